/*
 * Holds one chosen purchase plan, which Gson fills from JSON through the @SerializedName keys and
 * Room stores as a row of select_purchases.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A null id lets Room's autoGenerate assign the key on insert. subUrl has no backing field, so it
 * adds no column and no JSON key.
 */
@DoNotStrip
@Entity(tableName = "select_purchases")
data class SelectedPurchases(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    val id:Int? = null,
    @SerializedName("name")
    val name:String? = null,
    @SerializedName("price")
    val price:String? = null,
    @SerializedName("plan")
    val plan:String? = null,
    @SerializedName("discount")
    val discount:String? = null,
    @SerializedName("external")
    val external:Int? = null,
    @SerializedName("sub_url")
    val sub_url:String? = null
) {
    /** The screens read sub_url under this name. */
    val subUrl: String? get() = sub_url
}
