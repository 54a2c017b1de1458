/*
 * Room access to subscription_list. Inserts use ABORT, so a duplicate key throws instead of
 * replacing the row. getSubscriptionData looks a subscription up by its psp column.
 */
package aaaa.room.daos

import aaaa.newApis.newModels.Subscription

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface SubscriptionDao {
    @Query("SELECT * FROM subscription_list")
    fun getAll(): List<Subscription>

    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(subscription: Subscription)


    @Update
    fun update(subscription: Subscription)

    @Query("DELETE FROM subscription_list")
    fun deleteAll()


    @Query("SELECT * FROM subscription_list WHERE psp = :psp")
    fun getSubscriptionData(psp: String): Subscription
}
