package screens.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.parentWithChild;
import static screens.ui.ControlsTestSupport.signInAndOpenSettings;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** Blocking features of an iOS child (POST /controls/app-blocker), kept in the app's store. */
@RunWith(RobolectricTestRunner.class)
public class AppBlockerIphoneTest {

    private static final String NOTHING_BLOCKED = "{\"camera\":false,\"externalApps\":false,\"inappPurchases\":false,"
            + "\"installingApps\":false,\"itunesStore\":false,\"safari\":false,\"siri\":false}";

    private BackendState backend;
    private SettingRebornActivity settings;
    /** The blocker's record on the backend, as the child's iPhone reported it: nothing blocked. */
    private JsonObject payload;

    /**
     * The blocker of iPhone child 5, opened from her settings (dashboard → card → settings →
     * control) once the dashboard's sync has fetched it.
     */
    private AppBlocker_iphone open() {
        if (settings == null) {
            backend = parentWithChild("premium");
            backend.children.get(CHILD_ID).addProperty("device", "iphone");
            storeControl(backend, "app_blocker", 3, 1);
            payload = new JsonObject();
            payload.addProperty("kind", "app_blocker");
            payload.addProperty("parent_id", "1");
            payload.addProperty("child_id", Integer.parseInt(CHILD_ID));
            payload.addProperty("mdm_payload", NOTHING_BLOCKED);
            backend.controls.insert(payload);
            settings = signInAndOpenSettings(backend);
        }
        Intent next = openControl(settings, R.string.appblocker);
        return Robolectric.buildActivity(AppBlocker_iphone.class, next).setup().windowFocusChanged(true).get();
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.txtPara2)).getText().toString();
    }

    @Test
    public void featureBlockedOnTheScreenIsStoredAndShownAfterReopening() {
        AppBlocker_iphone screen = open();

        screen.findViewById(R.id.sw_safari).performClick();
        shadowOf(screen).clickMenuItem(R.id.add);

        String saved = screen.getString(R.string.app_blocker_alert_content_1);
        await(() -> saved.equals(latestDialogText()));
        assertEquals(1, stored(backend, "app_blocker").size());
        assertTrue(payload.get("mdm_payload").getAsString().contains("\"safari\":true"));
        assertTrue(payload.get("mdm_payload").getAsString().contains("\"camera\":false"));

        AppBlocker_iphone reopened = open();
        assertFalse(((CompoundButton) reopened.findViewById(R.id.sw_safari)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.sw_camera)).isChecked());
    }

    @Test
    public void savingWithNothingChangedSendsNothing() {
        AppBlocker_iphone screen = open();

        shadowOf(screen).clickMenuItem(R.id.add);

        assertEquals(screen.getString(R.string.there_nothing_to_change), latestDialogText());
        awaitQuiet();
        // A save would have stamped the record.
        assertFalse(payload.has("updated_at"));
    }
}
