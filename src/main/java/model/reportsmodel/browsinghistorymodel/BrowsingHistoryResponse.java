/*
 * Holds one page of browsing history: the current_page value and its list of BrowsingHistoryList
 * entries.
 */
package model.reportsmodel.browsinghistorymodel;

import java.util.ArrayList;

public class BrowsingHistoryResponse {

    /**
     * current_page is text, so paging arithmetic needs a parse first.
     */
    private String current_page;
    /**
     * Same element type as BrowsingHistoryData.logs; null until setData runs.
     */
    private ArrayList<BrowsingHistoryList> data;


    public String getCurrent_page() {
        return current_page;
    }

    public ArrayList<BrowsingHistoryList> getData() {
        return data;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public void setData(ArrayList<BrowsingHistoryList> data) {
        this.data = data;
    }
}
