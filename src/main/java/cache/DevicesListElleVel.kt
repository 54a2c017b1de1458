/*
 * Keeps one shared instance in the companion and uses it to reach the devices and billing-plan
 * data that the Room database from RoomDatabaseProvider holds. Every call goes through
 * database?.getDevicesListDao(), so before the first getInstance call each method does nothing or
 * returns null. The selected-child helpers at the end read the saved "ChildID" preference through
 * the stored context, look that child up with getDeviceModel, and pass its child_id to
 * ControlsCache, turning an empty controls list into null.
 */
package cache

import app.database.RoomDatabaseProvider
import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import model.dashboard.BillingPlans
import seldaLin.models.devicesListModels.DeviceListModel

class DevicesListElleVel {
    /**
     * Shared state for every caller: the single instance, the database it reads, and the newest
     * context passed to getInstance.
     */
    companion object {
        private var instance: DevicesListElleVel? = null
        private var database: AppDatabase? = null
        private var context: Context? = null
        /**
         * Call this before any instance method, because it is the only place that sets database
         * and context.
         */
        fun getInstance(context: Context): DevicesListElleVel {
            // The context is replaced on every call, but the database is fetched only on the first
            // call, so later contexts never change which database is used. The context stays
            // non-null once set, which is why the selected-device helpers can use it with !! after
            // a device has been found.
            this.context = context
            if (instance == null) {
                instance = DevicesListElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            // The cast cannot fail, because instance was assigned just above whenever it was null.
            return instance as DevicesListElleVel
        }
    }
    /**
     * Returns null when the database is not set; otherwise it returns whatever the DAO's getAll
     * yields.
     */
    fun getAllDevices(): List<DeviceListModel>? {
        return database
            ?.getDevicesListDao()
            ?.getAll()
    }

    /**
     * Callers observe the DAO's allDevices LiveData and get updates from Room, rather than the
     * one-off snapshot that getAllDevices returns.
     */
    fun getAllDevicesLive(): LiveData<List<DeviceListModel>>? {
        return database
            ?.getDevicesListDao()
            ?.allDevices
    }

    fun updateDevice(appBlockerIos: DeviceListModel) {
        database
            ?.getDevicesListDao()
            ?.updateItem(appBlockerIos)
    }

    fun getDeviceModel(childId: Int): DeviceListModel? {
        return database
            ?.getDevicesListDao()
            ?.getDeviceModel(childId)
    }

    fun getFirstCreatedChildDate(): String? {
        return database
            ?.getDevicesListDao()
            ?.getFirstCreatedChildDate()
    }

    fun getLastCreatedChildDate(): String? {
        return database
            ?.getDevicesListDao()
            ?.getLastCreatedChildDate()
    }

    fun getAppVersionData(): DeviceListModel? {
        return database
            ?.getDevicesListDao()
            ?.getAppVersionData()
    }

    fun getPlanData(planId: Int): List<BillingPlans>? {
        return database
            ?.getDevicesListDao()
            ?.getPlanData(planId)
    }

    fun getBillingPlan(identifier: String, planId: Int): BillingPlans? {
        return database
            ?.getDevicesListDao()
            ?.getBillingPlan(identifier, planId)
    }

    /**
     * The DAO query gets two fixed arguments of 1 between identifier and planId;
     * getFeaturesPlanStateForIOS passes the same values to its own query.
     */
    fun getFeaturesPlanState(identifier: String, planId: Int): Boolean? {
        return database
            ?.getDevicesListDao()
            ?.getFeaturesPlanState(identifier,1,1, planId)
    }

    fun getFeaturesPlanStateForIOS(identifier: String, planId: Int): Boolean? {
        return database
            ?.getDevicesListDao()
            ?.getFeaturesPlanStateForIOS(identifier,1,1, planId)
    }

    fun deleteChild(childId: Int) {
        database
            ?.getDevicesListDao()
            ?.deleteChild(childId)
    }

    /**
     * A null list returns before anything is deleted, so the cached devices stay as they were. An
     * empty list clears the table and inserts nothing.
     */
    fun replaceAll(mList: List<DeviceListModel>?) {
        if (mList == null) return
        // The delete runs before the insert, so devices missing from mList do not stay in the
        // cache.
        database
            ?.getDevicesListDao()
            ?.deleteAll()
        database
            ?.getDevicesListDao()
            ?.insertAll(mList)
    }

    /**
     * Unlike replaceAll, there is no null check here. The plan rows are always deleted first, then
     * planList is inserted.
     */
    fun replacePlans(planList: ArrayList<BillingPlans>) {
        database
            ?.getDevicesListDao()
            ?.deletePlanData()
        database
            ?.getDevicesListDao()
            ?.insertAllPlans(planList)
    }

    /**
     * Passes the literal "iphone" to the DAO and returns the matching device, or null.
     */
    fun isAnyIOSChild(): DeviceListModel? {
        return database
            ?.getDevicesListDao()
            ?.isAnyIOSChild("iphone")
    }

    fun isCurrentChildIsPs(childId: Int): DeviceListModel? {
        return database
            ?.getDevicesListDao()
            ?.isCurrentChildIsPs(childId)
    }

    /** Same as getLastCreatedChildDate: the newest child's creation date. */
    fun getLatestChildDate(): String? = getLastCreatedChildDate()

    /** The device of the child the parent last opened (saved under "ChildID"), if cached. */
    fun getSelectedDevice(): DeviceListModel? =
        context?.let { app.helpers.PrefsUtils.getString2(it, "ChildID", "").toIntOrNull() }?.let { getDeviceModel(it) }

    /** The cached controls of the selected child, or null when there are none. */
    fun getSelectedDeviceControls(): List<seldaLin.models.ControlsListRebornModel>? =
        getSelectedDevice()?.child_id?.let { ControlsCache.obtain(context!!).getFeatures(it.toString()) }?.takeIf { it.isNotEmpty() }
}
