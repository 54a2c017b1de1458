/*
 * Describes one app record that Room stores as a row of the child_apps_list table and Gson maps to
 * and from JSON, with each property bound to a key of the same name. Every column is nullable, so
 * a record keeps null for any value never set. The exceptions are is_selected and is_monitor,
 * which start at 0 when the record is built through the constructor. Per-weekday values come in
 * pairs: a day column and its remaining-limit column. Records order themselves by app name, so a
 * collection of them can be sorted directly.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * With autoGenerate, leaving id null on insert lets Room assign the key. Ordering uses
 * compareValues on the nullable app_name, so a null name sorts before any name. Names compare as
 * plain strings, case-sensitive: "Zoom" comes before "alarm" because uppercase letters have lower
 * char codes. Equality comes from the data class and covers every property, so two records can
 * compare as 0 yet not be equal.
 */
@DoNotStrip
@Entity(tableName = "child_apps_list")
data class AppListRebornReportsModel (
    @PrimaryKey(autoGenerate = true) @SerializedName("id")
    var id: Int? = null,
    @SerializedName("installedapp_id")
    var installedapp_id: Int? = null,
    @SerializedName("app_name")
    var app_name: String? = null,
    @SerializedName("app_package_name")
    var app_package_name: String? = null,
    @SerializedName("size")
    var size: String? = null,
    @SerializedName("is_blacklisted")
    var is_blacklisted: Int? = null,
    @SerializedName("app_category")
    var app_category: String? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("super_user_id")
    var super_user_id: Int? = null,
    @SerializedName("in_daily_limit")
    var in_daily_limit: Int? = null,
    @SerializedName("app_limit")
    var app_limit: Int? = null,
    @SerializedName("app_icon")
    var app_icon: String? = null,
    @SerializedName("uninstalled")
    var uninstalled: Int? = null,
    @SerializedName("monday")
    var monday: Int? = null,
    @SerializedName("monday_remaining_limit")
    var monday_remaining_limit: Int? = null,
    @SerializedName("tuesday")
    var tuesday: Int? = null,
    @SerializedName("tuesday_remaining_limit")
    var tuesday_remaining_limit: Int? = null,
    @SerializedName("wednesday")
    var wednesday: Int? = null,
    @SerializedName("wednesday_remaining_limit")
    var wednesday_remaining_limit: Int? = null,
    @SerializedName("thursday")
    var thursday: Int? = null,
    @SerializedName("thursday_remaining_limit")
    var thursday_remaining_limit: Int? = null,
    @SerializedName("friday")
    var friday: Int? = null,
    @SerializedName("friday_remaining_limit")
    var friday_remaining_limit: Int? = null,
    @SerializedName("saturday")
    var saturday: Int? = null,
    @SerializedName("saturday_remaining_limit")
    var saturday_remaining_limit: Int? = null,
    @SerializedName("sunday")
    var sunday: Int? = null,
    @SerializedName("sunday_remaining_limit")
    var sunday_remaining_limit: Int? = null,
    @SerializedName("date_created")
    var date_created: Int? = null,
    @SerializedName("date_modified")
    var date_modified: Int? = null,
    @SerializedName("deleted")
    var deleted: Int? = null,
    @SerializedName("category_count")
    var category_count: Int? = null,
    @SerializedName("apps_time")
    var apps_time: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("updated_at")
    var updated_at: String? = null,
    @SerializedName("is_selected")
    var is_selected: Int? = 0,
    @SerializedName("is_monitor")
    var is_monitor: Int? = 0
) : Comparable<AppListRebornReportsModel> {
    /** Lists of apps are sorted by app name. */
    override fun compareTo(other: AppListRebornReportsModel): Int = compareValues(app_name, other.app_name)
}
