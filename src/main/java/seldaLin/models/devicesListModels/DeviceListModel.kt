/*
 * Describes one device record that is both a Room row in the devices_list table and the shape Gson
 * reads from or writes to JSON. Each property keeps the same name for its column and its JSON key.
 * The one exception is child_package, which uses the JSON key "package". Values are stored exactly
 * as received: flags such as active, deleted and child_enrolled stay Int, and dates and
 * battery_remaining stay String, with no parsing anywhere.
 */
package seldaLin.models.devicesListModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@DoNotStrip
@Entity(tableName = "devices_list")
data class DeviceListModel(

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int? = null,

    @SerializedName("child_id")
    var child_id: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("email")
    var email: String? = null,

    @SerializedName("gender")
    var gender: String? = null,

    @SerializedName("device")
    var device: String? = null,

    @SerializedName("package")
    var child_package: String? = null,

    @SerializedName("package_id")
    var package_id: Int? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("plan_id")
    var plan_id: Int? = null,

    @SerializedName("relationship")
    var relationship: String? = null,

    @SerializedName("super_user_id")
    var super_user_id: Int? = null,

    @SerializedName("time_zone")
    var time_zone: String? = null,

    @SerializedName("activation_date")
    var activation_date: String? = null,

    @SerializedName("active")
    var active: Int? = null,

    @SerializedName("age")
    var age: Int? = null,

    @SerializedName("agent")
    var agent: String? = null,

    @SerializedName("app_build")
    var app_build: String? = null,

    @SerializedName("app_version")
    var app_version: String? = null,

    @SerializedName("avatar_id")
    var avatar_id: Int? = null,

    @SerializedName("battery_remaining")
    var battery_remaining: String? = null,

    @SerializedName("birthday")
    var birthday: String? = null,

    @SerializedName("child_enrolled")
    var child_enrolled: Int? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("created_at")
    var created_at: String? = null,

    @SerializedName("deleted")
    var deleted: Int? = null,

    @SerializedName("deleted_at")
    var deleted_at: String? = null,

    @SerializedName("device_id")
    var device_id: Int? = null,

    @SerializedName("device_imei")
    var device_imei: String? = null,

    @SerializedName("device_language")
    var device_language: String? = null,

    @SerializedName("device_manufacturer")
    var device_manufacturer: String? = null,

    @SerializedName("device_model")
    var device_model: String? = null,

    @SerializedName("device_name")
    var device_name: String? = null,

    @SerializedName("device_os")
    var device_os: String? = null,

    @SerializedName("device_timezone")
    var device_timezone: String? = null,

    @SerializedName("last_activity")
    var last_activity: String? = null,

    @SerializedName("updated_at")
    var updated_at: String? = null,

    @SerializedName("version_code")
    var version_code: String? = null,

    @SerializedName("version_number")
    var version_number: String? = null,

    @SerializedName("wifi_name")
    var wifi_name: String? = null
)
