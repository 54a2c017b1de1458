package calllogs

import aaaa.room.database.AppDatabase
import android.content.Context
import app.database.RoomDatabaseProvider
import seldaLin.models.CallsHistoryRebornReportsModel

/**
 * The child's call log as reported, kept in Room (calls_reports): read by child for one day or a
 * range of days, for the report summary.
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
}
