/*
 * Wraps a list of CallResponse entries with a status, a message and a from date and to date, laid
 * out the same way as AppUsageModel.
 */
package model.callhistory;

import java.util.ArrayList;

import model.reportsmodel.callmodel.CallResponse;

public class CallHistoryModel {

    private String status;

    private ArrayList<CallResponse> callhistory;

    private String message;

    /**
     * The dates are plain strings with no checks on their format or their order.
     */
    private String from_date, to_date;

    public ArrayList<CallResponse> getCallhistory() {
        return callhistory;
    }

    public String getFrom_date() {
        return from_date;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public String getTo_date() {
        return to_date;
    }

    /**
     * The list reference is stored as passed, so a caller that keeps and changes that list also
     * changes what getCallhistory returns.
     */
    public void setCallhistory(ArrayList<CallResponse> callhistory) {
        this.callhistory = callhistory;
    }

    public void setFrom_date(String from_date) {
        this.from_date = from_date;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTo_date(String to_date) {
        this.to_date = to_date;
    }
}
