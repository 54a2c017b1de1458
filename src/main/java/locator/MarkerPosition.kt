package locator

import com.google.android.gms.maps.model.LatLng

/** A child's marker on the family map: its index in the child list and where it stands. */
data class MarkerPosition(val position: Int, val latLng: LatLng)
