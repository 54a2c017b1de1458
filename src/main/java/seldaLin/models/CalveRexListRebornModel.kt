package seldaLin.models

import aaaa.annotations.DoNotStrip
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * A co-parent invited to the family (co_parents_reborn). active, deleted and super_user_id are
 * kept as text, as the server sends them.
 */
@DoNotStrip
@Entity(tableName = "co_parents_reborn")
data class CalveRexListRebornModel(
    @SerializedName("id")
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null,
    @SerializedName("user_id")
    var user_id: Int? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("birthday")
    var birthday: String? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("relationship")
    var relationship: String? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("profile_img_src")
    var profile_img_src: String? = null,
    @SerializedName("cover_img_src")
    var cover_img_src: String? = null,
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("active")
    var active: String? = null,
    @SerializedName("deleted")
    var deleted: String? = null,
    @SerializedName("type")
    var type: String? = null,
    @SerializedName("super_user_id")
    var super_user_id: String? = null,
    @SerializedName("language")
    var language: String? = null,
    @SerializedName("email_complaints")
    var email_complaints: String? = null,
    @SerializedName("email_bounce")
    var email_bounce: String? = null,
    @SerializedName("email_verified_at")
    var email_verified_at: String? = null,
    @SerializedName("created_at")
    var created_at: String? = null,
    @SerializedName("co_status")
    var co_status: String? = null,
    @SerializedName("updated_at")
    var updated_at: String? = null
) : Comparable<CalveRexListRebornModel> {
    /** Co-parent lists are sorted by name. */
    override fun compareTo(other: CalveRexListRebornModel): Int = compareValues(name, other.name)
}
