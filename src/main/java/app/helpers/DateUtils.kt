/*
 * Stateless date helpers that parse and format strings with SimpleDateFormat in the default
 * locale, and convert between clock times and minutes since midnight.
 */
package app.helpers

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {

    fun reformatDate(date: String, currentFormat: String, requiredFormat: String): String? {
        var result: String? = ""
        try {
            val date1 = SimpleDateFormat(currentFormat, Locale.getDefault()).parse(date)

            val outputFormat = SimpleDateFormat(requiredFormat, Locale.getDefault())
            result = outputFormat.format(date1)
        } catch (e: Exception) {
            e.printStackTrace()
            // A string that fails to parse yields this placeholder instead of null or an
            // exception.
            result = "Loading..."
        }
        return result
    }

    fun getMinutesOfDay(dateStr: String, currentFormat: String): Int {
        val dateF = SimpleDateFormat(currentFormat, Locale.getDefault())
        val date = dateF.parse(dateStr)
        val cal = Calendar.getInstance()
        cal.setTime(date)
        // For example "14:30" with format "HH:mm" gives 14*60+30 = 870.
        return cal[Calendar.HOUR_OF_DAY] * 60 + cal[Calendar.MINUTE]
    }

    fun formatMinutesAsTime(minutes: String): String? {
        var h = (minutes.toInt() / 60).toString()
        var m = (minutes.toInt() % 60).toString()
        if (h.length == 1) h = "0$h"
        if (m.length == 1) m = "0$m"
        // Input "1440" gives "24:00", which is shown as "23:59"; "75" gives "01:15".
        if (h == "24") {

            h = "23"
            m = "59"
        }
        return "$h:$m"
    }


}
