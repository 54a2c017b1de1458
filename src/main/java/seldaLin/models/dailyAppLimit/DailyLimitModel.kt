/*
 * Describes one child's daily app limit, which Gson maps from JSON and Room stores in the
 * daily_app_limit table.
 */
package seldaLin.models.dailyAppLimit

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Room generates db_id when it is null on insert, and duration and remaining_limit stay null when
 * the JSON omits them.
 */
@DoNotStrip
@Entity(tableName = "daily_app_limit")
data class DailyLimitModel(
    @SerializedName("db_id")
    @PrimaryKey(autoGenerate = true)
    var db_id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("duration")
    var duration: Int? = null,
    @SerializedName("remaining_limit")
    var remaining_limit: Int? = null,
)
