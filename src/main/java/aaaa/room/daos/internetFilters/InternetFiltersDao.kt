/*
 * Room DAO for internet_filters rows holding CyveNexData; rows are read and deleted per child.
 */
package aaaa.room.daos.internetFilters

import aaaa.models.cyveNex.CyveNexData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface InternetFiltersDao {

    @Insert
    fun insertAll(cyveNexData: CyveNexData?)

    @Query("SELECT * FROM internet_filters where child_id = :child_id")
    fun getInternetFilters(child_id:Int): List<CyveNexData>

    /**
     * Despite the name, this removes only the given child's rows.
     */
    @Query("DELETE FROM internet_filters where child_id = :child_id")
    fun deleteAll(child_id: Int)
}
