package seldaLin.appBlockerModule.activity;

import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import app.database.RoomDatabaseProvider;
import cache.ControlsCache;
import io.velralin.dashboard.R;
import seldaLin.models.AppListRebornReportsModel;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** Job 29: blocking a child's app on the app blocker (POST /controls/app-blocker, PUT /controls). */
@RunWith(RobolectricTestRunner.class)
public class AppBlockerRebornActivityTest {

    private static final String SUB_FEATURES =
            "[{\"identifier\":\"block_new_apps\",\"status\":0},{\"identifier\":\"approve_new_app\",\"status\":0}]";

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

    /** The switch of the first app listed on the screen. */
    private static CompoundButton firstAppSwitch(AppBlockerRebornActivity screen) {
        layOut(screen.getWindow().getDecorView());
        RecyclerView apps = screen.findViewById(R.id.rv_blocked_apps);
        return apps.getChildAt(0).findViewById(R.id.switch_all_apps);
    }

    /** The blocker opened from the controls list, with the child's one app and the switch on. */
    private static AppBlockerRebornActivity open(BackendState backend) {
        storeControl(backend, "app_blocker", 3, 1).addProperty("value", SUB_FEATURES);
        AppListRebornReportsModel game = new AppListRebornReportsModel();
        game.setInstalledapp_id(1);
        game.setChild_id(Integer.parseInt(CHILD_ID));
        game.setApp_name("Game");
        game.setApp_package_name("com.example.game");
        game.set_blacklisted(0);
        RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .getAppListRebornReportsDao().insertAll(Collections.singletonList(game));
        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "app_blocker") != null);
        View root = settings.getWindow().getDecorView();
        layOut(root);
        row(root, settings.getString(R.string.appblocker)).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        return Robolectric.buildActivity(AppBlockerRebornActivity.class, next).setup().get();
    }

    @Test
    public void appBlockedOnTheScreenIsStoredAndShownAfterReopening() {
        BackendState backend = signedInParent("premium");
        AppBlockerRebornActivity screen = open(backend);

        firstAppSwitch(screen).performClick();
        screen.findViewById(R.id.switch_auto_block).performClick();
        screen.findViewById(R.id.lv_apply).performClick();

        await(screen::isFinishing);
        JsonObject blocked = stored(backend, "app_blocker").get(0);
        assertEquals("com.example.game", blocked.get("app_package_name").getAsString());
        assertEquals(1, blocked.get("blocked").getAsInt());
        assertTrue(stored(backend, "control").get(0).get("value").getAsString().contains("{\"identifier\":\"block_new_apps\",\"status\":1}"));

        AppBlockerRebornActivity reopened = Robolectric.buildActivity(AppBlockerRebornActivity.class).setup().get();
        assertTrue(firstAppSwitch(reopened).isChecked());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_auto_block)).isChecked());
    }

    @Test
    public void applyWithNothingChangedClosesWithoutARequest() {
        BackendState backend = signedInParent("premium");
        AppBlockerRebornActivity screen = open(backend);

        screen.findViewById(R.id.lv_apply).performClick();

        assertTrue(screen.isFinishing());
        awaitQuiet();
        assertTrue(stored(backend, "app_blocker").isEmpty());
        assertEquals(SUB_FEATURES, stored(backend, "control").get(0).get("value").getAsString());
    }
}
