/*
 * Wraps the installed-apps result: a list of InstalledAppResponseModel entries with a message and
 * a status string; the list reference is stored and returned as given, so changes made through
 * either side are shared.
 */
package model.reportsmodel.installedappsmodel;

import java.util.ArrayList;

public class InstalledAppsResponse {
    private ArrayList<InstalledAppResponseModel> installedAppList;
    private String message;
    private String status;
    public ArrayList<InstalledAppResponseModel> getInstalledAppList() {
        return installedAppList;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus() {
        return status;
    }

    public void setInstalledAppList(ArrayList<InstalledAppResponseModel> installedAppList) {
        this.installedAppList = installedAppList;
    }
    public void setMessage(String message) {
        this.message = message;
    }
    public void setStatus(String status) {
        this.status = status;
    }
}
