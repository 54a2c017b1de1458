package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.TimeBankRebornModel

@Dao
interface TimeBankRebornDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(timeBankRebornModel: TimeBankRebornModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(timeBankRebornModels: List<TimeBankRebornModel>)

    @Update
    fun update(timeBankRebornModel: TimeBankRebornModel)

    @Query("DELETE FROM time_bank_reborn")
    fun deleteAll()

    @Query("SELECT * FROM time_bank_reborn")
    fun getAll(): List<TimeBankRebornModel>

    @Query("SELECT * FROM time_bank_reborn ORDER BY id DESC")
    fun getAllDescOrder(): List<TimeBankRebornModel>

    @Query("SELECT * FROM time_bank_reborn order by id desc limit 1")
    fun getLastCallsDetails(): TimeBankRebornModel?

    @Query("SELECT * FROM time_bank_reborn ORDER BY id ASC")
    fun getAllASCOrder(): List<TimeBankRebornModel>

    @Query("SELECT * FROM time_bank_reborn WHERE child_id = :childId ORDER BY id DESC limit 1")
    fun getChildTimeBank(childId: Int): TimeBankRebornModel?
}
