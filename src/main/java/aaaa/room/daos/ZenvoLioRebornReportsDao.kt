package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.WebBlockersListReportsModel

@Dao
interface ZenvoLioRebornReportsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webBlockersListModel: WebBlockersListReportsModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(webBlockersListModel: List<WebBlockersListReportsModel>)

    @Update
    fun update(webBlockersListModel: WebBlockersListReportsModel)

    @Query("DELETE FROM web_blocker_reborn")
    fun deleteAll()

    @Query("SELECT * FROM web_blocker_reborn")
    fun getAll(): LiveData<List<WebBlockersListReportsModel>>

    @Query("SELECT * FROM web_blocker_reborn")
    fun getAllASCOrder(): List<WebBlockersListReportsModel>

    @Query("SELECT * FROM web_blocker_reborn ORDER BY id DESC")
    fun getAllDescOrder(): List<WebBlockersListReportsModel>

    @Query("SELECT * FROM web_blocker_reborn WHERE child_id = :childId")
    fun getAllInstallAppsOfChild(childId: String): LiveData<List<WebBlockersListReportsModel>>

    @Query("SELECT * FROM web_blocker_reborn")
    fun getAppListWithOutLiveData(): List<WebBlockersListReportsModel>
}
