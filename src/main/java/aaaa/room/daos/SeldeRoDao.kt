package aaaa.room.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import seldaLin.models.SeldeRoModel
import seldaLin.seldeRo.models.AllFeedsRebornReports

@Dao
interface SeldeRoDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(seldeRoModel: SeldeRoModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(list: List<SeldeRoModel>?)

    @Query("SELECT * FROM family_feeds")
    fun getAll(): List<SeldeRoModel>

    @Query("SELECT created_at from family_feeds order by db_id desc limit 1")
    fun getLastInsertDataTime(): String?

    /**
     * The five newest feeds since startDate, with the child's name from devices_list. family_feeds
     * keeps no sub_type, so it stays null.
     */
    @Query("SELECT family_feeds.db_id AS db_id, family_feeds.name AS name, family_feeds.child_id AS child_id, devices_list.name AS child_name, family_feeds.created_at AS created_at, family_feeds.data AS data, family_feeds.id AS id, family_feeds.type AS type, NULL AS sub_type FROM family_feeds LEFT JOIN devices_list ON devices_list.child_id = family_feeds.child_id WHERE datetime(family_feeds.created_at) >= datetime(:startDate) order by datetime(family_feeds.created_at) desc limit 5")
    fun getTopReportsFeeds(startDate: String): List<AllFeedsRebornReports>

    @Query("SELECT family_feeds.db_id AS db_id, family_feeds.name AS name, family_feeds.child_id AS child_id, devices_list.name AS child_name, family_feeds.created_at AS created_at, family_feeds.data AS data, family_feeds.id AS id, family_feeds.type AS type, NULL AS sub_type FROM family_feeds LEFT JOIN devices_list ON devices_list.child_id = family_feeds.child_id WHERE datetime(family_feeds.created_at) >= datetime(:startDate) order by datetime(family_feeds.created_at) desc")
    fun getAllReportsFeeds(startDate: String): List<AllFeedsRebornReports>

    /**
     * Feeds since startDate whose data repeats that of another feed.
     */
    @Query("SELECT * FROM family_feeds WHERE datetime(created_at) >= datetime(:startDate) AND data IN (SELECT data FROM family_feeds group by data having count(*) > 1)")
    fun getListOfSameDataInFamilyFeed(startDate: String): List<SeldeRoModel>

    @Query("DELETE FROM family_feeds WHERE type = :type")
    fun deleteFeed(type: String)
}
