/*
 * Envelope that pairs a list of AppUsageWrapper entries with a status_code and status_message,
 * each reached through a plain getter and setter.
 */
package model.reportsmodel.appusagemodel;

import java.util.ArrayList;

public class ResponseAppUsageByDate {

    /**
     * The list is null until setResponse runs and is stored and returned as the same reference,
     * not a copy.
     */
    private ArrayList<AppUsageWrapper> response;

    /**
     * An int that defaults to 0 before it is set; nothing ties it to whether response is filled.
     */
    private int status_code;
    private String status_message;

    public ArrayList<AppUsageWrapper> getResponse() {
        return response;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setResponse(ArrayList<AppUsageWrapper> response) {
        this.response = response;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }
}
