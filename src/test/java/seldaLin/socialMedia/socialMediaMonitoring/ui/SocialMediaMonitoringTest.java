package seldaLin.socialMedia.socialMediaMonitoring.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static screens.ui.ChildAppsTestSupport.miaWithApps;
import static screens.ui.ChildAppsTestSupport.miasControls;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cache.ControlsCache;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** Social-media monitoring of a child, switched on the screen and sent (PUT /controls/social-monitoring, PUT /controls). */
@RunWith(RobolectricTestRunner.class)
public class SocialMediaMonitoringTest {

    private SettingRebornActivity settings;
    private JsonObject control;

    /** Mia's social-media monitoring, opened from her controls once the dashboard's sync has brought in her WhatsApp. */
    private SocialMediaMonitoringActivity open(BackendState backend) {
        String mia = miaWithApps(backend, "[{\"installedapp_id\":1,\"app_name\":\"WhatsApp\",\"app_package_name\":\"com.whatsapp\"}]")
                .get("id").getAsString();
        control = storeControl(backend, Integer.parseInt(mia), "social_monitoring", 14, 0);
        settings = miasControls();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(mia, "social_monitoring") != null);
        return reopen();
    }

    private SocialMediaMonitoringActivity reopen() {
        SocialMediaMonitoringActivity screen = Robolectric.buildActivity(SocialMediaMonitoringActivity.class,
                openControl(settings, R.string.social_media_monitoring)).setup().get();
        layOut(screen.getWindow().getDecorView());
        return screen;
    }

    /** The switch of the first row (WhatsApp, the first app the screen lists). */
    private static CompoundButton whatsAppSwitch(SocialMediaMonitoringActivity screen) {
        RecyclerView list = screen.findViewById(R.id.rv_all_socials_apps);
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switch_all_apps);
    }

    private static JsonObject sentApp(JsonObject sent, String pack) {
        for (JsonElement app : sent.getAsJsonArray("apps")) {
            if (pack.equals(app.getAsJsonObject().get("package_name").getAsString())) return app.getAsJsonObject();
        }
        throw new AssertionError(pack + " not sent");
    }

    @Test
    public void monitoringSwitchedOnIsStoredAndShownAfterReopening() {
        BackendState backend = freshBackend();
        SocialMediaMonitoringActivity screen = open(backend);
        assertFalse(whatsAppSwitch(screen).isEnabled());

        ((CompoundButton) screen.findViewById(R.id.switch_enable_social)).setChecked(true);
        layOut(screen.getWindow().getDecorView());
        whatsAppSwitch(screen).performClick();
        screen.findViewById(R.id.lv_save).performClick();

        await(() -> control.get("state").getAsInt() == 1);
        JsonObject sent = stored(backend, "social_monitoring").get(0);
        assertEquals(1, sent.get("is_enabled").getAsInt());
        assertTrue(sentApp(sent, "com.whatsapp").get("is_monitor").getAsBoolean());
        assertFalse(sentApp(sent, "com.instagram.android").get("is_monitor").getAsBoolean());
        await(screen::isFinishing);

        SocialMediaMonitoringActivity reopened = reopen();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_enable_social)).isChecked());
        assertTrue(whatsAppSwitch(reopened).isChecked());
    }

    @Test
    public void savingWithMonitoringLeftOffKeepsItOff() {
        BackendState backend = freshBackend();
        SocialMediaMonitoringActivity screen = open(backend);

        screen.findViewById(R.id.lv_save).performClick();

        await(screen::isFinishing);
        assertEquals(0, stored(backend, "social_monitoring").get(0).get("is_enabled").getAsInt());
        assertEquals(0, control.get("state").getAsInt());
        assertFalse(((CompoundButton) reopen().findViewById(R.id.switch_enable_social)).isChecked());
    }
}
