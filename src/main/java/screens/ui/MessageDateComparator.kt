package screens.ui

import gh.SmsItem

internal object MessageDateComparator : Comparator<SmsItem> {
    /**
     * Both dates are read; each counts only for a sent or received message, otherwise the empty
     * string is used.
     */
    override fun compare(lhs: SmsItem, rhs: SmsItem): Int {
        return dateOf(lhs).compareTo(dateOf(rhs))
    }

    private fun dateOf(item: SmsItem): String {
        var date = ""
        try {
            if (item.isSent == 1) {
                date = item.messageDate
            } else if (item.isReceived == "1") {
                date = item.messageDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return date
    }
}
