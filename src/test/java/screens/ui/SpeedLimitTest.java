package screens.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;

import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cache.ControlsCache;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** An iOS child's speed limit, set on the screen and sent (PUT /controls). */
@RunWith(RobolectricTestRunner.class)
public class SpeedLimitTest {

    /** The speed-limit control as the backend keeps it, loaded by the controls screen, then the screen opened. */
    private static AddSpeedLimit open() {
        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "speed_limit") != null);
        return Robolectric.buildActivity(AddSpeedLimit.class).setup().windowFocusChanged(true).get();
    }

    private static AddSpeedLimit save(AddSpeedLimit screen, boolean on, String limit) {
        ((CompoundButton) screen.findViewById(R.id.sw_enable)).setChecked(on);
        ((EditText) screen.findViewById(R.id.et_speedLimit)).setText(limit);
        shadowOf(screen).clickMenuItem(R.id.add);
        return screen;
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // none yet while the answer is on its way (the backend records the limit before it answers)
        if (dialog == null) return null;
        return ((TextView) dialog.findViewById(R.id.txtPara2)).getText().toString();
    }

    @Test
    public void limitSetOnTheScreenIsStoredAndShownAfterReopening() {
        BackendState backend = signedInParent("premium");
        JsonObject control = storeControl(backend, "speed_limit", 12, 0);

        AddSpeedLimit screen = save(open(), true, "40");

        await(() -> control.get("state").getAsInt() == 1);
        assertEquals("{\"speed_limit\":40}", control.get("value").getAsString());
        await(() -> screen.getString(R.string.speed_limit_alert_1).equals(dialogText()));

        AddSpeedLimit reopened = Robolectric.buildActivity(AddSpeedLimit.class).setup().windowFocusChanged(true).get();
        assertEquals("40", ((EditText) reopened.findViewById(R.id.et_speedLimit)).getText().toString());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.sw_enable)).isChecked());
    }

    @Test
    public void emptyOrTooLowLimitIsRefusedBeforeAnyRequest() {
        BackendState backend = signedInParent("premium");
        JsonObject control = storeControl(backend, "speed_limit", 12, 0);
        AddSpeedLimit screen = open();

        save(screen, true, "");
        assertEquals(screen.getString(R.string.enter_speed_limit), dialogText());
        save(screen, true, "24");
        assertEquals(screen.getString(R.string.speed_limit_alert_2), dialogText());

        awaitQuiet();
        assertEquals(0, control.get("state").getAsInt());
        assertEquals("", control.get("value").getAsString());
    }
}
