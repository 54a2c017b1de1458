/*
 * Room access to ios_content_filter rows, stored with replace-on-conflict and looked up per child.
 * getAppListForBlockFeature returns at most one row for a child id, and null when none exists, so
 * callers must handle a missing filter.
 */
package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.iosContentFilter.ContentFilterIos

@Dao
interface ContentFilterIosDao {
    @Query("SELECT * FROM ios_content_filter")
    fun getAll(): List<ContentFilterIos>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(placesControlModel: ContentFilterIos)


    @Update
    fun updateItem(placesControlModel: ContentFilterIos)

    @Query("DELETE FROM ios_content_filter")
    fun deleteAll()


    @Query("SELECT * FROM ios_content_filter WHERE child_id = :childId limit 1")
    fun getAppListForBlockFeature(childId: Int): ContentFilterIos?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<ContentFilterIos>)
}
