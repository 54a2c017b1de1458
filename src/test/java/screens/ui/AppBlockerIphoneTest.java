package screens.ui;

import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.database.RoomDatabaseProvider;
import cache.ControlsCache;
import cache.IosAppBlockerElleVel;
import io.velralin.dashboard.R;
import seldaLin.models.devicesListModels.DeviceListModel;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import seldaLin.viewmodel.ControlsViewModel;
import stubs.backend.BackendState;

/** Job 46: blocking features of an iOS child (POST /controls/app-blocker), kept in the app's store. */
@RunWith(RobolectricTestRunner.class)
public class AppBlockerIphoneTest {

    private static final String NOTHING_BLOCKED = "{\"camera\":false,\"externalApps\":false,\"inappPurchases\":false,"
            + "\"installingApps\":false,\"itunesStore\":false,\"safari\":false,\"siri\":false}";

    private static TextView row(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = row(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The blocker of iPhone child 5, opened from the controls list after the app fetched the
     * child's payload (as the dashboard's sync does); returns the payload's record on the backend.
     */
    private static JsonObject open(BackendState backend, AppBlocker_iphone[] screen) {
        storeControl(backend, "app_blocker", 3, 1);
        // What the child's iPhone reported: nothing blocked.
        JsonObject payload = new JsonObject();
        payload.addProperty("kind", "app_blocker");
        payload.addProperty("parent_id", "1");
        payload.addProperty("child_id", Integer.parseInt(CHILD_ID));
        payload.addProperty("mdm_payload", NOTHING_BLOCKED);
        backend.controls.insert(payload);
        // The child as the dashboard's children list leaves it in the app's store.
        DeviceListModel iphone = new DeviceListModel();
        iphone.setChild_id(Integer.parseInt(CHILD_ID));
        iphone.setDevice("iphone");
        RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .getDevicesListDao().insert(iphone);

        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();
        new ViewModelProvider(settings).get(ControlsViewModel.class).fetchScreenTimeSchedules(settings);
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "app_blocker") != null
                && IosAppBlockerElleVel.Companion.getInstance(settings).getAppBlocker(Integer.parseInt(CHILD_ID)) != null);
        View root = settings.getWindow().getDecorView();
        layOut(root);
        row(root, settings.getString(R.string.appblocker)).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        screen[0] = Robolectric.buildActivity(AppBlocker_iphone.class, next).setup().windowFocusChanged(true).get();
        return payload;
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.txtPara2)).getText().toString();
    }

    @Test
    public void featureBlockedOnTheScreenIsStoredAndShownAfterReopening() {
        BackendState backend = signedInParent("premium");
        AppBlocker_iphone[] screen = new AppBlocker_iphone[1];
        JsonObject payload = open(backend, screen);

        screen[0].findViewById(R.id.sw_safari).performClick();
        shadowOf(screen[0]).clickMenuItem(R.id.add);

        String saved = screen[0].getString(R.string.app_blocker_alert_content_1);
        await(() -> saved.equals(latestDialogText()));
        assertEquals(1, stored(backend, "app_blocker").size());
        assertTrue(payload.get("mdm_payload").getAsString().contains("\"safari\":true"));
        assertTrue(payload.get("mdm_payload").getAsString().contains("\"camera\":false"));

        AppBlocker_iphone reopened = Robolectric.buildActivity(AppBlocker_iphone.class).setup().get();
        assertFalse(((CompoundButton) reopened.findViewById(R.id.sw_safari)).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.sw_camera)).isChecked());
    }

    @Test
    public void savingWithNothingChangedSendsNothing() {
        BackendState backend = signedInParent("premium");
        AppBlocker_iphone[] screen = new AppBlocker_iphone[1];
        JsonObject payload = open(backend, screen);

        shadowOf(screen[0]).clickMenuItem(R.id.add);

        assertEquals(screen[0].getString(R.string.there_nothing_to_change), latestDialogText());
        awaitQuiet();
        // A save would have stamped the record.
        assertFalse(payload.has("updated_at"));
    }
}
