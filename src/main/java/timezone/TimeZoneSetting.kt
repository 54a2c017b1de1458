/*
 * Describes one time zone option parsed by Gson from JSON keys such as time_offset and time_zone.
 * Only the offset and zone text can be read from outside.
 */
package timezone

import com.google.gson.annotations.SerializedName

class TimeZoneSetting(
    id: Int? = 0,
    timeOffset: String = "",
    timeZone: String = "",
    sortOrder: String? = null
) {
    /**
     * The id and sortOrder fields have no public accessor, so only Gson reflection or this class
     * can use them.
     */
    @SerializedName("id")
    private var id: Int? = id

    /**
     * The private setter leaves the value read-only to callers once it has been constructed or
     * deserialized.
     */
    @SerializedName("time_offset")
    var timeOffset: String = timeOffset
        private set

    @SerializedName("time_zone")
    var timeZone: String = timeZone
        private set

    @SerializedName("sort_order")
    private var sortOrder: String? = sortOrder


}
