/*
 * Describes one installed application linked to a child record: its name, package name, category,
 * size, dates, and the deleted, daily-limit and blacklist markers, every one held as a string with
 * a plain getter and setter.
 */
package model.reportsmodel.installedappsmodel;

public class InstalledAppResponseModel {
    private String app_category;
    private String app_name;
    private String app_package_name;
    private String child_id;
    private String date_created;
    private String date_modified;
    private String deleted;
    /**
     * A string, not a boolean, so whatever text the source supplies is kept as is; callers decide
     * how to interpret it.
     */
    private String in_daily_limit;
    /**
     * Identifier of this entry, separate from app_package_name; both are strings and neither is
     * checked for uniqueness or presence here.
     */
    private String installedapp_id;
    private String is_blacklisted;
    /**
     * Kept as text, so numeric comparison or sorting by size needs a parse first, which can fail
     * on empty or non-numeric values.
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
    public String getChild_id() {
        return child_id;
    }
    public String getDate_created() {
        return date_created;
    }
    public String getDate_modified() {
        return date_modified;
    }
    public String getDeleted() {
        return deleted;
    }
    public String getIn_daily_limit() {
        return in_daily_limit;
    }
    public String getInstalledapp_id() {
        return installedapp_id;
    }
    public String getIs_blacklisted() {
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
    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }
    public void setDate_created(String date_created) {
        this.date_created = date_created;
    }
    public void setDate_modified(String date_modified) {
        this.date_modified = date_modified;
    }
    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
    public void setIn_daily_limit(String in_daily_limit) {
        this.in_daily_limit = in_daily_limit;
    }
    public void setInstalledapp_id(String installedapp_id) {
        this.installedapp_id = installedapp_id;
    }
    public void setIs_blacklisted(String is_blacklisted) {
        this.is_blacklisted = is_blacklisted;
    }
    public void setSize(String size) {
        this.size = size;
    }
}
