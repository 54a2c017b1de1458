package screens.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ChildAppsTestSupport.miaWithApps;
import static screens.ui.ChildAppsTestSupport.miasControls;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cache.ControlsCache;
import io.velralin.dashboard.R;
import nl.joery.timerangepicker.TimeRangePicker;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** A child's daily screen-time limit, set on the screen and sent (PUT /controls/daily-limit). */
@RunWith(RobolectricTestRunner.class)
public class DailyLimitTest {

    private String mia;

    /** Mia's daily limit, opened from her controls once the dashboard's sync has brought in her one app. */
    private DailyLimit openWithOneApp(BackendState backend) {
        mia = miaWithApps(backend, "[{\"installedapp_id\":1,\"app_name\":\"Game\",\"app_package_name\":\"com.example.game\"}]")
                .get("id").getAsString();
        storeControl(backend, Integer.parseInt(mia), "daily_app_limit", 9, 0);
        SettingRebornActivity settings = miasControls();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(mia, "daily_app_limit") != null);
        return Robolectric.buildActivity(DailyLimit.class, openControl(settings, R.string.dailylimit_title))
                .setup().windowFocusChanged(true).get();
    }

    @Test
    public void limitSetOnTheScreenIsStored() {
        BackendState backend = freshBackend();
        DailyLimit screen = openWithOneApp(backend);

        ((CompoundButton) screen.findViewById(R.id.sw_enable)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.autolimit_check)).setChecked(true);
        TimeRangePicker picker = screen.findViewById(R.id.time_picker);
        picker.setStartTimeMinutes(0);
        picker.setEndTimeMinutes(90);
        shadowOf(screen).clickMenuItem(R.id.add);

        await(() -> !stored(backend, "daily_limit").isEmpty());
        JsonObject limit = stored(backend, "daily_limit").get(0);
        assertEquals(mia, limit.get("child_id").getAsString());
        assertEquals(90 * 60, limit.get("duration").getAsInt());
    }

    @Test
    public void limitWithoutAppOrAutoLimitIsRefusedBeforeAnyRequest() {
        BackendState backend = freshBackend();
        DailyLimit screen = openWithOneApp(backend);

        ((CompoundButton) screen.findViewById(R.id.sw_enable)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.autolimit_check)).setChecked(false);
        shadowOf(screen).clickMenuItem(R.id.add);

        assertEquals(screen.getString(R.string.daily_app_limit_alert_content_1), ShadowToast.getTextOfLatestToast());
        awaitQuiet();
        assertTrue(stored(backend, "daily_limit").isEmpty());
    }
}
