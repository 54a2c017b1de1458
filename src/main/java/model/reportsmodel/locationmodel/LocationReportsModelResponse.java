/*
 * Wraps a list of LocationDates from model.location, stored in checkindates, with a message and a
 * status string; unlike LocationReportsModelDateResponse it holds dates, not LocationReportsModel
 * entries. All three fields stay null until set.
 */
package model.reportsmodel.locationmodel;

import java.util.ArrayList;

import model.location.LocationDates;

public class LocationReportsModelResponse {
    private ArrayList<LocationDates> checkindates;
    private String message;
    private String status;

    public ArrayList<LocationDates> getCheckindates() {
        return checkindates;
    }
    public String getMessage() {
        return message;
    }
    public String getStatus() {
        return status;
    }
    public void setCheckindates(ArrayList<LocationDates> checkindates) {
        this.checkindates = checkindates;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
