package seldaLin.appBlockerModule.activity;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static screens.ui.ChildAppsTestSupport.miaWithApps;
import static screens.ui.ChildAppsTestSupport.miasControls;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cache.ControlsCache;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** Blocking a child's app on the app blocker (POST /controls/app-blocker, PUT /controls). */
@RunWith(RobolectricTestRunner.class)
public class AppBlockerRebornActivityTest {

    private static final String SUB_FEATURES =
            "[{\"identifier\":\"block_new_apps\",\"status\":0},{\"identifier\":\"approve_new_app\",\"status\":0}]";

    /** The switch of the first app listed on the screen. */
    private static CompoundButton firstAppSwitch(AppBlockerRebornActivity screen) {
        layOut(screen.getWindow().getDecorView());
        RecyclerView apps = screen.findViewById(R.id.rv_blocked_apps);
        return apps.getChildAt(0).findViewById(R.id.switch_all_apps);
    }

    private SettingRebornActivity settings;

    /** Mia's app blocker, switched on, opened from her controls once the dashboard's sync has brought in her one app. */
    private AppBlockerRebornActivity open(BackendState backend) {
        String mia = miaWithApps(backend, "[{\"installedapp_id\":1,\"app_name\":\"Game\",\"app_package_name\":\"com.example.game\","
                + "\"is_blacklisted\":0}]").get("id").getAsString();
        storeControl(backend, Integer.parseInt(mia), "app_blocker", 3, 1).addProperty("value", SUB_FEATURES);
        settings = miasControls();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(mia, "app_blocker") != null);
        return Robolectric.buildActivity(AppBlockerRebornActivity.class, openControl(settings, R.string.appblocker)).setup().get();
    }

    @Test
    public void appBlockedOnTheScreenIsStoredAndShownAfterReopening() {
        BackendState backend = freshBackend();
        AppBlockerRebornActivity screen = open(backend);

        firstAppSwitch(screen).performClick();
        screen.findViewById(R.id.switch_auto_block).performClick();
        screen.findViewById(R.id.lv_apply).performClick();

        await(screen::isFinishing);
        JsonObject blocked = stored(backend, "app_blocker").get(0);
        assertEquals("com.example.game", blocked.get("app_package_name").getAsString());
        assertEquals(1, blocked.get("blocked").getAsInt());
        assertTrue(stored(backend, "control").get(0).get("value").getAsString().contains("{\"identifier\":\"block_new_apps\",\"status\":1}"));

        AppBlockerRebornActivity reopened = Robolectric.buildActivity(AppBlockerRebornActivity.class,
                openControl(settings, R.string.appblocker)).setup().get();
        assertTrue(firstAppSwitch(reopened).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_auto_block)).isChecked());
    }

    @Test
    public void applyWithNothingChangedClosesWithoutARequest() {
        BackendState backend = freshBackend();
        AppBlockerRebornActivity screen = open(backend);

        screen.findViewById(R.id.lv_apply).performClick();

        assertTrue(screen.isFinishing());
        awaitQuiet();
        assertTrue(stored(backend, "app_blocker").isEmpty());
        assertEquals(SUB_FEATURES, stored(backend, "control").get(0).get("value").getAsString());
    }
}
