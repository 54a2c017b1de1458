/*
 * Groups the settings of one package feature: whether it is active and applied, whether it is
 * limited by time or by count, and the time and count limits. All six values are public Strings,
 * so flags and limits stay as text until a caller parses them.
 */
package model;

public class PackageFeaturesFlags {

    /**
     * All fields start null; a caller parsing time_limit or count_limit must handle null as well
     * as non-numeric text.
     */
    public String is_active, is_applied, is_time_based, is_count_based, time_limit,count_limit;

    public String getCount_limit() {
        return count_limit;
    }

    public String getIs_active() {
        return is_active;
    }

    public String getIs_applied() {
        return is_applied;
    }

    public String getIs_count_based() {
        return is_count_based;
    }

    public String getIs_time_based() {
        return is_time_based;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public void setCount_limit(String count_limit) {
        this.count_limit = count_limit;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public void setIs_applied(String is_applied) {
        this.is_applied = is_applied;
    }

    public void setIs_count_based(String is_count_based) {
        this.is_count_based = is_count_based;
    }

    public void setIs_time_based(String is_time_based) {
        this.is_time_based = is_time_based;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }
}
