/*
 * Bundles a message, a status and a list of SummaryModel entries. setSummary stores the caller's
 * ArrayList reference and getSummary returns that same object, so changes made through either side
 * are shared; the list is null until set.
 */
package model.summary;

import java.util.ArrayList;

public class SummaryResponse {
// Getter Methods 

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public ArrayList<SummaryModel> getSummary() {
        return summary;
    }

// Setter Methods 

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSummary(ArrayList<SummaryModel> summaryObject) {
        this.summary = summaryObject;
    }

    private String message;
    private String status;
    private ArrayList<SummaryModel> summary;
}
