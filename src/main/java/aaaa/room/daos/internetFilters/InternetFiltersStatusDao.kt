/*
 * Room DAO for CyveNexStatus rows in internet_filters_status, with insert, per-child read and
 * per-child delete.
 */
package aaaa.room.daos.internetFilters

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import cyveNexStatus.CyveNexStatus

@Dao
interface InternetFiltersStatusDao {

    @Insert
    fun insert(internetFiltersStatusData: CyveNexStatus)

    /**
     * Null when the child has no status row.
     */
    @Query("SELECT * FROM internet_filters_status where child_id = :child_id")
    fun getCyveNexStatus(child_id:Int): CyveNexStatus?

    @Query("DELETE FROM internet_filters_status where child_id = :child_id")
    fun deleteAll(child_id: Int)
}
