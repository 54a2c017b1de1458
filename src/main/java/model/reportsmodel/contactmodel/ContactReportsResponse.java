/*
 * Carries a list of ContactResponse entries with a status string; getResponse and setResponse
 * access the field named contacts, not a field named response.
 */
package model.reportsmodel.contactmodel;

import java.util.ArrayList;

public class ContactReportsResponse {
    private ArrayList<ContactResponse> contacts;
    private String status;

    public ArrayList<ContactResponse> getResponse() {
        return contacts;
    }
    public String getStatus() {
        return status;
    }
    public void setResponse(ArrayList<ContactResponse> contacts) {
        this.contacts = contacts;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
