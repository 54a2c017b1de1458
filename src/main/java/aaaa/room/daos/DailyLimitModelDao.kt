/*
 * Room access to daily_app_limit, where the limit is looked up by child id. Rows come in through
 * replace-on-conflict inserts, and updateChildDailyLimit later rewrites duration and
 * remaining_limit for that child without touching other columns.
 */
package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.dailyAppLimit.DailyLimitModel

@Dao
interface DailyLimitModelDao {
    /**
     * Reads daily_app_limit, like the other queries here.
     */
    @Query("SELECT * FROM daily_app_limit")
    fun getAll(): List<DailyLimitModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(placesControlModel: DailyLimitModel)


    @Update
    fun updateItem(placesControlModel: DailyLimitModel)

    @Query("DELETE FROM daily_app_limit")
    fun deleteAll()

    @Query("SELECT * FROM daily_app_limit where child_id = :childId")
    fun getChildDailyLimit(childId: Int): DailyLimitModel

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<DailyLimitModel>)


    /**
     * Returns the count of rows changed, so 0 means no row exists for childId and nothing was
     * written.
     */
    @Query("UPDATE daily_app_limit SET duration = :mDuration, remaining_limit = :mRemaining WHERE child_id = :childId")
    fun updateChildDailyLimit(childId: Int, mDuration: Int, mRemaining: Int): Int
}
