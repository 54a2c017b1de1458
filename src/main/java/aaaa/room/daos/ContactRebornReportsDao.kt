/*
 * Room access to the contacts_reports table; Room generates the implementation, and each call
 * returns fully loaded rows synchronously. Rows are stored with replace-on-conflict. Reads either
 * cover every child or filter by child_id and by the day part of created_at. The is_watched flag
 * is set either for one report row id or for every row of a contact_id.
 */
package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.ContactsRebornReportsModel

@Dao
interface ContactRebornReportsDao {

    @get:Query("SELECT * FROM contacts_reports")
    val all: List<ContactsRebornReportsModel>

    @get:Query("SELECT * FROM contacts_reports ORDER BY created_at DESC")
    val allDescOrder: List<ContactsRebornReportsModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webHistory: ContactsRebornReportsModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<ContactsRebornReportsModel>?)

    @Update
    fun update(appConfig: ContactsRebornReportsModel)


    /**
     * Sorts by datetime(created_at) instead of the raw text, so the order follows the parsed time.
     * Returns null when the table is empty.
     */
    @get:Query("Select created_at from contacts_reports order by datetime(created_at) desc limit 1")
    val lastContactDetails: String?


    @Query("SELECT * FROM contacts_reports ORDER BY created_at ASC")
    fun getAllASCOrder(): List<ContactsRebornReportsModel>

    @Query("DELETE FROM contacts_reports")
    fun deleteAll()


    /**
     * date(created_at) drops the time part, and BETWEEN includes both bounds. Passing the same
     * yyyy-MM-dd day as startDate and endDate returns every report of that whole day.
     */
    @Query("SELECT * FROM contacts_reports WHERE child_id = :childId AND date(created_at) BETWEEN :startDate AND :endDate")
    fun getAllContactsBetweenDate(
        childId: String,
        startDate: String,
        endDate: String
    ): List<ContactsRebornReportsModel>

    /**
     * Both sides go through date(), so startDate may carry a time part and still match every
     * report created on that day.
     */
    @Query("SELECT * FROM contacts_reports WHERE child_id = :childId AND date(created_at) = date(:startDate)")
    fun getAllContactsWithDate(
        childId: String,
        startDate: String
    ): List<ContactsRebornReportsModel>



    @Query("SELECT * FROM contacts_reports WHERE child_id = :childId ORDER BY created_at DESC")
    fun getAllContactsReportOfChild(
        childId: String
    ): List<ContactsRebornReportsModel>


    /**
     * Changes is_watched on one report row, matched by its id and child. Nothing changes when
     * either value does not match.
     */
    @Query("UPDATE contacts_reports SET is_watched = :value WHERE id = :cId AND child_id = :childId ")
    fun updateContactItem(cId: String, value: Int, childId: String)


    /**
     * Matches on contact_id instead of the row id, so every report of that contact for the child
     * gets the same value.
     */
    @Query("UPDATE contacts_reports SET is_watched = :value WHERE contact_id = :contactid AND child_id = :childId ")
    fun updateContactWithContactId(contactid: String, value: Int, childId: String)
}
