/*
 * Runs Room queries over child_apps_list, where each row ties an app to a child_id and carries
 * block, monitor, limit and weekday columns. Most writes are targeted UPDATE statements that set
 * one column for rows matched by child_id plus installedapp_id or app_package_name, so they change
 * only rows that already exist. Reads returning LiveData run asynchronously and re-emit whenever
 * the table changes; the others block the calling thread. Date filters compare SQLite date() text,
 * so callers pass YYYY-MM-DD strings.
 */
package aaaa.room.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import seldaLin.models.AppListRebornReportsModel

@Dao
interface AppListRebornReportsDao {

    /**
     * REPLACE removes any row sharing the primary key or a unique value before inserting, so
     * inserting the same app again overwrites it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(webHistory: AppListRebornReportsModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(order: List<AppListRebornReportsModel>?)

    @Update
    fun update(appConfig: AppListRebornReportsModel)

    @Query("SELECT * FROM child_apps_list")
    fun getAll(): LiveData<List<AppListRebornReportsModel>>

    @Query("DELETE FROM child_apps_list")
    fun deleteAll()

    /**
     * An empty appIds list expands to IN () and updates nothing; very long lists can exceed
     * SQLite's limit on bound parameters.
     */
    @Query("UPDATE child_apps_list set app_limit = :value where installedapp_id IN(:appIds) AND child_id = :childId ")
    fun updateAppLimitStatusList(value : Int, appIds: List<Int> , childId: Int)

    /**
     * Writes all seven weekday columns at once for the listed apps of one child; callers pass the
     * values Sunday first through Saturday.
     */
    @Query("UPDATE child_apps_list set sunday = :sunday , monday = :monday , tuesday = :tuesday , wednesday = :wednesday , thursday = :thursday , friday = :friday , saturday = :saturday where installedapp_id IN(:appIds) AND child_id = :childId ")
    fun updateAppLimitWeekData(sunday : Int, monday : Int, tuesday : Int, wednesday : Int, thursday : Int, friday : Int, saturday : Int, appIds: List<Int> , childId: Int)

    /**
     * Single-app form of updateAppLimitStatusList, matching one installedapp_id.
     */
    @Query("UPDATE child_apps_list set app_limit = :value where installedapp_id = :appId AND child_id = :childId ")
    fun updateAppLimitStatus(value : Int, appId: Int , childId: Int)

    /**
     * Sets is_blacklisted for one app found by installedapp_id, while updateAppListBlockStatus
     * does the same by package name.
     */
    @Query("UPDATE child_apps_list set is_blacklisted = :value where installedapp_id = :appId AND child_id = :childId ")
    fun updateAppListItem(value : Int, appId: Int , childId: Int)

    /**
     * Matches by app_package_name, so the list holds package names, not ids; an empty list updates
     * nothing.
     */
    @Query("UPDATE child_apps_list set is_blacklisted = :value where app_package_name IN(:appIds) AND child_id = :childId ")
    fun updateAppListStatus(value : Int, appIds: List<String> , childId: Int)

    /**
     * Sets in_daily_limit, the column that getLimitedAppList filters on.
     */
    @Query("UPDATE child_apps_list set in_daily_limit = :value where app_package_name IN(:appIds) AND child_id = :childId ")
    fun updateAppListDailyAppLimitStatus(value : Int, appIds: List<String> , childId: Int)

    @Query("UPDATE child_apps_list set is_blacklisted = :value where app_package_name = :pack AND child_id = :childId ")
    fun updateAppListBlockStatus(value : Int, pack: String , childId: Int)

    /**
     * Sets is_monitor for one package of one child; no row is added if the package is absent.
     */
    @Query("UPDATE child_apps_list set is_monitor = :value where app_package_name = :pack AND child_id = :childId ")
    fun updateAppIsMonitoringStatus(value : Int, pack: String , childId: Int)

    /**
     * ORDER BY created_at sorts the stored values, which is chronological only if all timestamps
     * share one sortable format.
     */
    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId ORDER BY created_at DESC")
    fun getAllInstallAppsOfChild(childId: String): LiveData<List<AppListRebornReportsModel>>

