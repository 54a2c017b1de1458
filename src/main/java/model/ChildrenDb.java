/*
 * Local database row, mapped by ORMLite to the ChildDashboardLog table, that caches several pieces
 * of dashboard data as serialized Strings alongside a child_id column. Each annotated field
 * becomes a column, and the row id is generated by the database on insert.
 */
package model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "ChildDashboardLog")
public class ChildrenDb implements Serializable {
    /**
     * Fields have package access, so code in this package may bypass the setters.
     */
    @DatabaseField
    String child_info_serialized;
    @DatabaseField
    String preferences_serialized;
    @DatabaseField
    String device_info_serialized;
    @DatabaseField
    String dailylimit_serialized;
    @DatabaseField
    String package_features_serialized;
    @DatabaseField
    String notifications_serialized;
    /**
     * Plain column with no unique constraint or index declared, so several rows can share one
     * child id.
     */
    @DatabaseField
    public String child_id;
    /**
     * The database assigns this id when the row is created; marking it transient keeps it out of
     * Java serialization, so a deserialized copy has id 0.
     */
    @DatabaseField(generatedId = true)
    transient int id;

    public String getChild_id() {
        return child_id;
    }

    public String getChild_info_serialized() {
        return child_info_serialized;
    }

    public String getDailylimit_serialized() {
        return dailylimit_serialized;
    }

    public String getDevice_info_serialized() {
        return device_info_serialized;
    }

    public int getId() {
        return id;
    }

    public String getNotifications_serialized() {
        return notifications_serialized;
    }

    public String getPackage_features_serialized() {
        return package_features_serialized;
    }

    public String getPreferences_serialized() {
        return preferences_serialized;
    }

    public void setChild_id(String child_id) {
        this.child_id = child_id;
    }

    public void setChild_info_serialized(String child_info_serialized) {
        this.child_info_serialized = child_info_serialized;
    }

    public void setDailylimit_serialized(String dailylimit_serialized) {
        this.dailylimit_serialized = dailylimit_serialized;
    }

    public void setDevice_info_serialized(String device_info_serialized) {
        this.device_info_serialized = device_info_serialized;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotifications_serialized(String notifications_serialized) {
        this.notifications_serialized = notifications_serialized;
    }

    public void setPackage_features_serialized(String package_features_serialized) {
        this.package_features_serialized = package_features_serialized;
    }

    public void setPreferences_serialized(String preferences_serialized) {
        this.preferences_serialized = preferences_serialized;
    }
}
