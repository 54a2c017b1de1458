/*
 * Holds a response envelope: an int response code, a message, and a list of InstalledAppsModel
 * entries. The data list is package-private and starts null, so callers must check it before
 * iterating.
 */
package model;

import java.util.ArrayList;

public class ResponseObjectOldInstalledApps {

    private int    response;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getResponse() {
        return response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(int response) {
        this.response = response;
    }

    ArrayList<InstalledAppsModel>   data;

    public ArrayList<InstalledAppsModel> getData() {
        return data;
    }

    public void setData(ArrayList<InstalledAppsModel> data) {
        this.data = data;
    }


}