    /**
     * Only rows with app_limit exactly 0; NULL never equals 0, so rows with no value are left out.
     */
    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId AND app_limit = 0 ORDER BY created_at DESC")
    fun getAllLimitedAppsOfChild(childId: String): LiveData<List<AppListRebornReportsModel>>

    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId AND app_limit = :value ORDER BY created_at DESC")
    fun getAllLimitedAppList(value : Int, childId: String): LiveData<List<AppListRebornReportsModel>>

    /**
     * Also takes rows whose app_limit is NULL, since the equality alone skips them; for example,
     * value 1 returns rows holding 1 or NULL.
     */
    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId AND (app_limit = :value OR app_limit is null)  ORDER BY created_at DESC")
    fun getAllNonLimitedAppList(value : Int, childId: String): LiveData<List<AppListRebornReportsModel>>

    /**
     * Newest rows by id come first, not by created_at.
     */
    @Query("SELECT * from child_apps_list where app_category = :categoryName AND child_id = :childId order by id desc")
    fun getCategoryAppList(childId: String, categoryName: String): LiveData<List<AppListRebornReportsModel>>

    /**
     * Groups by app_category and counts non-null package names per group as category_count; the
     * other columns come from one row of each group picked by SQLite, and category_count reaches
     * the model only if it has a field of that name.
     */
    @Query("SELECT *,count(app_package_name) as category_count from child_apps_list WHERE child_id = :childId group by app_category order by id desc")
    fun getAppGroupByCategory(childId: String): LiveData<List<AppListRebornReportsModel>>

    /**
     * Filters on in_daily_limit, as set by updateAppListDailyAppLimitStatus, and blocks the
     * caller.
     */
    @Query("SELECT * from child_apps_list where in_daily_limit = :value AND child_id = :childId order by id desc")
    fun getLimitedAppList(value : Int, childId: Int): List<AppListRebornReportsModel>

    /**
     * Spans all children, oldest created_at first.
     */
    @Query("SELECT * FROM child_apps_list ORDER BY created_at ASC")
    fun getAllASCOrder(): List<AppListRebornReportsModel>

    @Query("SELECT * FROM child_apps_list")
    fun getAppListWithOutLiveData(): List<AppListRebornReportsModel>

    @Query("SELECT * FROM child_apps_list ORDER BY created_at DESC")
    fun getAllDescOrder(): List<AppListRebornReportsModel>

    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId ORDER BY created_at DESC")
    fun getAppListForUpdate(childId: String): List<AppListRebornReportsModel>

    /**
     * date() strips the time and BETWEEN includes both ends, so equal start and end return that
     * one day; a created_at that date() cannot parse gives NULL and is excluded.
     */
    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId AND date(created_at) BETWEEN :startDate AND :endDate")
    fun getAllAppsBetweenDate(childId: String,startDate : String, endDate : String): List<AppListRebornReportsModel>

    /**
     * Same filter as getAllAppsBetweenDate narrowed to a single day.
     */
    @Query("SELECT * FROM child_apps_list WHERE child_id = :childId AND date(created_at) = :startDate")
    fun getAppListWithDates(childId: String,startDate : String): List<AppListRebornReportsModel>

    /**
     * Returns the highest-id row for this package and child, or null when none exists.
     */
    @Query("SELECT *  from child_apps_list WHERE app_package_name = :pack AND child_id = :childId order by id desc limit 1")
    fun getSelectedApp(pack : String, childId: Int): AppListRebornReportsModel?

    @Query("SELECT *  from child_apps_list WHERE app_package_name IN(:selectedAppList) AND child_id = :childId ")
    fun getSelectedAppList(selectedAppList : List<String>, childId: Int): List<AppListRebornReportsModel>

    /**
     * Returns created_at of the highest-id row across all children, not the latest created_at, or
     * null on an empty table.
     */
    @Query("SELECT created_at from child_apps_list order by id desc limit 1")
    fun getLastInsertDataTime(): String?
}
