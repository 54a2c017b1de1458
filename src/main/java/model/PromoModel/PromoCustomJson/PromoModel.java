/*
 * Wraps a promotions response: message text, a status string and a PromoContainer list.
 */
package model.PromoModel.PromoCustomJson;

import java.util.ArrayList;

public class PromoModel {
    private String message;
    private ArrayList<PromoContainer> feed_data;
    private String status;

    /**
     * getData and setData use feed_data; getStatus_code and setStatus_code use status. The list is
     * returned as stored, not copied.
     */
    public ArrayList<PromoContainer> getData() {
        return feed_data;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus_code() {
        return status;
    }

    public void setData(ArrayList<PromoContainer> feed_data) {
        this.feed_data = feed_data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus_code(String status) {
        this.status = status;
    }
}
