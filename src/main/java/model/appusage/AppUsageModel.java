/*
 * Bundles a list of AppUsageObject entries with a from date, a to date, a status and a message,
 * all exposed through plain accessors.
 */
package model.appusage;

import java.util.ArrayList;

public class AppUsageModel {

    private String status;

    private ArrayList<AppUsageObject> appusage;

    /**
     * Both dates are kept as raw strings and never parsed, so nothing checks their format or that
     * from_date comes before to_date.
     */
    private String from_date, to_date;

    private String message;

    public ArrayList<AppUsageObject> getAppusage() {
        return appusage;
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

    public void setAppusage(ArrayList<AppUsageObject> appusage) {
        this.appusage = appusage;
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
