package seldaLin.settingReborn.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.parentWithChild;
import static screens.ui.ControlsTestSupport.signInAndOpenSettings;
import static screens.ui.ControlsTestSupport.storeControl;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cache.ControlsCache;
import io.velralin.dashboard.R;
import screens.ui.DailyLimit;
import stubs.backend.BackendState;

/** Job 33: a child's controls screen, filled from the backend, each control opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingRebornActivityTest {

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
        BackendState backend = parentWithChild(plan);
        storeControl(backend, "daily_app_limit", 7, 1);
        SettingRebornActivity settings = signInAndOpenSettings(backend);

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
        // A free parent too: each control's screen applies the plan itself.
        assertEquals(DailyLimit.class.getName(), openedFrom("free"));
    }
}
