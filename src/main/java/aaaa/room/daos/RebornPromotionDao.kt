package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import seldaLin.models.RebornPromotionModel

@Dao
interface RebornPromotionDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(promotionModel: RebornPromotionModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(promotionModelList: List<RebornPromotionModel>)

    @Query("DELETE FROM promotions_reborn")
    fun deleteAll()

    @Query("SELECT * from promotions_reborn Where datetime(end_date) < datetime(:date) order by datetime(start_date) asc")
    fun getExpirePromotion(date: String): List<RebornPromotionModel>

    @Query("SELECT * from promotions_reborn Where id = :id limit 1")
    fun getSelectedPromo(id: Int): RebornPromotionModel?

    @Query("SELECT * from promotions_reborn Where datetime(start_date) < datetime(:date) AND datetime(end_date) > datetime(:date) order by datetime(start_date) desc limit 1")
    fun getRunningPromotion(date: String): RebornPromotionModel?

    @Query("SELECT * from promotions_reborn Where datetime(start_date) < datetime(:date) AND datetime(end_date) > datetime(:date) order by datetime(start_date) desc")
    fun getRunningPromotionList(date: String): List<RebornPromotionModel>

    @Query("SELECT * from promotions_reborn Where datetime(start_date) > datetime(:date) order by datetime(start_date) asc")
    fun getUpComingPromotion(date: String): List<RebornPromotionModel>

    @Query("SELECT start_date from promotions_reborn order by id desc limit 1")
    fun getLastInsertDataTime(): String?

    @Query("SELECT * FROM promotions_reborn")
    fun getAll(): List<RebornPromotionModel>
}
