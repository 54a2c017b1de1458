/*
 * Groups a date string with the list of BrowsingHistoryList entries filed under it.
 */
package model.reportsmodel.browsinghistorymodel;

import java.util.ArrayList;

public class BrowsingHistoryData {

    /**
     * Both fields have package access, so code in the same package can bypass the accessors; date
     * is text with no format check.
     */
    String date;
    ArrayList<BrowsingHistoryList> logs;


    public String getDate() {
        return date;
    }

    public ArrayList<BrowsingHistoryList> getLogs() {
        return logs;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLogs(ArrayList<BrowsingHistoryList> logs) {
        this.logs = logs;
    }

}
