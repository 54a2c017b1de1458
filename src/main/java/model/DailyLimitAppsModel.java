/*
 * Describes one installed app inside a daily-limit list: its id, display name, package name and
 * category, plus an int flag for whether it counts toward the daily limit. Text fields start as
 * empty strings and the flag starts at 0, so an unset instance reads as empty rather than null.
 */
package model;

public class DailyLimitAppsModel {
    private String installedapp_id = "";
    private String app_name        = "";
    private String app_package_name = "";
    private String app_category = "";
    private int in_daily_limit     = 0;

    public String getApp_category() {
        return app_category;
    }

    public String getApp_name() {
        return app_name;
    }

    public String getApp_package_name() {
        return app_package_name;
    }

    public int getIn_daily_limit() {
        return in_daily_limit;
    }

    public String getInstalledapp_id() {
        return installedapp_id;
    }

    public void setApp_category(String app_category) {
        this.app_category = app_category;
    }

    public void setApp_name(String app_name) {
        this.app_name = app_name;
    }

    public void setApp_package_name(String app_package_name) {
        this.app_package_name = app_package_name;
    }

    /**
     * The flag is a plain int with no range check, so any value the caller passes is stored.
     */
    public void setIn_daily_limit(int in_daily_limit) {
        this.in_daily_limit = in_daily_limit;
    }

    public void setInstalledapp_id(String installedapp_id) {
        this.installedapp_id = installedapp_id;
    }
}
