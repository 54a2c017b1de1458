package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.SmsRebornReports
import seldaLin.models.SmsRoomDBModel
import seldaLin.models.SmsRoomModelWithUnReadCount

@Dao
interface SmsRebornReportsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(garlaRix: SmsRebornReports)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(garlaRix: List<SmsRebornReports>)

    @Update
    fun update(garlaRix: SmsRebornReports)

    @Query("DELETE FROM sms_reports")
    fun deleteAll()

    @Query("UPDATE sms_reports SET mark_as_read = :mark_as_read WHERE child_id = :child_id AND thread_id = :thread_id")
    fun updateMarkAsReadSmsList(child_id: String, thread_id: String, mark_as_read: Int)

    @Query("UPDATE sms_reports SET thread_pined = :thread_pined WHERE child_id = :child_id AND thread_id = :thread_id")
    fun updateThreadPinSmsChat(child_id: String, thread_id: String, thread_pined: Int)

    @Query("SELECT * FROM sms_reports")
    fun getAll(): List<SmsRebornReports>

    @Query("SELECT * FROM sms_reports ORDER BY sms_time ASC")
    fun getAllASCOrder(): List<SmsRebornReports>

    @Query("SELECT * FROM sms_reports ORDER BY sms_time DESC")
    fun getAllDescOrder(): List<SmsRebornReports>

    @Query("SELECT * FROM sms_reports WHERE child_id = :child_id group by thread_id order by sms_time desc")
    fun getAllInboxData(child_id: String): List<SmsRebornReports>

    @Query("SELECT *, max(id) as sms_count FROM sms_reports WHERE child_id = :child_id AND date(sms_time) BETWEEN :startDate AND :end_date group by thread_id")
    fun getAllMessageBetweenDates(child_id: String, startDate: String, end_date: String): List<SmsRebornReports>

    @Query("SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM sms_reports WHERE child_id = :child_id AND date(sms_time) BETWEEN :start_Date AND :endDate AND (date(created_at) > date(:currentDate) OR created_at is null) group by thread_id order by datetime(sms_time) desc")
    fun getAllMessageBetweenDatesWithMarkCount(child_id: String, start_Date: String, endDate: String, currentDate: String): List<SmsRoomModelWithUnReadCount>

    @Query("SELECT *, max(id) as sms_count FROM sms_reports WHERE child_id = :child_id AND date(sms_time) = :date group by thread_id")
    fun getAllMessageWithDate(child_id: String, date: String): List<SmsRebornReports>

    @Query("SELECT * FROM sms_reports WHERE child_id = :child_id AND sms_time = :sms_time ORDER BY sms_time DESC")
    fun getAllGarlaRix(child_id: String, sms_time: String): List<SmsRebornReports>

    @Query("SELECT * FROM sms_reports WHERE child_id = :child_id ORDER BY sms_time DESC")
    fun getAllSmsReportOfChild(child_id: String): List<SmsRebornReports>

    @Query("SELECT body FROM sms_reports WHERE thread_id = :thread_id order by sms_time desc limit 1")
    fun getLastBodyOfThread(thread_id: String): SmsRebornReports?

    @Query("SELECT sms_time from sms_reports order by id desc limit 1")
    fun getLastInsertDataTime(): String?

    @Query("SELECT * FROM sms_reports order by datetime(sms_time) desc limit 1")
    fun getLastSmsDetails(): SmsRebornReports?

    @Query("SELECT contact_name, count(body) as sms_count FROM sms_reports WHERE child_id = :child_id AND date(sms_time) BETWEEN :start_date AND :end_date AND (date(created_at) > date(:currentDate) OR created_at is null) group by thread_id order by count(body) desc limit 5")
    fun getMostMessagesBetweenDates(child_id: String, start_date: String, end_date: String, currentDate: String): List<SmsRoomDBModel>

    @Query("SELECT contact_name, count(body) as sms_count FROM sms_reports WHERE child_id = :child_id group by thread_id order by count(body) desc limit 5")
    fun getMostMessagesData(child_id: String): LiveData<List<SmsRoomDBModel>>

    @Query("SELECT contact_name, count(body) as sms_count FROM sms_reports WHERE child_id = :child_id AND date(sms_time) = :date AND (date(created_at) > date(:currentDate) OR created_at is null) group by thread_id order by count(body) desc limit 5")
    fun getMostMessagesWithData(child_id: String, date: String, currentDate: String): List<SmsRoomDBModel>

    @Query("SELECT * FROM sms_reports WHERE child_id = :child_id AND thread_id = :thread_id  AND (date(created_at) > date(:currentDate) OR created_at is null) order by datetime(sms_time) desc")
    fun getSMSDetailWithThreadId(thread_id: String, child_id: String, currentDate: String): List<SmsRebornReports>

    @Query("SELECT *, max(id) as sms_count FROM sms_reports WHERE child_id = :child_id group by thread_id")
    fun getAllMessageWithLastMessage(child_id: String): LiveData<List<SmsRebornReports>>

    @Query("SELECT *, max(id), total(mark_as_read = 0) as unread_count FROM sms_reports WHERE child_id = :child_id AND date(sms_time) = :date AND (date(created_at) > date(:currentDate) OR created_at is null) group by thread_id order by datetime(sms_time) desc")
    fun getAllMessageWithSelectedDateWithMarkCount(child_id: String, date: String, currentDate: String): List<SmsRoomModelWithUnReadCount>

    @Query("SELECT * FROM sms_reports WHERE child_id = :child_id AND date(sms_time) BETWEEN date(:start_date) AND date(:end_date)")
    fun getAllSmsListBetweenDates(child_id: String, start_date: String, end_date: String): List<SmsRoomModelWithUnReadCount>

    @Query("SELECT * FROM sms_reports WHERE child_id = :child_id AND date(sms_time) = date(:sms_time)")
    fun getAllSmsListWithDates(child_id: String, sms_time: String): List<SmsRoomModelWithUnReadCount>
}
