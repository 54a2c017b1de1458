package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.Features

@Dao
interface RebornFeaturesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(features: Features)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(metadata: List<Features>)

    @Update
    fun update(featuresReborn: Features)

    @Query("UPDATE features_reborn SET status = :status WHERE identifier = :identifier")
    fun updateFeature(identifier: String, status: Int)

    @Query("DELETE FROM features_reborn")
    fun deleteAll()

    @Query("SELECT * FROM features_reborn")
    fun getAll(): List<Features>

    @Query("SELECT * FROM features_reborn WHERE id = :titleId")
    fun getMessageData(titleId: String): Features?

    @Query("SELECT * FROM features_reborn WHERE identifier = :identifier")
    fun getFeatureDetails(identifier: String): Features?
}
