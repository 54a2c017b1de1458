package seldaLin.settingReborn.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.parentWithChild;
import static screens.ui.ControlsTestSupport.signInAndOpenSettings;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cache.ControlsCache;
import io.velralin.dashboard.R;
import screens.ui.DailyLimit;
import stubs.backend.BackendState;

/** A child's controls screen, filled from the backend, each control opening its screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingRebornActivityTest {

    private static String openedFrom(String plan) {
        BackendState backend = parentWithChild(plan);
        storeControl(backend, "daily_app_limit", 7, 1);
        SettingRebornActivity settings = signInAndOpenSettings(backend);

        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "daily_app_limit") != null);
        assertEquals(Integer.valueOf(1), ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "daily_app_limit").getState());

        return openControl(settings, R.string.dailylimit_title).getComponent().getClassName();
    }

    @Test
    public void controlsComeFromTheBackendAndOpenTheirScreens() {
        // A free parent too: each control's screen applies the plan itself.
        assertEquals(DailyLimit.class.getName(), openedFrom("free"));
    }

    @Test
    public void closedSettingsLeaveNoChatPopupReceivers() {
        signedInParent("free");
        Robolectric.buildActivity(SettingRebornActivity.class).setup().destroy();
        assertEquals(0, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .filter(r -> r.getBroadcastReceiver().getClass().getName().startsWith(SettingRebornActivity.class.getName() + "$")).count());
    }
}
