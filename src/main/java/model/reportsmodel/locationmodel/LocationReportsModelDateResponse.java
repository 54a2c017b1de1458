/*
 * Wraps location reports for one query: a list of LocationReportsModel entries with a message and
 * a status string; getLocations returns null until the list is set.
 */
package model.reportsmodel.locationmodel;

import java.util.ArrayList;

public class LocationReportsModelDateResponse {
    private ArrayList<LocationReportsModel> locations;
    private String message;
    private String status;

    public ArrayList<LocationReportsModel> getLocations() {
        return locations;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }


    public void setLocations(ArrayList<LocationReportsModel> locations) {
        this.locations = locations;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
