/*
 * Carries one daily usage limit setting: duration and radian as text, the remaining amount as a
 * long, the auto_add and is_active int flags, and the DailyLimitAppsModel entries the limit
 * covers.
 */
package model;

import java.util.ArrayList;

public class DailyLimitModel {
    private String duration = "";
    private String radian   = "";
    private long remaining  = 0;
    private int auto_add    = 0;
    private int is_active   = 0;
    /**
     * Unlike the other fields, apps starts as null rather than empty, so getApps() returns null
     * until setApps has been called and callers must check before iterating.
     */
    private ArrayList<DailyLimitAppsModel> apps= null;

    public ArrayList<DailyLimitAppsModel> getApps() {
        return apps;
    }

    public int getAuto_add() {
        return auto_add;
    }

    public String getDuration() {
        return duration;
    }

    public int getIs_active() {
        return is_active;
    }

    public String getRadian() {
        return radian;
    }

    public long getRemaining() {
        return remaining;
    }

    public void setApps(ArrayList<DailyLimitAppsModel> apps) {
        this.apps = apps;
    }

    public void setAuto_add(int auto_add) {
        this.auto_add = auto_add;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public void setRadian(String radian) {
        this.radian = radian;
    }

    public void setRemaining(long remaining) {
        this.remaining = remaining;
    }
}
