/*
 * Holds a list of InstalledAppsModel entries, an integer enabled flag, a message and a status,
 * with one getter and one setter per field and no logic between them.
 */
package model.appblocker;

import java.util.ArrayList;

import model.InstalledAppsModel;

public class AppBlockerAndroidModel {
    private ArrayList<InstalledAppsModel> app_list;
    private int is_enabled;
    private String message;
    private String status;

    public ArrayList<InstalledAppsModel> getApp_list() {
        return app_list;
    }

    /**
     * The flag is a plain int, so it reads 0 until set, and nothing here restricts it to
     * particular values.
     */
    public int getIs_enabled() {
        return is_enabled;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getApp_list.
     */
    public void setApp_list(ArrayList<InstalledAppsModel> app_list) {
        this.app_list = app_list;
    }

    public void setIs_enabled(int is_enabled) {
        this.is_enabled = is_enabled;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
