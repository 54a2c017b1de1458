/*
 * Stores one contact record as a row of the Room table contacts_reports and as a Gson object whose
 * JSON keys match the property names exactly.
 */
package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin also emits a no-argument constructor; feed_type starts as
 * "contact", and a null id lets Room generate the key on insert, while timestamps stay raw
 * strings.
 */
@DoNotStrip
@Entity(tableName = "contacts_reports")
data class ContactsRebornReportsModel(
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id")
    var id: Int? = null,
    @SerializedName("child_id")
    var child_id: Int? = null,
    @SerializedName("contact_id")
    var contact_id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone_mobile")
    var phone_mobile: String? = null,
    @SerializedName("is_watched")
    var is_watched: Int? = null,
    @SerializedName("feed_type")
    var feed_type: String? = "contact",
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("contact_time")
    var contact_time: String? = null
)
