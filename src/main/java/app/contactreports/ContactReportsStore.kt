package app.contactreports

import aaaa.room.database.AppDatabase
import android.content.Context
import app.database.RoomDatabaseProvider
import seldaLin.models.ContactsRebornReportsModel

/**
 * The child's contacts as reported, kept in Room (contacts_reports): read by child and date, and
 * their watched flag set by the contact watch-list.
 */
class ContactReportsStore {
    companion object {
        private var instance: ContactReportsStore? = null
        private var database: AppDatabase? = null

        fun getInstance(context: Context): ContactReportsStore {
            if (instance == null) {
                instance = ContactReportsStore()
                database = RoomDatabaseProvider.getInstance(context).getDatabase()
            }
            return instance as ContactReportsStore
        }
    }

    fun getContactsReportOfChild(childId: String): List<ContactsRebornReportsModel> {
        return database?.getContactRebornReportsDao()?.getAllContactsReportOfChild(childId) ?: emptyList()
    }

    fun getContactsWithDate(childId: String, date: String): List<ContactsRebornReportsModel> {
        return database?.getContactRebornReportsDao()?.getAllContactsWithDate(childId, date) ?: emptyList()
    }

    fun getContactsBetweenDates(childId: String, startDate: String, endDate: String): List<ContactsRebornReportsModel> {
        return database?.getContactRebornReportsDao()?.getAllContactsBetweenDate(childId, startDate, endDate) ?: emptyList()
    }

    /** Sets the watched flag (1 or 0) of the contact with this id of this child. */
    fun updateContactItem(contactId: String, isWatched: Int, childId: String) {
        database?.getContactRebornReportsDao()?.updateContactItem(contactId, isWatched, childId)
    }
}
