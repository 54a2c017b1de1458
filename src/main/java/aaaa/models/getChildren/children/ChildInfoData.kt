/*
 * Holds one child's profile, device and subscription details in one flat object that is both a
 * Room row in the child_info table and the target of Gson parsing. Each property carries its own
 * @ColumnInfo column name and @SerializedName JSON key, so a parsed instance can be inserted with
 * no conversion step. Flags such as active, deleted and child_enrolled are nullable Int, and
 * values such as expiry_date, remaining_days and battery_remaining are kept as String, with no
 * parsing into dates or numbers here.
 */
package aaaa.models.getChildren.children

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@DoNotStrip
@Entity(tableName = "child_info")
class ChildInfoData(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    @ColumnInfo(name = "child_id")
    @SerializedName("child_id") val childId: Int?,
    @ColumnInfo(name = "name")
    @SerializedName("name") val name: String?,
    @ColumnInfo(name = "birthday")
    @SerializedName("birthday") val birthday: String?,
    @ColumnInfo(name = "gender")
    @SerializedName("gender") val gender: String?,
    @ColumnInfo(name = "relationship")
    @SerializedName("relationship") val relationship: String?,
    @ColumnInfo(name = "email")
    @SerializedName("email") val email: String?,
    @ColumnInfo(name = "phone")
    @SerializedName("phone") val phone: String?,
    @ColumnInfo(name = "plateform_id")
    @SerializedName("plateform_id") val platformId: Int?,
    @ColumnInfo(name = "device")
    @SerializedName("device") val device: String?,
    @ColumnInfo(name = "package_id")
    @SerializedName("package_id") val packageId: Int?,
    @ColumnInfo(name = "package_name")
    @SerializedName("package") val packageName: String?,
    @ColumnInfo(name = "duration")
    @SerializedName("duration") val duration: String?,
    @ColumnInfo(name = "expiry_date")
    @SerializedName("expiry_date") val expiryDate: String?,
    @ColumnInfo(name = "remaining_days")
    @SerializedName("remaining_days") val remainingDays: String?,
    @ColumnInfo(name = "cover_img_src")
    @SerializedName("cover_img_src") val coverImgSrc: String?,
    @ColumnInfo(name = "profile_img_src")
    @SerializedName("profile_img_src") val profileImgSrc: String?,
    @ColumnInfo(name = "color")
    @SerializedName("color") val color: String?,
    @ColumnInfo(name = "phonelock_status")
    @SerializedName("phonelock_status") val phonelockStatus: Int?,
    @ColumnInfo(name = "active")
    @SerializedName("active") val active: Int?,
    @ColumnInfo(name = "deleted")
    @SerializedName("deleted") val deleted: Int?,
    @ColumnInfo(name = "super_user_id")
    @SerializedName("super_user_id") val superUserId: Int?,
    @ColumnInfo(name = "activation_code")
    @SerializedName("activation_code") val activationCode: String?,
    @ColumnInfo(name = "child_mdm_hash")
    @SerializedName("child_mdm_hash") val childMdmHash: String?,
    @ColumnInfo(name = "push_token")
    @SerializedName("push_token") val pushToken: String?,
    @ColumnInfo(name = "is_production_build")
    @SerializedName("is_production_build") val isProductionBuild: Int?,
    @ColumnInfo(name = "time_zone")
    @SerializedName("time_zone") val timeZone: String?,
    @ColumnInfo(name = "child_enrolled")
    @SerializedName("child_enrolled") val childEnrolled: Int?,
    @ColumnInfo(name = "device_id")
    @SerializedName("device_id") val deviceId: String?,
    @ColumnInfo(name = "battery_remaining")
    @SerializedName("battery_remaining") val batteryRemaining: String?,
    @ColumnInfo(name = "wifi_name")
    @SerializedName("wifi_name") val wifiName: String?,
    @ColumnInfo(name = "device_model")
    @SerializedName("device_model") val deviceModel: String?,
    @ColumnInfo(name = "device_os")
    @SerializedName("device_os") val deviceOs: String?,
    @ColumnInfo(name = "device_language")
    @SerializedName("device_language") val deviceLanguage: String?,
    @ColumnInfo(name = "app_version")
    @SerializedName("app_version") val appVersion: String?,
    @ColumnInfo(name = "device_timezone")
    @SerializedName("device_timezone") val deviceTimezone: String?,
    @ColumnInfo(name = "app_build")
    @SerializedName("app_build") val appBuild: String?,
    @ColumnInfo(name = "created_at")
    @SerializedName("created_at") val createdAt: String?,
    @ColumnInfo(name = "plan_id")
    @SerializedName("plan_id") val planId: Int?
) : Serializable
