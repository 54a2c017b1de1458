package aaaa.room.daos

import aaaa.newApis.newModels.SelectedPurchases
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface SelectedPurchasesDao {

    @Insert
    fun insert(purchase: SelectedPurchases)

    @Update
    fun update(purchase: SelectedPurchases)

    @Query("DELETE FROM select_purchases")
    fun deleteAll()

    @Query("SELECT * FROM select_purchases")
    fun getAll(): List<SelectedPurchases>

    @Query("SELECT * FROM select_purchases WHERE sub_url = :subUrl")
    fun getSubscriptionData(subUrl: String): SelectedPurchases?
}
