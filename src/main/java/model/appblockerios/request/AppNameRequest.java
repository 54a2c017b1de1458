/*
 * Names one app and gives its status as an int that defaults to 0, whereas AppModelArray reports
 * the same pair with a String status.
 */
package model.appblockerios.request;

public class AppNameRequest {

    private String app_name;
    private int app_status;

    public String getApp_name() {
        return app_name;
    }

    public int getApp_status() {
        return app_status;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_status(int app_status) {
        this.app_status = app_status;
    }
}
