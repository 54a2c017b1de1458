/*
 * Caches each child's feature controls in Room and answers lookups by child id and feature
 * identifier. It uses the same lazily created singleton as the schedule cache: the database handle
 * is set on the first obtain, and without it reads return null or report empty and writes are
 * dropped. replaceControls wipes the table before inserting the new list.
 */
package cache

import aaaa.room.database.AppDatabase
import android.content.Context
import seldaLin.models.ControlsListRebornModel
import app.database.RoomDatabaseProvider

class ControlsCache {

    companion object {
        private var instance: ControlsCache? = null
        private var appContext: Context? = null
        private var database: AppDatabase? = null

        /** The same instance as obtain, under the name most callers use. */
        fun getInstance(context: Context): ControlsCache = obtain(context)

        /**
         * Only the first caller's context supplies the database; later calls replace appContext
         * alone.
         */
        fun obtain(context: Context): ControlsCache {
            this.appContext = context
            if (instance == null) {
                instance = ControlsCache()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance!!
        }
    }

    fun replaceControls(appList: ArrayList<ControlsListRebornModel>?) {
        // Null keeps the stored controls; an empty list deletes them all.
        if (appList == null) return
        database?.getControlsListRebornReportsDao()?.deleteAll()
        database?.getControlsListRebornReportsDao()?.insertAll(appList)
    }

    fun getFeature(childId: String, identifier: String): ControlsListRebornModel? {
        return database?.getControlsListRebornReportsDao()?.getFeatureModel(
            childId,
            identifier
        )
    }

    fun isEmpty(): Boolean {
        // Also true when the database is null, since the safe call then yields null and
        // isNullOrEmpty treats null as empty.
        return database?.getControlsListRebornReportsDao()?.all.isNullOrEmpty()
    }

    fun hasNoChildControls(childId: String): Boolean {
        return database?.getControlsListRebornReportsDao()?.getChildControls(childId).isNullOrEmpty()
    }

    fun getFeatures(childId: String): List<ControlsListRebornModel>? {
        return database?.getControlsListRebornReportsDao()?.getFeatureModelList(childId)
    }

    fun updateFeatureState(
        childId: String,
        identifier: String,
        state: Int
    ) {
        database?.getControlsListRebornReportsDao()?.updateFeatureState(
            childId,
            identifier,
            state
        )
    }

    fun updateFeatureValue(
        childId: String,
        identifier: String,
        state: Int,
        value: String
    ) {
        // Passes the value through to the four-argument updateFeatureState overload on the DAO, so
        // state and value go in the same DAO call.
        database?.getControlsListRebornReportsDao()?.updateFeatureState(
            childId,
            identifier,
            state,
            value
        )
    }
}
