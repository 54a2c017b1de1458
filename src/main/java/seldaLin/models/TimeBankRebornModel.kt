/*
 * Stores a child's time bank value as a Room row in time_bank_reborn.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

@DoNotStrip
@Entity(tableName = "time_bank_reborn")
data class TimeBankRebornModel(
    @SerializedName("id") @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("child_id")
    val child_id: Int? = null,
    @SerializedName("time_bank")
    val time_bank: Int? = null
)
