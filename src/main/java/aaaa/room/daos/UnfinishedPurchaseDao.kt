package aaaa.room.daos

import aaaa.newApis.newModels.UnfinishSelectedPurchase
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface UnfinishedPurchaseDao {

    @Insert
    fun insert(unfinishSelectedPurchase: UnfinishSelectedPurchase)

    @Update
    fun update(unfinishSelectedPurchase: UnfinishSelectedPurchase)

    @Query("DELETE FROM unfinished_purchases")
    fun deleteAll()

    @get:Query("SELECT * FROM unfinished_purchases")
    val all: List<UnfinishSelectedPurchase>

    @Query("SELECT * FROM unfinished_purchases WHERE sub_url = :url")
    fun getSubscriptionData(url: String): UnfinishSelectedPurchase?
}
