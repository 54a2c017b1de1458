/*
 * Holds a purchase plan with a title and a description, which Gson parses from JSON and Room
 * stores in unfinished_purchases. Its other fields match those of SelectedPurchases.
 */
package aaaa.newApis.newModels

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * Price and discount stay strings as received. Because the id is null, Room assigns a fresh key on
 * each insert, so inserting the same plan twice gives two rows.
 */
@DoNotStrip
@Entity(tableName = "unfinished_purchases")
data class UnfinishSelectedPurchase(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    val id:Int? = null,
    @SerializedName("name")
    val name:String? = null,
    @SerializedName("title")
    val title:String? = null,
    @SerializedName("description")
    val description:String? = null,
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
)
