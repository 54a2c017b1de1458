/*
 * Wraps the SMS report DAO of a Room database behind one shared instance, so callers can query,
 * save and update stored report rows by thread, child and date. getInstance must be called first:
 * it creates the single instance and, in the same step, fetches the database from
 * RoomDatabaseProvider. Every other method reads that shared database field and passes its
 * arguments to one DAO call. Through safe calls, each method does nothing or returns null while
 * the field is still unset.
 */
package app.sms.ellevel

import aaaa.room.database.AppDatabase
import android.content.Context
import seldaLin.models.SmsRebornReports
import seldaLin.models.SmsRoomDBModel
import seldaLin.models.SmsRoomModelWithUnReadCount
import app.database.RoomDatabaseProvider

class SmsElleVel {
    companion object{
        /**
         * Set only on the first getInstance call. Later calls with another context keep this first
         * database.
         */
        private var database: AppDatabase? = null
        private var instance: SmsElleVel?=null
        /**
         * Returns the same object on every call after the first, and the context is only read on
         * that first call.
         */
        fun getInstance(context: Context): SmsElleVel {
            if (instance==null){
                instance = SmsElleVel()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as SmsElleVel
        }
    }


    fun clearAllReports(){
        database?.smsRebornReportsDao?.deleteAll()
    }

    fun getAllReports(): List<SmsRebornReports>? {
        return database?.smsRebornReportsDao?.getAll()
    }

    fun getAllSmsListBetweenDates(threadId:String ,startDate:String ,endDate:String): List<SmsRoomModelWithUnReadCount>?{
        return database?.smsRebornReportsDao?.getAllSmsListBetweenDates(threadId ,startDate, endDate)
    }

    fun getAllSmsListWithDates(threadId:String , startDate:String): List<SmsRoomModelWithUnReadCount>? {
        return database?.smsRebornReportsDao?.getAllSmsListWithDates(threadId,startDate)
    }

    fun getLastSms(): SmsRebornReports? {
        return database?.smsRebornReportsDao?.getLastSmsDetails()
    }

    fun getMostMessagesBetweenDates(threadId: String ,startDate: String ,endDate: String,mLimitDate: String): List<SmsRoomDBModel>?{
        return database?.smsRebornReportsDao?.getMostMessagesBetweenDates(threadId ,startDate, endDate ,mLimitDate)
    }

    fun getMostMessagesWithThreadId(threadId: String, startDate: String, mLimitDate: String): List<SmsRoomDBModel>?{
        return database?.smsRebornReportsDao?.getMostMessagesWithData(threadId , startDate,mLimitDate)
    }

    fun getSmsDetailsByThreadId(threadId: String, childId: String,mLimitDate:String): List<SmsRebornReports>?{
        return database?.smsRebornReportsDao?.getSMSDetailWithThreadId(threadId,childId,mLimitDate)
    }

    fun getMessageBetweenDatesWithMarkCount(threadId: String, startDate: String, endDate:String, mLimitDate: String):  List<SmsRoomModelWithUnReadCount>?{
        return database?.smsRebornReportsDao?.getAllMessageBetweenDatesWithMarkCount(threadId ,startDate, endDate,mLimitDate)
    }

    fun getMessageWithSelectedDateWithMarkCount(threadId: String, startDate: String,mLimitDate: String):  List<SmsRoomModelWithUnReadCount>?{
        return database?.smsRebornReportsDao?.getAllMessageWithSelectedDateWithMarkCount(threadId ,startDate,mLimitDate)
    }

    /**
     * The DAO takes childId before threadId, the reverse of this method's parameter order.
     * Swapping them here would update the wrong rows.
     */
    fun markSMSAsRead(threadId: String, childId: String, markAsRead:Int){
        database?.smsRebornReportsDao?.updateMarkAsReadSmsList(childId, threadId, markAsRead)
    }

    /**
     * A null list is skipped, but an empty list is still passed to insertAll.
     */
    fun saveConversations(conversationList: ArrayList<SmsRebornReports>?) {
        if (conversationList != null) {
            database?.smsRebornReportsDao?.insertAll(conversationList)

        }
    }

    /**
     * As in markSMSAsRead, childId goes first in the DAO call.
     */
    fun setThreadPinned(threadId: String, childId: String, pinChat: Int){
        database?.smsRebornReportsDao?.updateThreadPinSmsChat(childId, threadId, pinChat)
    }


    /** One row per thread with messages on the given day (yyyy-MM-dd). */
    fun getSmsListWithDates(childId: String, date: String): List<SmsRebornReports>? {
        return database?.smsRebornReportsDao?.getAllMessageWithDate(childId, date)
    }

    /** One row per thread with messages between the two days. */
    fun getSmsListBetweenDates(childId: String, startDate: String, endDate: String): List<SmsRebornReports>? {
        return database?.smsRebornReportsDao?.getAllMessageBetweenDates(childId, startDate, endDate)
    }

}
