/*
 * Room data-access interface for the child_app_usage table that inserts one row, reads the rows
 * for a child id, and empties the whole table.
 */
package aaaa.newApis.room.appusage

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ChildAppUsageDao {

    @Insert
    fun insertAll(childAppUsageData: ChildAppUsageData)

    @Query("SELECT * FROM child_app_usage WHERE child_id = :c_id")
    fun getChildAppUsage(c_id:String): List<ChildAppUsageData>

    @Query("DELETE FROM child_app_usage")
    fun deleteAll()

}
