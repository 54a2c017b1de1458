package screens.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.parentWithChild;
import static screens.ui.ControlsTestSupport.signInAndOpenSettings;
import static screens.ui.ControlsTestSupport.stored;
import static seldaLin.ui.activities.ReportsTestSupport.childReports;

import android.view.View;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.contactreports.ContactReportsStore;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** A reported contact put on the watch-list, sent to the backend and kept. */
@RunWith(RobolectricTestRunner.class)
public class ContactWatchListTest {

    @Test
    public void watchedContactIsStoredAndShownAfterReopening() {
        BackendState backend = parentWithChild("premium");
        // The child's contacts as its phone uploaded them.
        childReports(backend, "{\"contacts\":[{\"id\":11,\"child_id\":" + CHILD_ID
                + ",\"contact_id\":301,\"name\":\"Grandma\",\"is_watched\":0,\"created_at\":\"2024-05-01 09:00:00\"}]}");
        SettingRebornActivity settings = signInAndOpenSettings(backend);

        ContactWatchList screen = Robolectric.buildActivity(ContactWatchList.class,
                openControl(settings, R.string.contactwatchlist)).setup().get();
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

        ContactWatchList reopened = Robolectric.buildActivity(ContactWatchList.class,
                openControl(settings, R.string.contactwatchlist)).setup().get();
        View again = reopened.getWindow().getDecorView();
        layOut(again);
        assertTrue(((CompoundButton) again.findViewById(R.id.sw_contacts)).isChecked());
    }
}
