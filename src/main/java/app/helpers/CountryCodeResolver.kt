/*
 * Maps the device's default time zone to an upper-case two-letter country code, using a bundled
 * JSON list of countries and their zones. It returns an empty string when nothing matches or when
 * reading or parsing fails.
 */
package app.helpers

import android.content.Context
import org.json.JSONArray
import java.util.TimeZone

object CountryCodeResolver {
    fun resolveCountryCode(context: Context): String {
        var countryCode = ""
        try {
            val inputStream = context.assets.open("countries_with_time_zones.json")
            val buffer = ByteArray(inputStream.available())
            inputStream.use { it.read(buffer) }
            val jsonArray = JSONArray(String(buffer, Charsets.UTF_8))
            val latestTimeZone: String = TimeZone.getDefault().getID()
            for (i in 0 until jsonArray.length()) {
                val j = jsonArray.optJSONObject(i)
                val array = j.optJSONArray("TimeZones")
                for (k in 0 until  array.length()) {
                    val timezone = array.optString(k)
                    // Matching is exact on the zone ID. break leaves only this inner loop, so a
                    // later country listing the same zone overwrites the code.
                    if (timezone == latestTimeZone) {
                        countryCode = jsonArray.getJSONObject(i).optString("IsoAlpha2")
                        countryCode = countryCode.uppercase()
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            countryCode = ""
        }
        return countryCode
    }
}
