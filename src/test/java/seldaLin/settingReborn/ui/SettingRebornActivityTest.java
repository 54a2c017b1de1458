package seldaLin.settingReborn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.signedInParent;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import aaaa.activities.HandleInappActivity;
import cache.ControlsCache;
import io.velralin.dashboard.R;
import screens.ui.DailyLimit;
import stubs.backend.BackendState;

/** Job 33: a child's controls screen, filled from the backend, each control behind the plan gate. */
@RunWith(RobolectricTestRunner.class)
public class SettingRebornActivityTest {

    /** A control of child 5 as the backend keeps it after the app set it (PUT /controls). */
    private static void storeControl(BackendState backend, String identifier, int state) {
        JsonObject control = new JsonObject();
        control.addProperty("kind", "control");
        control.addProperty("parent_id", "1");
        control.addProperty("child_id", Integer.parseInt(CHILD_ID));
        control.addProperty("feature_id", 7);
        control.addProperty("identifier", identifier);
        control.addProperty("state", state);
        control.addProperty("value", "");
        backend.controls.insert(control);
    }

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

    private static String openedFrom(String plan) {
        BackendState backend = signedInParent(plan);
        storeControl(backend, "daily_app_limit", 1);
        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();

        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "daily_app_limit") != null);
        assertEquals(Integer.valueOf(1), ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "daily_app_limit").getState());

        View root = settings.getWindow().getDecorView();
        layOut(root);
        TextView dailyLimit = row(root.findViewById(R.id.setting_container), settings.getString(R.string.dailylimit_title));
        assertNotNull(dailyLimit);
        dailyLimit.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void controlsComeFromTheBackendAndOpenTheirScreens() {
        assertEquals(DailyLimit.class.getName(), openedFrom("premium"));
    }

    @Test
    public void freeParentIsSentToTheUpgradeScreen() {
        assertEquals(HandleInappActivity.class.getName(), openedFrom("free"));
    }
}
