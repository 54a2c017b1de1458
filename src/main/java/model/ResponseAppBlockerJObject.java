/*
 * Holds an app blocker response: an int is_enabled flag and a list of InstalledAppsModel apps that
 * stays null until setApps is called.
 */
package model;

import java.util.ArrayList;

public class ResponseAppBlockerJObject {

   private int is_enabled;

    public int getIs_enabled() {
        return is_enabled;
    }

    public void setIs_enabled(int is_enabled) {
        this.is_enabled = is_enabled;
    }

    ArrayList<InstalledAppsModel> apps;

    public ArrayList<InstalledAppsModel> getApps() {
        return apps;
    }

    public void setApps(ArrayList<InstalledAppsModel> apps) {
        this.apps = apps;
    }


}
