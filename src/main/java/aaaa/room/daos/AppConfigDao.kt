/*
 * Gives Room-generated access to the app_config table: insert overwrites on a key conflict, update
 * matches by primary key.
 */
package aaaa.room.daos

import aaaa.newApis.newModels.AppConfig

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

@Dao
interface AppConfigDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(appConfig: AppConfig)


    @Update
    fun update(appConfig: AppConfig)

    @Query("SELECT * FROM app_config")
    fun getAll(): List<AppConfig>

    /**
     * Yields null when no row has this config_name; if several match, Room maps only the first
     * row.
     */
    @Query("SELECT * FROM app_config WHERE config_name = :config_name")
    fun getAppConfig(config_name : String): AppConfig?

    @Query("DELETE FROM app_config")
    fun deleteAll()
}
