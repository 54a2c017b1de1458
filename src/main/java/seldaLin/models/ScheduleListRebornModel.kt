/*
 * Defines one schedule record that serves both as a Gson JSON shape and as a Room row in table
 * schedule_screen_reborn. Each JSON key matches its property name, and every field is nullable
 * with a null default, so payloads with missing keys still map.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * db_id is the Room key and is generated on insert when left null, while id is a separate value
 * read from JSON. Data-class equality compares every field, db_id included.
 */
@DoNotStrip
@Entity(tableName = "schedule_screen_reborn")
data class ScheduleListRebornModel(
    @SerializedName("db_id")
    @PrimaryKey(autoGenerate = true)
    var db_id: Int? = null,
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("function")
    var function: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("start_time")
    var start_time: String? = null,
    @SerializedName("end_time")
    var end_time: String? = null,
    @SerializedName("on_monday")
    var on_monday: Int? = null,
    @SerializedName("on_tuesday")
    var on_tuesday: Int? = null,
    @SerializedName("on_wednesday")
    var on_wednesday: Int? = null,
    @SerializedName("on_thursday")
    var on_thursday: Int? = null,
    @SerializedName("on_friday")
    var on_friday: Int? = null,
    @SerializedName("on_saturday")
    var on_saturday: Int? = null,
    @SerializedName("on_sunday")
    var on_sunday: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("is_predefined")
    var is_predefined: Int? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("mdm_payload")
    var mdm_payload: String? = null,
)
