/*
 * Holds one promotion record that Gson fills from JSON keys named by each SerializedName and that
 * Room stores as a row of the promotions_reborn table, so the same object moves from a network
 * response straight into the database.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so absent JSON keys stay null, and a null id lets Room generate
 * the key on insert.
 */
@Entity(tableName = "promotions_reborn")
@DoNotStrip

data class RebornPromotionModel(

    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int?=null,

    @SerializedName("agent")
    var agent: String?=null,

    @SerializedName("auto_serve")
    var auto_serve: Int?=null,

    @SerializedName("billing_status")
    var billing_status: String?=null,

    @SerializedName("data")
    var data: String?=null,

    @SerializedName("end_date")
    var end_date: String?=null,

    @SerializedName("event")
    var event: String?=null,

    @SerializedName("frequency_time")
    var frequency_time: Int?=null,

    @SerializedName("language_id")
    var language_id: Int?=null,

    @SerializedName("language_code")
    var language_code: String?=null,

    @SerializedName("name")
    var name: String?=null,

    @SerializedName("notification_type")
    var notification_type: String?=null,

    @SerializedName("start_date")
    var start_date: String?=null,

    @SerializedName("status")
    var status: Int?=null

)
