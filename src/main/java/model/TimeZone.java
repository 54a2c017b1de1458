/*
 * Describes one selectable time zone: an int id, its name, a sort order and an offset, the last
 * two kept as text.
 */
package model;

import java.io.Serializable;

public class TimeZone implements Serializable {

    private int id;
    private String time_zone;
    /**
     * sort_order is a String, so ordering by it compares characters, and "10" sorts before "9"
     * unless a caller parses it first.
     */
    private String sort_order;
    private String time_offset;

    public int getId() {
        return id;
    }

    public String getSort_order() {
        return sort_order;
    }

    public String getTime_offset() {
        return time_offset;
    }

    public String getTime_zone() {
        return time_zone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSort_order(String sort_order) {
        this.sort_order = sort_order;
    }

    public void setTime_offset(String time_offset) {
        this.time_offset = time_offset;
    }

    public void setTime_zone(String time_zone) {
        this.time_zone = time_zone;
    }
}
