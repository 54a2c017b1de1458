/*
 * Room DAO for the child_info table. It covers inserts, updates, a full wipe, counts and per-child
 * lookup, plus queries on the app_version, active and device columns.
 */
package aaaa.room.daos.children

import aaaa.models.getChildren.children.ChildInfoData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface ChildInfoDao {

    @Insert
    fun insertAll(childInfoData: ChildInfoData?)

    @Query("SELECT * FROM child_info")
    fun getChildInfoData(): List<ChildInfoData>

    /**
     * First and last are chosen by id order, not by the created_at value; both queries return null
     * on an empty table.
     */
    @Query("SELECT created_at from child_info order by id asc limit 1")
    fun getFirstCreatedChildDate(): String?

    @Query("SELECT created_at from child_info order by id desc limit 1")
    fun getLastCreatedChildDate(): String?

    @Query("SELECT name FROM child_info")
    fun getData(): List<String>

    @Query("SELECT COUNT(id) from child_info")
    fun getDataCount(): Int

    @Query("DELETE FROM child_info")
    fun deleteAll()

    @Update
    fun update(childInfoData: ChildInfoData?)

    @Query("SELECT * FROM child_info where child_id = :child_id")
    fun getChildInfoData(child_id:Int): ChildInfoData

    /**
     * LIKE '%.ps%' matches any app_version that contains .ps anywhere, and SQLite's LIKE ignores
     * ASCII case.
     */
    @Query("SELECT * FROM child_info where app_version like '%.ps%' limit 1")
    fun getAppVersionData(): ChildInfoData

    @Query("SELECT * FROM child_info where app_version like '%.ps%' ")
    fun getAppVersionDataList(): List<ChildInfoData>

    /**
     * Returns a count, not a flag; any value above zero means at least one row has active = 1.
     */
    @Query("SELECT COUNT(id) from child_info where active = 1")
     fun isAnyChildActivated():Int

    /**
     * Returns null when no row has this device value; otherwise it returns the first match.
     */
    @Query("SELECT * FROM child_info where device = :mDevice limit 1")
     fun isAnyIOSChild(mDevice:String):ChildInfoData?

}
