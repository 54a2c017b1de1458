package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import seldaLin.models.PSSMSListRebornModel

@Dao
interface PSSMSListRebornReportsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<PSSMSListRebornModel>)

    @Query("DELETE FROM accessibility_sms")
    fun deleteAll()

    @Query("SELECT * FROM accessibility_sms")
    fun getAll(): List<PSSMSListRebornModel>

    @Query("SELECT created_at from accessibility_sms order by id desc limit 1")
    fun getLastInsertDataTime(): String?
}
