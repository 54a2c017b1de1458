/*
 * Wraps a second DatePickerDialog built from the same arguments and routes show() and both date
 * limits to that inner dialog, so the limits set here apply to the dialog the user sees. Limits
 * are given as year, month and day. They are turned into text such as "5-March-<year>" and parsed
 * back with an English "dd-MMM-yyyy" format to get epoch milliseconds.
 */
package app.helpers

import android.app.DatePickerDialog
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class MinMaxDatePickerDialog(
    context: Context,
    listener: OnDateSetListener?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) : DatePickerDialog(
    context, listener, year, monthOfYear, dayOfMonth
) {
    private val dialog: DatePickerDialog
    private val dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH)

    /**
     * Expects months 1 to 12; any other value, including 0, falls back to "January".
     */
    private fun monthName(month: Int): String {
        var name = "January"
        when (month) {
            1 -> name = "January"
            2 -> name = "February"
            3 -> name = "March"
            4 -> name = "April"
            5 -> name = "May"
            6 -> name = "June"
            7 -> name = "July"
            8 -> name = "August"
            9 -> name = "September"
            10 -> name = "October"
            11 -> name = "November"
            12 -> name = "December"

        }
        return name
    }

    fun limitMaxDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val input = "$dayOfMonth-${monthName(monthOfYear)}-$year"
        try {
            dialog.datePicker.maxDate = dateFormat.parse(input).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    fun limitMinDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val input = "$dayOfMonth-${monthName(monthOfYear)}-$year"
        try {
            dialog.datePicker.minDate = dateFormat.parse(input).time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the inner dialog, never this instance itself.
     */
    override fun show() {
        dialog.show()
    }

    init {
        dialog = DatePickerDialog(context, listener, year, monthOfYear, dayOfMonth)
    }
}
