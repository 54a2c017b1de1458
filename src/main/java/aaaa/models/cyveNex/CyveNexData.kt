package aaaa.models.cyveNex

import aaaa.annotations.DoNotStrip
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Represents parent's internet filters applied on their child.
 * */
@DoNotStrip
@Entity(tableName = "internet_filters")
data class CyveNexData(
        @ColumnInfo(name = "id") @PrimaryKey(autoGenerate = true) @SerializedName("") val id: Int,
        @ColumnInfo(name = "filter_id") @SerializedName("id") val filter_id: Int,
        @ColumnInfo(name = "child_id") var child_id: Int?,
        @ColumnInfo(name = "name") @SerializedName("name") val name: String,
        @ColumnInfo(name = "description") @SerializedName("description") val description: String,
        @ColumnInfo(name = "is_active") @SerializedName("is_active") var is_active: Int
)
