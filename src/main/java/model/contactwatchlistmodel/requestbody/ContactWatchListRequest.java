/*
 * Carries a list of integer ids together with one int is_active value that applies to the whole
 * request.
 */
package model.contactwatchlistmodel.requestbody;

import java.util.ArrayList;

public class ContactWatchListRequest {
    /**
     * Null until setIds is called; setIds stores the caller's list reference, not a copy.
     */
    ArrayList<Integer> ids;
    int is_active;

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids = ids;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }
}
