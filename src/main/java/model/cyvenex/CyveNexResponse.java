/*
 * Carries two lists of CategoryList entries and an int filter status, each read and written
 * through its own accessor pair with no copying or checking.
 */
package model.cyvenex;

import java.util.ArrayList;

public class CyveNexResponse {

    private ArrayList<CategoryList> category_list;
    private int internet_filter_status;
    private ArrayList<CategoryList> search_category_list;

    public ArrayList<CategoryList> getCategory_list() {
        return category_list;
    }

    public ArrayList<CategoryList> getSearch_category_list() {
        return search_category_list;
    }

    /**
     * Reads the internet_filter_status field, which is 0 until setWeb_filter_status is called.
     */
    public int getWeb_filter_status() {
        return internet_filter_status;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getCategory_list.
     */
    public void setCategory_list(ArrayList<CategoryList> category_list) {
        this.category_list = category_list;
    }

    public void setSearch_category_list(ArrayList<CategoryList> search_category_list) {
        this.search_category_list = search_category_list;
    }

    public void setWeb_filter_status(int internet_filter_status) {
        this.internet_filter_status = internet_filter_status;
    }
}
