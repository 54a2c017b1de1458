/*
 * Wraps a status, a message and a list of FamilyMapData entries; the list is stored and returned
 * by reference and is null until setResponse is called.
 */
package model.familymapmodel;

import java.util.ArrayList;

public class FamilyMapModel {
    private String message;
    private ArrayList<FamilyMapData> response;
    private String status;

    public String getMessage() {
        return message;
    }

    public ArrayList<FamilyMapData> getResponse() {
        return response;
    }

    public String getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(ArrayList<FamilyMapData> response) {
        this.response = response;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
