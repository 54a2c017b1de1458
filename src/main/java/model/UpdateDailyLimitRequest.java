/*
 * Builds a request of integer ids plus duration, radian, auto_add and is_active values.
 */
package model;

import java.util.ArrayList;

public class UpdateDailyLimitRequest {
    private ArrayList<Integer> ids;
    private String duration;
    private String radian;
    private int auto_add;
    private int is_active;

    /**
     * Starts every field non-null: empty strings, zeros and an empty id list, so setApps can
     * append at once.
     */
    public UpdateDailyLimitRequest() {
        this.duration = "";
        this.radian = "";
        this.auto_add = 0;
        this.is_active=0;
        ids = new ArrayList<>();
    }

    public ArrayList<Integer> getApps() {
        return ids;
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

    /**
     * Appends one id per call instead of replacing the list; a repeated id is stored twice, and
     * getApps returns this same list.
     */
    public void setApps(Integer id) {
      if (ids!=null)
          ids.add(id);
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
}
