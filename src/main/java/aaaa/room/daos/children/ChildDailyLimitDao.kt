/*
 * Room DAO for the child_daily_limit table. It inserts rows, updates them by primary key, counts
 * them, clears the whole table and fetches one child's row.
 */
package aaaa.room.daos.children

import aaaa.models.getChildren.children.ChildDailyLimitData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChildDailyLimitDao {

    @Insert
    fun insertAll(childDailyLimitData: ChildDailyLimitData?)

    @Update
    fun update(childDailyLimitData: ChildDailyLimitData?)

    @Query("SELECT COUNT(id) from child_daily_limit")
    fun getDataCount(): Int

    @Query("DELETE FROM child_daily_limit")
    fun deleteAll()

    /**
     * If several rows share this child_id, Room maps only the first row it reads.
     */
    @Query("SELECT * FROM child_daily_limit where child_id = :child_id")
    fun getChildDailyLimitData(child_id:Int): ChildDailyLimitData
}
