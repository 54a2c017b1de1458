/*
 * Describes one package feature through seven public String fields: name, active flag, applied
 * flag, time-based and count-based flags, and time and count limits. Because the fields are
 * public, callers can bypass the accessors, and getName and getIs_active map to fields with
 * different names.
 */
package model.dashboard;

import java.io.Serializable;

public class PackageFeatures implements Serializable {
    public String getIs_applied() {
        return is_applied;
    }

    public void setIs_applied(String is_applied) {
        this.is_applied = is_applied;
    }

    /**
     * Public and read by getName, so a direct write here and a call to setName change the same
     * value.
     */
    public String feature_name;

    public String getCount_limit() {
        return count_limit;
    }

    public void setCount_limit(String count_limit) {
        this.count_limit = count_limit;
    }

    /**
     * Kept as text even though it holds a limit, so callers must parse it before any arithmetic.
     */
    public String count_limit;
    public String is_applied;
    public String is_time_based;

    public String getIs_count_based() {
        return is_count_based;
    }

    public void setIs_count_based(String is_count_based) {
        this.is_count_based = is_count_based;
    }

    public String is_count_based;

    /**
     * Returns the field active, not a field named is_active.
     */
    public String getIs_active() {
        return active;
    }

    public void setIs_active(String is_active) {
        this.active = is_active;
    }

    public String getIs_time_based() {
        return is_time_based;
    }

    public void setIs_time_based(String is_time_based) {
        this.is_time_based = is_time_based;
    }

    public String getName() {
        return feature_name;
    }

    public void setName(String feature_name) {
        this.feature_name = feature_name;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    /**
     * Also text; it stays null until set, so parsing must handle that case.
     */
    public String time_limit;
    /**
     * Backs getIs_active and setIs_active; a direct write here changes what those accessors
     * return.
     */
    public String active;
}
