package app.database

import aaaa.models.getChildren.children.ChildPreferencesData
import android.app.Application
import android.database.sqlite.SQLiteDatabase
import org.robolectric.RuntimeEnvironment
import app.sms.ellevel.SmsElleVel
import cache.DevicesListElleVel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import seldaLin.models.SmsRebornReports
import seldaLin.models.devicesListModels.DeviceListModel

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {

    private val context: Application get() = RuntimeEnvironment.getApplication()

    /** The provider and the caches keep their database in statics; each test starts from a new file. */
    @Before
    fun forgetOpenDatabase() {
        for (c in listOf(RoomDatabaseProvider::class.java, DevicesListElleVel::class.java, SmsElleVel::class.java)) {
            for (f in c.declaredFields) {
                if (java.lang.reflect.Modifier.isStatic(f.modifiers) && f.name in setOf("instance", "database")) {
                    f.isAccessible = true
                    f.set(null, null)
                }
            }
        }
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

    /** Changing the settings of a stored preference rewrites its row in place. */
    @Test
    fun updateSettingFeaturesChangesTheStoredPreference() {
        val dao = RoomDatabaseProvider.getInstance(context).getDatabase()!!.getChildPreferenceDao()
        dao.insertAll(ChildPreferencesData(0, 7, "family_pause", 0, ""))
        dao.updateSettingFeatures(ChildPreferencesData(dao.getChildPreferencesData(7)[0].id, 7, "family_pause", 1, "1234"))
        assertEquals(listOf(1 to "1234"), dao.getChildPreferencesData(7).map { it.status to it.value })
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
