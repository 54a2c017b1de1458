package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.AppListRebornReportsModel
import seldaLin.models.SocialMediaRebornReportsModel

@Dao
interface SocialMediaListRebornReportsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(socialMediaMonitoringReborn: SocialMediaRebornReportsModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(socialMediaList: List<SocialMediaRebornReportsModel>)

    @Update
    fun update(socialMediaListModels: SocialMediaRebornReportsModel)

    @Query("DELETE FROM social_monitoring_reborn")
    fun deleteAll()

    @Query("UPDATE social_monitoring_reborn SET mark_as_read = :markAssRead WHERE child_id = :childId AND contact_name = :contactName AND app_package = :appPackage")
    fun updateMarkAsReadWhatsAppMsgList(childId: String, contactName: String, markAssRead: Int, appPackage: String)

    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId AND app_package_name = :appPackageName AND is_monitor = 1")
    fun isAppMonitoring(childId: String, appPackageName: String): List<AppListRebornReportsModel>

    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId AND app_package_name = :appPackageName ")
    fun isPackageNameExisted(childId: String, appPackageName: String): List<AppListRebornReportsModel>

    @Query("SELECT * FROM social_monitoring_reborn")
    fun getAll(): List<SocialMediaRebornReportsModel>

    @Query("SELECT * FROM social_monitoring_reborn WHERE child_id = :childId AND contact_name = :contactName AND app_package = :appPackage order by datetime(date) desc")
    fun getChatWithThreadId(contactName: String, childId: String, appPackage: String): List<SocialMediaRebornReportsModel>

    @Query("SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM social_monitoring_reborn WHERE child_id = :childId AND app_package = :appPackage AND date(date) = :dateTime AND (date(created_at) > date(:currentDate) OR created_at is null) group by contact_name order by datetime(date) desc")
    fun getInstagramInboxList(childId: String, appPackage: String, dateTime: String, currentDate: String): LiveData<List<SocialMediaRebornReportsModel>>

    @Query("SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM social_monitoring_reborn WHERE child_id = :childId AND app_package = :appPackage AND date(date) BETWEEN :startDate AND :endDate AND (date(created_at) > date(:todayDate) OR created_at is null) group by contact_name order by datetime(date) desc")
    fun getInstagramInboxList(childId: String, appPackage: String, startDate: String, endDate: String, todayDate: String): LiveData<List<SocialMediaRebornReportsModel>>

    @Query("SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM social_monitoring_reborn WHERE child_id = :childId AND app_package = :appPackage AND date(date) BETWEEN :startDate AND :endDate AND (date(created_at) > date(:currentDate) OR created_at is null) group by contact_name order by datetime(date) desc")
    fun getMessengerInboxList(childId: String, appPackage: String, startDate: String, endDate: String, currentDate: String): LiveData<List<SocialMediaRebornReportsModel>>

    @Query("SELECT * FROM social_monitoring_reborn WHERE child_id = :childId ORDER BY date DESC")
    fun getAllSocialMediaListOfChild(childId: String): LiveData<List<SocialMediaRebornReportsModel>>

    @Query("SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM social_monitoring_reborn WHERE child_id = :childId AND app_package = :appPackage AND (date(created_at) > date(:currentDate) OR created_at is null) group by contact_name order by datetime(date) desc")
    fun getWhatsAppInboxList(childId: String, appPackage: String, currentDate: String): LiveData<List<SocialMediaRebornReportsModel>>

    @Query("SELECT created_at from social_monitoring_reborn order by id desc limit 1")
    fun getLastInsertDataTime(): String?
}
