package model;

import java.util.ArrayList;

/**
 * Body that names records by id, e.g. the places to delete.
 */
public class ObjectWithIds {
    private ArrayList<Integer> ids;

    public ArrayList<Integer> getIds() {
        return ids;
    }

    public void setIds(ArrayList<Integer> ids) {
        this.ids = ids;
    }
}
