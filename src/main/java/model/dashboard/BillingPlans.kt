/*
 * Maps a billing plan between JSON, through Gson key names, and a Room table named billing_plans,
 * so one class can serve both network parsing and local storage.
 */
package model.dashboard

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@Entity(tableName = "billing_plans")
@DoNotStrip
data class BillingPlans (
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("plan_id")
    var plan_id: Int? = null,
    @SerializedName("identifier")
    var identifier: String? = null,
    @SerializedName("for_android")
    var for_android: Int? = null,
    @SerializedName("for_ios")
    var for_ios: Int? = null,
    @SerializedName("android_released")
    var android_released: Int? = null,
    @SerializedName("ios_released")
    var ios_released: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("value")
    var value: String? = null

)
