package sms.reports

import aaaa.room.database.AppDatabase
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.database.RoomDatabaseProvider
import seldaLin.models.PSSMSListRebornModel

/**
 * The messages the child's phone read from other messaging apps (accessibility_sms), from Room:
 * the inbox (newest message of each contact with its unread count) for a day or a range of days,
 * one contact's conversation, and marking a conversation read. Rows older than the plan's history
 * limit (created_at on or before it) are left out, as in the SMS report's queries.
 */
class PSSMSListRoomUtils {
    companion object {
        private var database: AppDatabase? = null
        private var instance: PSSMSListRoomUtils? = null

        fun getInstance(context: Context): PSSMSListRoomUtils {
            if (instance == null) {
                instance = PSSMSListRoomUtils()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as PSSMSListRoomUtils
        }

        fun getOrCreate(context: Context): PSSMSListRoomUtils = getInstance(context)
    }

    private fun all(): List<PSSMSListRebornModel> = database?.getPSSMSListRebornReportsDao()?.getAll() ?: emptyList()

    /** The day part (yyyy-MM-dd) of a "yyyy-MM-dd HH:mm:ss" time. */
    private fun day(time: String?): String = time?.take(10) ?: ""

    private fun ofChild(childId: String, limitDate: String) = all().filter {
        it.child_id?.toString() == childId && (it.created_at == null || day(it.created_at) > day(limitDate))
    }

    private fun inbox(messages: List<PSSMSListRebornModel>): List<PSSMSListRebornModel> =
        messages.groupBy { it.contact_name }.values.map { thread ->
            thread.maxByOrNull { it.date ?: "" }!!.copy(unread_count = thread.count { it.mark_as_read == 0 })
        }.sortedByDescending { it.date ?: "" }

    fun getInboxList(childId: String, date: String, limitDate: String): LiveData<List<PSSMSListRebornModel>>? =
        MutableLiveData(inbox(ofChild(childId, limitDate).filter { day(it.date) == day(date) }))

    fun getInboxListBetween(childId: String, startDate: String, endDate: String, limitDate: String): LiveData<List<PSSMSListRebornModel>>? =
        MutableLiveData(inbox(ofChild(childId, limitDate).filter { day(it.date) in day(startDate)..day(endDate) }))

    /** One contact's messages, oldest first. */
    fun getMessagesByThread(contactName: String, childId: String, limitDate: String): ArrayList<PSSMSListRebornModel> =
        ArrayList(ofChild(childId, limitDate).filter { it.contact_name == contactName }.sortedBy { it.date ?: "" })

    fun markAsRead(contactName: String, childId: String, markAsRead: Int) {
        val thread = all().filter { it.child_id?.toString() == childId && it.contact_name == contactName }
        database?.getPSSMSListRebornReportsDao()?.insertAll(thread.map { it.copy(mark_as_read = markAsRead) })
    }

    fun getChildSmsListWithDate(childId: String, date: String): List<PSSMSListRebornModel>? =
        all().filter { it.child_id?.toString() == childId && day(it.date) == day(date) }

    fun getChildSmsListBetweenDates(childId: String, startDate: String, endDate: String): List<PSSMSListRebornModel>? =
        all().filter { it.child_id?.toString() == childId && day(it.date) in day(startDate)..day(endDate) }
}
