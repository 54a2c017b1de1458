package seldaLin.models.places

import com.google.gson.annotations.SerializedName

/**
 * Reply of the places controls: GET /controls/places lists the child's places in "data"; adding
 * or editing a place answers the stored place in "place".
 */
data class PlacesControlResponseModel(
    @SerializedName("data")
    val data: ArrayList<PlacesControlModel> = ArrayList(),
    @SerializedName("place")
    val editResponseModel: PlacesControlModel? = null
)
