package dbhelper

import android.app.Application
import model.ChildrenDb
import model.ParentDb
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LegacyStoreTest {

    /** DatabaseManager keeps its helper in a static; each test starts from a new file. */
    @Before
    fun forgetOpenStore() {
        DatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    @Test
    fun childRecordsAreSavedUpdatedAndCleared() {
        val store = DatabaseManager.getInstance(RuntimeEnvironment.getApplication())
        store.saveChild(ChildrenDb().apply { child_id = "7"; child_info_serialized = "{\"name\":\"Mia\"}" })
        store.saveChild(ChildrenDb().apply { child_id = "8" })
        assertEquals("{\"name\":\"Mia\"}", store.getChildById("7").child_info_serialized)

        store.updateNotifications("[\"sos\"]")
        store.updatePreferences("[\"web\"]")
        assertEquals("[\"sos\"]", store.getChildById("8").notifications_serialized)
        assertEquals("[\"web\"]", store.getChildById("7").preferences_serialized)

        store.clearChildren()
        assertNull(store.getChildById("7"))
    }

    @Test
    fun parentRecordSurvivesClearingChildrenUntilParentsAreCleared() {
        val store = DatabaseManager.getInstance(RuntimeEnvironment.getApplication())
        store.saveParent(ParentDb().apply { parent_id = "1"; parent_list_serialized = "[{\"id\":1}]" })
        store.saveChild(ChildrenDb().apply { child_id = "7" })
        store.clearChildren()
        val helper = DatabaseManager::class.java.getDeclaredField("dbHelper").apply { isAccessible = true }
            .get(DatabaseManager.getInstance(RuntimeEnvironment.getApplication())) as DatabaseHelper
        assertEquals("[{\"id\":1}]", helper.getParentDao().queryForAll().single().parent_list_serialized)
        store.clearParents()
        assertEquals(0, helper.getParentDao().queryForAll().size)
    }
}
