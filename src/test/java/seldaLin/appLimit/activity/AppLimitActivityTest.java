package seldaLin.appLimit.activity;

import static aaaa.activities.DashboardTestSupport.listeners;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ChildAppsTestSupport.miaWithApps;
import static screens.ui.ChildAppsTestSupport.miasControls;

import android.content.Intent;
import android.widget.TextView;
import android.widget.TimePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.state.StringListCache;
import io.velralin.dashboard.R;

/** The older app-limit list; apps picked on it go to the limit screen. */
@RunWith(RobolectricTestRunner.class)
public class AppLimitActivityTest {

    @Test
    public void appPickedOnTheListOpensTheLimitScreenAndTheNextPickStartsAfresh() {
        // Mia's two apps, Maps the newer, brought in by the dashboard's sync; she is picked on her card.
        miaWithApps(freshBackend(), "[{\"installedapp_id\":3,\"app_name\":\"Maps\",\"app_package_name\":\"com.example.maps\",\"app_limit\":0,\"created_at\":\"2024-05-02 09:00:00\"},"
                + "{\"installedapp_id\":4,\"app_name\":\"Chat\",\"app_package_name\":\"com.example.chat\",\"app_limit\":0,\"created_at\":\"2024-05-01 09:00:00\"}]");
        miasControls();
        AppLimitActivity screen = Robolectric.buildActivity(AppLimitActivity.class).setup().get();
        TextView first = screen.findViewById(R.id.tv_name);
        await(() -> "Maps".contentEquals(first.getText()));

        screen.findViewById(R.id.lv_send_again).performClick();
        assertEquals(screen.getString(R.string.pleasue_select_app_to_add_limit), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        first.performClick();
        screen.findViewById(R.id.lv_send_again).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SetAppLimitRebornActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Collections.singletonList("com.example.maps"), StringListCache.INSTANCE.getCachedNames());

        // Maps gets an hour a day and the limit screen closes; Chat, unticked, now heads the list.
        ActivityController<SetAppLimitRebornActivity> limit = Robolectric.buildActivity(SetAppLimitRebornActivity.class, next).setup();
        ((TimePicker) limit.get().findViewById(R.id.timePicker)).setHour(1);
        limit.get().findViewById(R.id.lv_apply_limit).performClick();
        await(() -> limit.get().isFinishing());
        limit.pause().stop().destroy();
        await(() -> "Chat".contentEquals(first.getText()));
        first.performClick();
        assertEquals(Collections.singletonList("com.example.chat"), StringListCache.INSTANCE.getCachedNames());
    }

    @Test
    public void theRecentAppsHeaderPicksTheOneAppShown() {
        miaWithApps(freshBackend(), "[{\"installedapp_id\":3,\"app_name\":\"Maps\",\"app_package_name\":\"com.example.maps\",\"app_limit\":0}]");
        miasControls();
        ActivityController<AppLimitActivity> opened = Robolectric.buildActivity(AppLimitActivity.class).setup();
        AppLimitActivity screen = opened.get();
        await(() -> "Maps".contentEquals(((TextView) screen.findViewById(R.id.tv_name)).getText()));

        screen.findViewById(R.id.tv_recently_installed_apps).performClick();
        assertEquals(Collections.singletonList("com.example.maps"), StringListCache.INSTANCE.getCachedNames());

        // Leaving the screen stops its list receiver.
        opened.pause().stop().destroy();
        assertEquals(0, listeners("UPDATE_APP_LIMIT_LIST"));
    }
}
