/*
 * Holds a call-report result: a list of CallResponse entries plus a numeric status code and a
 * status message, each set and read through plain accessors that store and return the given
 * reference without checks.
 */
package model.reportsmodel.callmodel;

import java.util.ArrayList;

public class CallReportsResponse {
    private ArrayList <CallResponse> response;
    private int status_code;
    private String status_message;

    public ArrayList<CallResponse> getResponse() {
        return response;
    }
    public int getStatus_code() {
        return status_code;
    }
    public String getStatus_message() {
        return status_message;
    }
    public void setResponse(ArrayList<CallResponse> response) {
        this.response = response;
    }
    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }
    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }
}
