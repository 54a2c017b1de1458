/*
 * Describes one app reported as installed: its id, name, package name, category and size as text,
 * plus two int flags, one for daily-limit membership and one for blacklisting. It is the element
 * type of the app lists in ResponseAppBlockerJObject and ResponseObjectOldInstalledApps.
 */
package model;

public class InstalledAppsModel {
    private String installedapp_id;
    private String app_name;
    private String app_package_name;
    private String app_category;
    /**
     * Unlike DailyLimitAppsModel, no field has a default here, so the strings start null and both
     * flags start at 0.
     */
    private int in_daily_limit;
    private int is_blacklisted;
    /**
     * size is a String, so comparing two sizes as strings orders them by characters, not by
     * magnitude.
     */
    private String size;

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

    public int getIs_blacklisted() {
        return is_blacklisted;
    }

    public String getSize() {
        return size;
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

    public void setIn_daily_limit(int in_daily_limit) {
        this.in_daily_limit = in_daily_limit;
    }

    public void setInstalledapp_id(String installedapp_id) {
        this.installedapp_id = installedapp_id;
    }

    public void setIs_blacklisted(int is_blacklisted) {
        this.is_blacklisted = is_blacklisted;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
