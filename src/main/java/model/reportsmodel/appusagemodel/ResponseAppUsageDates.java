/*
 * Envelope that pairs a list of strings with a status_code and status_message, each reached
 * through a plain getter and setter.
 */
package model.reportsmodel.appusagemodel;

import java.util.ArrayList;

public class ResponseAppUsageDates {

    /**
     * Entries are plain strings with no date parsing or ordering applied; the list is null until
     * setResponse runs.
     */
    private ArrayList<String> response;

    /**
     * Defaults to 0 when unset and is independent of the list contents.
     */
    private int status_code;
    private String status_message;

    public ArrayList<String> getResponse() {
        return response;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setResponse(ArrayList<String> response) {
        this.response = response;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }
}
