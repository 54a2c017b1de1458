package screens.ui;

import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.widget.CompoundButton;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.database.RoomDatabaseProvider;
import cache.ControlsCache;
import io.velralin.dashboard.R;
import nl.joery.timerangepicker.TimeRangePicker;
import seldaLin.models.AppListRebornReportsModel;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** Job 42: a child's daily screen-time limit, set on the screen and sent (PUT /controls/daily-limit). */
@RunWith(RobolectricTestRunner.class)
public class DailyLimitTest {

    private static DailyLimit openWithOneApp(BackendState backend) {
        storeControl(backend, "daily_app_limit", 9, 0);
        // The child's installed apps as the apps report leaves them in the app's store.
        AppListRebornReportsModel game = new AppListRebornReportsModel();
        game.setInstalledapp_id(1);
        game.setChild_id(Integer.parseInt(CHILD_ID));
        game.setApp_name("Game");
        game.setApp_package_name("com.example.game");
        RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .getAppListRebornReportsDao().insertAll(Collections.singletonList(game));
        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "daily_app_limit") != null);
        return Robolectric.buildActivity(DailyLimit.class).setup().windowFocusChanged(true).get();
    }

    @Test
    public void limitSetOnTheScreenIsStored() {
        BackendState backend = signedInParent("premium");
        DailyLimit screen = openWithOneApp(backend);

        ((CompoundButton) screen.findViewById(R.id.sw_enable)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.autolimit_check)).setChecked(true);
        TimeRangePicker picker = screen.findViewById(R.id.time_picker);
        picker.setStartTimeMinutes(0);
        picker.setEndTimeMinutes(90);
        shadowOf(screen).clickMenuItem(R.id.add);

        await(() -> !stored(backend, "daily_limit").isEmpty());
        JsonObject limit = stored(backend, "daily_limit").get(0);
        assertEquals(CHILD_ID, limit.get("child_id").getAsString());
        assertEquals(90 * 60, limit.get("duration").getAsInt());
    }

    @Test
    public void limitWithoutAppOrAutoLimitIsRefusedBeforeAnyRequest() {
        BackendState backend = signedInParent("premium");
        DailyLimit screen = openWithOneApp(backend);

        ((CompoundButton) screen.findViewById(R.id.sw_enable)).setChecked(true);
        ((CompoundButton) screen.findViewById(R.id.autolimit_check)).setChecked(false);
        shadowOf(screen).clickMenuItem(R.id.add);

        assertEquals(screen.getString(R.string.daily_app_limit_alert_content_1), ShadowToast.getTextOfLatestToast());
        awaitQuiet();
        assertTrue(stored(backend, "daily_limit").isEmpty());
    }
}
