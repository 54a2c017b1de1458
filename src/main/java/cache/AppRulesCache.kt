/*
 * Reads and writes schedule rule rows for a child through a Room DAO, each row picked out by child
 * id, a numeric id and a function string such as the screen time, internet or fun time value. One
 * instance is created lazily and shares a companion-held database handle with all its methods.
 * obtain or getInstance has to run first: until then database is null, so every method does
 * nothing or returns null.
 */
package cache

import aaaa.room.database.AppDatabase
import android.content.Context
import android.util.Log
import com.google.gson.Gson
import seldaLin.models.ScheduleListRebornModel
import app.database.RoomDatabaseProvider

class AppRulesCache {

    companion object {
        private var instance: AppRulesCache? = null
        private var appContext: Context? = null
        private var database: AppDatabase? = null

        /** The same instance as obtain, under the name most callers use. */
        fun getInstance(context: Context): AppRulesCache = obtain(context)

        /**
         * The context is overwritten on every call, but the database handle comes only from the
         * context given on the first call, when the instance is created.
         */
        fun obtain(context: Context): AppRulesCache {
            appContext = context
            if (instance == null) {
                instance = AppRulesCache()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance!!
        }
    }

    fun updateSchedule(scheduleListRebornModel: ScheduleListRebornModel) {
        // Serializes the whole model with Gson for the debug log on every update.
        Log.d("updateSchedule", "updateSchedule: ${Gson().toJson(scheduleListRebornModel)}")
        database?.getAppRuleRebornDao()?.update(scheduleListRebornModel)
    }

    fun getSchedule(childId: String, id: Int, function: String): ScheduleListRebornModel? {
        return database?.getAppRuleRebornDao()?.getScheduleModelSst(childId, id, function)
    }

    fun getScreenTimeSchedules(childId: String): List<ScheduleListRebornModel>? {
        return database?.getAppRuleRebornDao()?.getScheduleModelList(childId, "schedule_screen_time")
    }

    fun getInternetSchedules(childId: String): List<ScheduleListRebornModel>? {
        return database?.getAppRuleRebornDao()?.getScheduleModelList(childId, "internet_schedule")
    }

    fun getFunTimeSchedules(childId: String): List<ScheduleListRebornModel>? {
        return database?.getAppRuleRebornDao()?.getFunTimeModel(childId, "fun_time")
    }

    fun deleteSchedule(id: Int, childId: String, function: String) {
        Log.d("deleteScheduleModelSst", "deleteScheduleModelSst: childId $childId function $function id $id")
        database?.getAppRuleRebornDao()?.deleteScheduleModelSst(id, childId, function)
    }

    /**
     * A null list leaves the table as it is, while an empty list still runs deleteAll and so
     * clears every stored schedule.
     */
    fun replaceSchedules(appList: List<ScheduleListRebornModel>?) {
        if (appList == null) return
        database?.getAppRuleRebornDao()?.deleteAll()
        database?.getAppRuleRebornDao()?.insertAll(appList)
    }
    fun insertSchedule(model: ScheduleListRebornModel) {
        database?.getAppRuleRebornDao()?.insert(model)
    }

    fun updateFeatureState(
        childId: String,
        id: Int,
        status: Int,
        function: String
    ) {
        database?.getAppRuleRebornDao()?.updateFeatureState(childId, id, status, function)
    }
}
