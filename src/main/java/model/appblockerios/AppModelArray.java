/*
 * Describes one app entry with three strings: a name, a status and a display name. The status is a
 * String here, while AppNameRequest carries its status as an int.
 */
package model.appblockerios;

public class AppModelArray {

    /**
     * These fields have package access, so other classes in model.appblockerios can read or write
     * them without the accessors.
     */
    String app_name;
    String app_status;

    String display_name;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_status() {
        return app_status;
    }
    public String getDisplay_name() {
        return display_name;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_status(String app_status) {
        this.app_status = app_status;
    }

    public void setDisplay_name(String display_name) {
        this.display_name = display_name;
    }
}
