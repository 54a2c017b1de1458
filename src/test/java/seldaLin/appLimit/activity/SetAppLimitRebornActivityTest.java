package seldaLin.appLimit.activity;

import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.stored;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Collections;

import app.state.StringListCache;

import app.database.RoomDatabaseProvider;
import io.velralin.dashboard.R;
import seldaLin.appListModule.ui.AppListActivity;
import seldaLin.models.AppListRebornReportsModel;
import stubs.backend.BackendState;

/** Jobs A27/B19: a daily limit for one of the child's apps, set from the app list (POST /controls/{child_id}/app-limit). */
@RunWith(RobolectricTestRunner.class)
public class SetAppLimitRebornActivityTest {

    /** The child's app as the apps report leaves it in the app's store. */
    static AppListRebornReportsModel childHasApp(int installedAppId, String name, String pack) {
        AppListRebornReportsModel app = new AppListRebornReportsModel();
        app.setInstalledapp_id(installedAppId);
        app.setChild_id(Integer.parseInt(CHILD_ID));
        app.setApp_name(name);
        app.setApp_package_name(pack);
        app.setSize("2048");
        app.setApp_category("Games");
        app.setApp_limit(0);
        RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .getAppListRebornReportsDao().insertAll(Collections.singletonList(app));
        return app;
    }

    /** The first row of the shown app list, once it is bound. */
    private static RecyclerView shownRows(AppListActivity list) {
        RecyclerView rows = list.findViewById(R.id.rv_apps_list);
        await(() -> {
            layOut(list.getWindow().getDecorView());
            return rows.getChildCount() == 1;
        });
        return rows;
    }

    private static SetAppLimitRebornActivity opened(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(SetAppLimitRebornActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SetAppLimitRebornActivity.class, next).setup().get();
    }

    @Test
    public void limitSetFromTheAppListIsStoredAndShownOnReopening() {
        BackendState backend = signedInParent("free");
        childHasApp(1, "Game", "com.example.game");
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class).setup().get();

        shownRows(list).getChildAt(0).findViewById(R.id.iv_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_limit_app).performClick();
        SetAppLimitRebornActivity screen = opened(list);
        TimePicker picker = screen.findViewById(R.id.timePicker);
        picker.setHour(1);
        picker.setMinute(30);
        screen.findViewById(R.id.lv_apply_limit).performClick();

        await(() -> !stored(backend, "app_limit").isEmpty() && screen.isFinishing());
        JsonObject limit = stored(backend, "app_limit").get(0);
        assertEquals(1, limit.get("installed_app_id").getAsInt());
        assertEquals(1, limit.get("app_limit").getAsInt());
        assertEquals(90 * 60, limit.get("monday").getAsInt());
        assertEquals(90 * 60, limit.get("sunday").getAsInt());

        // The row now carries the "limited" badge, which opens the limit again.
        await(() -> {
            layOut(list.getWindow().getDecorView());
            return shownRows(list).getChildAt(0).findViewById(R.id.card_type_limited).isShown();
        });
        shownRows(list).getChildAt(0).findViewById(R.id.card_type_limited).performClick();
        TimePicker reopened = opened(list).findViewById(R.id.timePicker);
        assertEquals(1, reopened.getHour());
        assertEquals(30, reopened.getMinute());
    }

    @Test
    public void dayByDayLimitSendsTheDaysLeftOffAsZero() {
        BackendState backend = signedInParent("free");
        childHasApp(1, "Game", "com.example.game");
        // As the app list does when a row's limit is chosen.
        StringListCache.INSTANCE.getCachedNames().add("com.example.game");
        SetAppLimitRebornActivity screen = Robolectric.buildActivity(SetAppLimitRebornActivity.class).setup().get();
        screen.findViewById(R.id.tv_categories).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((CompoundButton) screen.findViewById(R.id.monday_switch)).setChecked(true);
        // The day label ignores taps within 2 s of the previous one (the clock starts at 0 here).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.findViewById(R.id.monday_time).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((TimePicker) dialog.findViewById(R.id.timePicker)).setHour(2);
        ((TimePicker) dialog.findViewById(R.id.timePicker)).setMinute(15);
        dialog.findViewById(R.id.lv_done).performClick();
        assertEquals("2h 15m", ((TextView) screen.findViewById(R.id.monday_time)).getText().toString());
        screen.findViewById(R.id.save_button).performClick();

        await(() -> !stored(backend, "app_limit").isEmpty() && screen.isFinishing());
        JsonObject limit = stored(backend, "app_limit").get(0);
        assertEquals(2 * 3600 + 15 * 60, limit.get("monday").getAsInt());
        assertEquals(0, limit.get("tuesday").getAsInt());
        assertEquals(0, limit.get("sunday").getAsInt());

        // Days that differ reopen on the day-by-day tab, with Monday's limit on it.
        StringListCache.INSTANCE.getCachedNames().add("com.example.game");
        SetAppLimitRebornActivity reopened = Robolectric.buildActivity(SetAppLimitRebornActivity.class).setup().get();
        await(() -> reopened.findViewById(R.id.monday_switch) != null);
        assertTrue(((CompoundButton) reopened.findViewById(R.id.monday_switch)).isChecked());
        assertEquals("2h 15m", ((TextView) reopened.findViewById(R.id.monday_time)).getText().toString());
        assertEquals(false, ((CompoundButton) reopened.findViewById(R.id.tuesday_switch)).isChecked());
    }

    @Test
    public void offlineNothingIsSentAndTheScreenStays() {
        BackendState backend = signedInParent("free");
        childHasApp(1, "Game", "com.example.game");
        StringListCache.INSTANCE.getCachedNames().add("com.example.game");
        SetAppLimitRebornActivity screen = Robolectric.buildActivity(SetAppLimitRebornActivity.class).setup().get();
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        screen.findViewById(R.id.lv_apply_limit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        awaitQuiet();
        assertTrue(stored(backend, "app_limit").isEmpty());
        assertFalse(screen.isFinishing());
    }
}
