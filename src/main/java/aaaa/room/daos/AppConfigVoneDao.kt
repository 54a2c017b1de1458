/*
 * Gives Room-generated access to app_config_v_one, read and changed by config_key like a key-value
 * store; all calls block the caller.
 */
package aaaa.room.daos

import aaaa.newApis.newModels.AppConfigVOne

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AppConfigVoneDao {

    /**
     * REPLACE deletes any row with a clashing key and inserts this one instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appConfig: AppConfigVOne)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<AppConfigVOne>)

    @Update
    fun update(appConfig: AppConfigVOne)

    @Query("SELECT * FROM app_config_v_one")
    fun getAll(): List<AppConfigVOne>

    /**
     * Changes config_value in place on matching rows only, so a key with no row stays absent; use
     * insert to add it.
     */
    @Query("UPDATE app_config_v_one SET config_value = :value WHERE config_key = :key")
    fun updateAppConfig(key: String, value : String)

    @Query("SELECT * FROM app_config_v_one WHERE config_key = :config_key")
    fun getAppConfig(config_key: String): AppConfigVOne

    @Query("DELETE FROM app_config_v_one")
    fun deleteAll()
}
