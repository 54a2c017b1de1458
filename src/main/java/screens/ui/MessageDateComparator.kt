package screens.ui

import gh.SmsItem

internal object MessageDateComparator : Comparator<SmsItem> {
    /**
     * Both dates are read; each counts only for a sent or received message, otherwise the empty
     * string is used.
     */
    override fun compare(lhs: SmsItem, rhs: SmsItem): Int {
        var dateS = ""
        try {
            if (lhs.isSent == 1) {
                dateS = lhs.messageDate
            } else if (lhs.isReceived == "1") {
                dateS = lhs.messageDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        var dateR = ""
        try {
            if (rhs.isSent == 1) {
                dateR = rhs.messageDate
            } else if (rhs.isReceived == "1") {
                dateR = rhs.messageDate
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return dateS.compareTo(dateR)
    }
}
