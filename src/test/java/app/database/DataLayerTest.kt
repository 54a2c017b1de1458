package app.database

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import app.sms.ellevel.SmsElleVel
import cache.AppRulesCache
import cache.DevicesListElleVel
import cache.PlacesElleVel
import cache.TimeBankElleVel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seldaLin.models.ScheduleListRebornModel
import seldaLin.models.SmsRebornReports
import seldaLin.models.TimeBankRebornModel
import seldaLin.models.devicesListModels.DeviceListModel
import seldaLin.models.places.PlacesControlModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()

    /** The provider and the caches keep their database in statics; each test starts from a new file. */
    @Before
    fun forgetOpenDatabase() {
        for (c in listOf(RoomDatabaseProvider::class.java, DevicesListElleVel::class.java, PlacesElleVel::class.java,
                TimeBankElleVel::class.java, AppRulesCache::class.java, SmsElleVel::class.java)) {
            for (f in c.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(f.modifiers) && f.name in setOf("instance", "database")) {
                    f.isAccessible = true
                    f.set(null, null)
                }
            }
        }
    }

    @Test
    fun providerOpensTheSchema30Database() {
        val db = RoomDatabaseProvider.getInstance(context).getDatabase()!!
        assertEquals("aaaa.room.database.AppDatabase_Impl", db.javaClass.name)
        assertTrue(db.getDevicesListDao().getAll().isEmpty())
        assertEquals(30, db.openHelper.readableDatabase.version)
    }

    @Test
    fun devicesCacheReturnsTheChildItStored() {
        val cache = DevicesListElleVel.getInstance(context)
        cache.replaceAll(listOf(DeviceListModel(child_id = 7, name = "Mia", device = "android", plan_id = 2)))
        val device = cache.getDeviceModel(7)!!
        assertEquals("Mia", device.name)
        assertEquals(2, device.plan_id)
        cache.deleteChild(7)
        assertNull(cache.getDeviceModel(7))
    }

    @Test
    fun placesCacheKeepsAChildsPlacesAndDeletesOne() {
        val cache = PlacesElleVel.getInstance(context)
        cache.replaceAll(arrayListOf(
            PlacesControlModel(id = 1, child_id = 7, name = "School", function = "geofence", radius = 200),
            PlacesControlModel(id = 2, child_id = 7, name = "Home", function = "geofence", radius = 100),
            PlacesControlModel(id = 3, child_id = 8, name = "Park", function = "geofence")))
        assertEquals(listOf("School", "Home"), cache.getChildPlaces(7)!!.map { it!!.name })
        assertEquals(200, cache.getChildPlace(1, 7)!!.radius)
        cache.deletePlace(1, "7", "geofence")
        assertEquals(listOf("Home"), cache.getChildPlaces(7)!!.map { it!!.name })
    }

    @Test
    fun timeBankAndSchedulesCachesReturnWhatWasWritten() {
        TimeBankElleVel.getInstance(context).replaceAll(listOf(TimeBankRebornModel(child_id = 7, time_bank = 45)))
        assertEquals(45, TimeBankElleVel.getInstance(context).getChildTimeBank(7)!!.time_bank)

        val rules = AppRulesCache.obtain(context)
        rules.insertSchedule(ScheduleListRebornModel(id = 11, child_id = 7, name = "Bedtime", function = "fun_time",
            start_time = "21:00", end_time = "07:00", status = 1))
        assertEquals("Bedtime", rules.getSchedule("7", 11, "fun_time")!!.name)
        rules.deleteSchedule(11, "7", "fun_time")
        assertNull(rules.getSchedule("7", 11, "fun_time"))
    }

    @Test
    fun smsCacheCountsMessagesPerThreadAfterTheHistoryLimit() {
        val sms = SmsElleVel.getInstance(context)
        sms.saveConversations(arrayListOf(
            SmsRebornReports(child_id = 7, thread_id = 1, contact_name = "Ann", body = "hi", sms_time = "2026-12-01 10:00:00", created_at = "2026-12-01 10:00:00"),
            SmsRebornReports(child_id = 7, thread_id = 1, contact_name = "Ann", body = "yo", sms_time = "2026-12-01 11:00:00", created_at = "2026-12-01 11:00:00"),
            SmsRebornReports(child_id = 7, thread_id = 2, contact_name = "Bob", body = "ok", sms_time = "2026-12-01 12:00:00", created_at = "2026-11-01 12:00:00")))
        val most = sms.getMostMessagesWithThreadId("7", "2026-12-01", "2026-11-15")!!
        assertEquals(1, most.size)
        assertEquals("Ann", most[0].contact_name)
        assertEquals(2, most[0].sms_count)
        sms.markSMSAsRead("1", "7", 1)
        assertEquals(listOf(1, 1), sms.getAllReports()!!.filter { it.thread_id == 1 }.map { it.mark_as_read })
    }

    /** A version-29 file (no created_at in the report tables) is migrated to 30 and keeps its rows. */
    @Test
    fun version29DatabaseIsMigratedAndKeepsItsRows() {
        val provider = RoomDatabaseProvider.getInstance(context)
        DevicesListElleVel.getInstance(context).replaceAll(listOf(DeviceListModel(child_id = 5, name = "Leo")))
        provider.getDatabase()!!.close()
        val file = context.getDatabasePath("FTD-Database")
        SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READWRITE).use { old ->
            for (table in listOf("sms_reports", "accessibility_sms", "calls_reports", "social_monitoring_reborn", "locations_history", "app_usage")) {
                old.execSQL("ALTER TABLE `$table` DROP COLUMN `created_at`")
            }
            old.version = 29
        }
        forgetOpenDatabase()

        val db = RoomDatabaseProvider.getInstance(context).getDatabase()!!
        assertEquals("Leo", db.getDevicesListDao().getDeviceModel(5).name)
        assertEquals(30, db.openHelper.readableDatabase.version)
        assertNull(db.smsRebornReportsDao.getLastSmsDetails())
        assertNotNull(db.getLocationHistoryDao().getAll())
    }
}
