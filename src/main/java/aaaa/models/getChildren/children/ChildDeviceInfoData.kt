/*
 * Snapshot of a child's device as sent by the server: signal, battery, Wi-Fi, location, hardware,
 * OS, and app version. Room stores it in the child_device_info table. Every field is nullable and
 * stays null when its JSON key is missing. There is no equals override, so two instances compare
 * by identity only.
 */
package aaaa.models.getChildren.children

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

/**
 * @see ChildDeviceInfoData data model of Child Device Information
 * */
@DoNotStrip
@Entity(tableName = "child_device_info")
class ChildDeviceInfoData {

    /**
     * Unlike ChildDailyLimitData, this childId is annotated, so Gson reads it from child_id.
     */
    @SerializedName("child_id")
    @ColumnInfo(name = "child_id")
    var childId: Int? = null

    @SerializedName("device_id")
    @ColumnInfo(name = "device_id")
    var deviceId: Int? = null

    /**
     * This field is kept as raw text and must be parsed before it is used as a number.
     */
    @SerializedName("signal_strength")
    @ColumnInfo(name = "signal_strength")
    var signalStrength: String? = null

    @SerializedName("battery_remaining")
    @ColumnInfo(name = "battery_remaining")
    var batteryRemaining: String? = null

    @SerializedName("wifi_name")
    @ColumnInfo(name = "wifi_name")
    var wifiName: String? = null

    @SerializedName("accuracy")
    @ColumnInfo(name = "accuracy")
    var accuracy: String? = null

    @SerializedName("latitude")
    @ColumnInfo(name = "latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    @ColumnInfo(name = "longitude")
    var longitude: String? = null

    @SerializedName("address")
    @ColumnInfo(name = "address")
    var address: String? = null

    @SerializedName("device_manufacturer")
    @ColumnInfo(name = "device_manufacturer")
    var deviceManufacturer: String? = null

    @SerializedName("device_name")
    @ColumnInfo(name = "device_name")
    var deviceName: String? = null

    @SerializedName("device_model")
    @ColumnInfo(name = "device_model")
    var deviceModel: String? = null

    @SerializedName("device_os")
    @ColumnInfo(name = "device_os")
    var deviceOs: String? = null

    @SerializedName("device_language")
    @ColumnInfo(name = "device_language")
    var deviceLanguage: String? = null

    @SerializedName("device_timezone")
    @ColumnInfo(name = "device_timezone")
    var deviceTimezone: String? = null

    @SerializedName("device_imei")
    @ColumnInfo(name = "device_imei")
    var deviceImei: String? = null

    @SerializedName("app_version")
    @ColumnInfo(name = "app_version")
    var appVersion: String? = null

    @SerializedName("app_build")
    @ColumnInfo(name = "app_build")
    var appBuild: String? = null

    /**
     * Both the date_created/date_modified pair and the created_at/updated_at pair are mapped, and
     * each pair is stored in its own column.
     */
    @SerializedName("date_created")
    @ColumnInfo(name = "date_created")
    var dateCreated: String? = null

    @SerializedName("date_modified")
    @ColumnInfo(name = "date_modified")
    var dateModified: String? = null

    /**
     * This integer flag is kept exactly as the server sends it, and null means the key was
     * missing.
     */
    @SerializedName("deleted")
    @ColumnInfo(name = "deleted")
    var deleted: Int? = null

    @SerializedName("created_at")
    @ColumnInfo(name = "created_at")
    var createdAt: String? = null

    @SerializedName("updated_at")
    @ColumnInfo(name = "updated_at")
    var updatedAt: String? = null


}
