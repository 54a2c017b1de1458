/*
 * Envelope that pairs a list of BookmarkResponse items with a status_code and status_message, each
 * reached through a plain getter and setter.
 */
package model.reportsmodel.bookmarkmodel;

import java.util.ArrayList;

public class BookmarkReportsResponse {

    /**
     * The list is null until setResponse runs, and the stored reference is the one the getter
     * returns.
     */
    private ArrayList<BookmarkResponse> response;
    /**
     * Defaults to 0 before it is set; no code here checks it against the list.
     */
    private int status_code;
    private String status_message;

    public ArrayList<BookmarkResponse> getResponse() {
        return response;
    }

    public int getStatus_code() {
        return status_code;
    }

    public String getStatus_message() {
        return status_message;
    }

    public void setResponse(ArrayList<BookmarkResponse> response) {
        this.response = response;
    }

    public void setStatus_code(int status_code) {
        this.status_code = status_code;
    }

    public void setStatus_message(String status_message) {
        this.status_message = status_message;
    }
}
