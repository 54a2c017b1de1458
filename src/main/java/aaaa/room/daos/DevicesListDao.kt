/*
 * Room access to two tables: devices_list, read by child id, and billing_plans, read by plan id
 * and feature identifier. Device rows use replace-on-conflict inserts, can be removed per child or
 * all at once, and are observable as a name-sorted LiveData list. Plan rows use a plain insert and
 * are filtered by platform flag and status. Several lookups single out devices whose app_version
 * contains ".ps" through a LIKE pattern.
 */
package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import model.dashboard.BillingPlans

import seldaLin.models.devicesListModels.DeviceListModel

@Dao
interface DevicesListDao {
    @Query("SELECT * FROM devices_list")
    fun getAll(): List<DeviceListModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(placesControlModel: DeviceListModel)


    @Update
    fun updateItem(placesControlModel: DeviceListModel)

    @Query("DELETE FROM devices_list")
    fun deleteAll()


    @Query("SELECT * FROM billing_plans WHERE plan_id = :planId")
    fun getPlanData(planId: Int): List<BillingPlans>

    @Query("SELECT * FROM billing_plans WHERE plan_id = :planId AND identifier =:identifier")
    fun getBillingPlan(identifier: String, planId: Int): BillingPlans

    /**
     * Narrows plan rows by plan, identifier, the for_android flag and status. The int arguments
     * are compared directly with those columns.
     */
    @Query("SELECT * FROM billing_plans WHERE plan_id = :planId AND identifier =:identifier AND for_android = :isAndroid AND status = :status")
    fun getFeaturesPlanState(
        identifier: String,
        isAndroid: Int,
        status: Int,
        planId: Int
    ): Boolean


    /**
     * Uses Room's default ABORT conflict strategy, unlike the device inserts, so a plan row whose
     * key already exists makes the whole insert throw.
     */
    @Insert
    fun insertAllPlans(planList: ArrayList<BillingPlans>?)

    @Update
    fun updatePlanTable(plaData: BillingPlans?)


    @Query("DELETE FROM billing_plans")
    fun deletePlanData()

    @Query("SELECT * FROM devices_list WHERE child_id = :childId limit 1")
    fun getDeviceModel(childId: Int): DeviceListModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<DeviceListModel>)

    /**
     * Removes only that child's device rows, leaving other devices and billing_plans untouched.
     */
    @Query("DELETE FROM devices_list WHERE child_id = :childId")
    fun deleteChild(childId: Int)


    /**
     * iOS counterpart of getFeaturesPlanState: it filters on for_ios instead of for_android, with
     * the other conditions the same.
     */
    @Query("SELECT * FROM billing_plans WHERE plan_id = :planId AND identifier =:identifier AND for_ios = :isIos AND status = :status")
    fun getFeaturesPlanStateForIOS(
        identifier: String,
        isIos: Int,
        status: Int,
        planId: Int
    ): Boolean


    /**
     * The LiveData re-emits the name-ordered list after any write to devices_list.
     */
    @get:Query("SELECT * FROM devices_list ORDER BY name")
    val allDevices: LiveData<List<DeviceListModel>>

    /**
     * The pattern matches app_version text containing ".ps" anywhere, such as "3.1.ps2". SQLite
     * LIKE ignores ASCII case.
     */
    @Query("SELECT * FROM devices_list WHERE app_version like '%.ps%' limit 1")
    fun getAppVersionData(): DeviceListModel

    /**
     * Returns the first row whose device column equals mDevice, or null when none does.
     */
    @Query("SELECT * FROM devices_list WHERE device = :mDevice limit 1")
    fun isAnyIOSChild(mDevice: String): DeviceListModel?

    @Query("SELECT * FROM devices_list WHERE app_version like '%.ps%' ")
    fun getAppVersionDataList(): List<DeviceListModel>

    /**
     * Same ".ps" test as getAppVersionData, limited to one child, with null when that child's
     * version lacks it.
     */
    @Query("SELECT * FROM devices_list WHERE child_id = :childId AND app_version like '%.ps%' limit 1")
    fun isCurrentChildIsPs(childId: Int): DeviceListModel?

    @Query("Select created_at from devices_list order by id asc limit 1")
    fun getFirstCreatedChildDate(): String?

    @Query("Select created_at from devices_list order by id desc limit 1")
    fun getLastCreatedChildDate(): String?

}
