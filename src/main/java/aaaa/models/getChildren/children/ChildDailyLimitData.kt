/*
 * Daily screen-time limit record for a child. Gson fills it from JSON, and Room stores it in the
 * child_daily_limit table. Numeric fields default to 0 when the JSON omits them. Equality covers
 * every field, including the generated id.
 */
package aaaa.models.getChildren.children

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * @see ChildDailyLimitData child daily limit data model
 * */
@DoNotStrip
@Entity(tableName = "child_daily_limit")
class ChildDailyLimitData {
    /**
     * Room replaces the default 0 with a generated key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    @ColumnInfo(name = "child_id")
    var childId: Int? = null

    @SerializedName("duration")
    @ColumnInfo(name = "duration")
    var duration: Int = 0

    @SerializedName("remaining")
    @ColumnInfo(name = "remaining")
    var remaining: Int = 0

    @SerializedName("remaining_limit")
    @ColumnInfo(name = "remaining_limit")
    var remainingLimit: Int = 0

    @SerializedName("auto_add")
    @ColumnInfo(name = "auto_add")
    var autoAdd: Int = 0

    @SerializedName("is_active")
    @ColumnInfo(name = "is_active")
    var isActive: Int = 0


    /**
     * Because id is compared too, two rows with the same limits but ids 1 and 2 are not equal.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is ChildDailyLimitData) return false

        if (id != other.id) return false
        if (childId != other.childId) return false
        if (duration != other.duration) return false
        if (remaining != other.remaining) return false
        if (remainingLimit != other.remainingLimit) return false
        if (autoAdd != other.autoAdd) return false
        if (isActive != other.isActive) return false

        return true
    }

    /**
     * The hash is built with the same 31-multiplier fold as ChildData. A null childId counts as 0,
     * and the Int fields hash to their own values.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (childId?.hashCode() ?: 0)
        result = 31 * result + duration.hashCode()
        result = 31 * result + remaining.hashCode()
        result = 31 * result + remainingLimit.hashCode()
        result = 31 * result + autoAdd.hashCode()
        result = 31 * result + isActive.hashCode()
        return result
    }

    /**
     * Prints the JSON-style key names rather than the Kotlin property names.
     */
    override fun toString(): String {
        return "ChildDailyLimitData(id=$id, child_id=$childId, duration=$duration, remaining=$remaining, remaining_limit=$remainingLimit, auto_add=$autoAdd, is_active=$isActive)"
    }


}
