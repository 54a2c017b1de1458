package calllogs

import aaaa.room.database.AppDatabase
import android.content.Context
import app.database.RoomDatabaseProvider
import seldaLin.models.CallsHistoryRebornReportsModel

/**
 * The child's call log as reported, kept in Room (calls_reports): read by child for one day or a
 * range of days, for the report summary and the call-history report.
 */
class CallLogDaoProvider {
    companion object {
        private var database: AppDatabase? = null
        private var instance: CallLogDaoProvider? = null

        fun getInstance(context: Context): CallLogDaoProvider {
            if (instance == null) {
                instance = CallLogDaoProvider()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as CallLogDaoProvider
        }
    }

    /** Calls of the given day (yyyy-MM-dd). */
    fun getCallsSince(childId: String, startDate: String): List<CallsHistoryRebornReportsModel>? {
        return database?.getCallsRebornReportsDao()?.getAllCallLogsCountWithDate(childId, startDate)
    }

    fun getCallsBetweenDates(childId: String, startDate: String, endDate: String): List<CallsHistoryRebornReportsModel>? {
        return database?.getCallsRebornReportsDao()?.getAllCallsCountBetweenDates(childId, startDate, endDate)
    }

    /** The call-history report's lists: calls of a day or a range, and the three most-called contacts. */
    fun getCallLogsForDate(childId: String, date: String, limitDate: String): List<CallsHistoryRebornReportsModel>? =
        database?.getCallsRebornReportsDao()?.getAllCallLogsWithDate(childId, date, limitDate)

    fun getCallLogsBetween(childId: String, startDate: String, endDate: String, limitDate: String): List<CallsHistoryRebornReportsModel>? =
        database?.getCallsRebornReportsDao()?.getAllCallsBetweenDatesWithMarkCount(childId, startDate, endDate, limitDate)

    fun getMessagesForDate(childId: String, date: String, limitDate: String): List<CallsHistoryRebornReportsModel>? =
        database?.getCallsRebornReportsDao()?.getMostCallsWithData(childId, date, limitDate)

    fun getMostMessagedBetween(childId: String, startDate: String, endDate: String, limitDate: String): List<CallsHistoryRebornReportsModel>? =
        database?.getCallsRebornReportsDao()?.getMostCallsBetweenDates(childId, startDate, endDate, limitDate)
}
