package seldaLin.models.places

import aaaa.annotations.DoNotStrip
import com.google.gson.annotations.SerializedName

/**
 * One place of a child named in a place request: the server's place id and the child's id.
 */
@DoNotStrip
data class ItemModel(
    @SerializedName("id")
    var id: Int,
    @SerializedName("child_id")
    var child_id: Int
)
