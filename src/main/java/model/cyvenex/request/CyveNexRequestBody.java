/*
 * Holds an enabled flag, a list of category ids and a user id; each field has two setters, its
 * snake_case one and an alias further down.
 */
package model.cyvenex.request;

import java.util.ArrayList;

public class CyveNexRequestBody {

    /**
     * Starts as an empty list rather than null, but is package-private and is replaced outright by
     * either list setter.
     */
    ArrayList<Integer> enabled_categories = new ArrayList<>();
    private int is_enabled;

    private int user_id;

    public ArrayList<Integer> getEnabled_categories() {
        return enabled_categories;
    }

    public int getIs_enabled() {
        return is_enabled;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setEnabled_categories(ArrayList<Integer> enabled_categories) {
        this.enabled_categories = enabled_categories;
    }

    public void setIs_enabled(int is_enabled) {
        this.is_enabled = is_enabled;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    // The same fields under the names InternetFiltersFragment sets them by.
    public void setStatus(int status) {
        this.is_enabled = status;
    }

    /**
     * Replaces the list with the caller's reference instead of merging into the current ids;
     * passing null makes getEnabled_categories return null.
     */
    public void setFilterIds(ArrayList<Integer> filterIds) {
        this.enabled_categories = filterIds;
    }

    public void setChildId(int childId) {
        this.user_id = childId;
    }
}
