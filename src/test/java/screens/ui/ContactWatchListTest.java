package screens.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.stored;

import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.contactreports.ContactReportsStore;
import app.database.RoomDatabaseProvider;
import io.velralin.dashboard.R;
import seldaLin.models.ContactsRebornReportsModel;
import stubs.backend.BackendState;

/** Job 49: a reported contact put on the watch-list, sent to the backend and kept. */
@RunWith(RobolectricTestRunner.class)
public class ContactWatchListTest {

    @Test
    public void watchedContactIsStoredAndShownAfterReopening() {
        BackendState backend = signedInParent("premium");
        // The child's contacts as the contacts report leaves them in the app's store.
        ContactsRebornReportsModel grandma = new ContactsRebornReportsModel();
        grandma.setId(11);
        grandma.setChild_id(Integer.parseInt(CHILD_ID));
        grandma.setContact_id(301);
        grandma.setName("Grandma");
        grandma.set_watched(0);
        RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .getContactRebornReportsDao().insertAll(Collections.singletonList(grandma));

        ContactWatchList screen = Robolectric.buildActivity(ContactWatchList.class).setup().get();
        View root = screen.getWindow().getDecorView();
        layOut(root);
        ((CompoundButton) root.findViewById(R.id.sw_contacts)).setChecked(true);
        shadowOf(screen).clickMenuItem(R.id.add);

        await(() -> !stored(backend, "contact").isEmpty());
        JsonObject contact = stored(backend, "contact").get(0);
        assertEquals(CHILD_ID, contact.get("child_id").getAsString());
        assertEquals(11, contact.get("contact_id").getAsInt());
        assertEquals(1, contact.get("is_watched").getAsInt());
        await(() -> ContactReportsStore.Companion.getInstance(screen).getContactsReportOfChild(CHILD_ID).get(0).is_watched() == 1);

        ContactWatchList reopened = Robolectric.buildActivity(ContactWatchList.class).setup().get();
        View again = reopened.getWindow().getDecorView();
        layOut(again);
        assertTrue(((CompoundButton) again.findViewById(R.id.sw_contacts)).isChecked());
    }
}
