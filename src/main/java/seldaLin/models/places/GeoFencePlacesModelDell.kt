package seldaLin.models.places

import aaaa.annotations.DoNotStrip
import com.google.gson.annotations.SerializedName

/**
 * Body of a place deletion: the places to remove.
 */
@DoNotStrip
data class GeoFencePlacesModelDell(
    @SerializedName("places")
    var places: List<ItemModel>
)
