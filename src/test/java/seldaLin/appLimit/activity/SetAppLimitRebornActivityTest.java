package seldaLin.appLimit.activity;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ChildAppsTestSupport.miaWithApps;
import static screens.ui.ChildAppsTestSupport.miasControls;
import static screens.ui.ControlsTestSupport.layOut;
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

import io.velralin.dashboard.R;
import seldaLin.appListModule.ui.AppListActivity;
import stubs.backend.BackendState;

/** A daily limit for one of the child's apps, set from the app list (POST /controls/{child_id}/app-limit). */
@RunWith(RobolectricTestRunner.class)
public class SetAppLimitRebornActivityTest {

    /**
     * Mia's app list, once the dashboard's sync has brought in her one app and she is picked on her
     * card (which opens her controls).
     */
    private static AppListActivity openAppList(BackendState backend) {
        miaWithApps(backend, "[{\"installedapp_id\":1,\"app_name\":\"Game\",\"app_package_name\":\"com.example.game\","
                + "\"size\":\"2048\",\"app_category\":\"Games\",\"app_limit\":0}]");
        miasControls();
        return Robolectric.buildActivity(AppListActivity.class).setup().get();
    }

    /** The limit of the list's one app, opened from its row's menu. */
    private static SetAppLimitRebornActivity limitFromMenu(AppListActivity list) {
        shownRows(list).getChildAt(0).findViewById(R.id.iv_menu).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.lv_limit_app).performClick();
        return opened(list);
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
        BackendState backend = freshBackend();
        AppListActivity list = openAppList(backend);

        SetAppLimitRebornActivity screen = limitFromMenu(list);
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
        BackendState backend = freshBackend();
        AppListActivity list = openAppList(backend);
        SetAppLimitRebornActivity screen = limitFromMenu(list);
        screen.findViewById(R.id.tv_categories).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ((CompoundButton) screen.findViewById(R.id.monday_switch)).setChecked(true);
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
        SetAppLimitRebornActivity reopened = limitFromMenu(list);
        await(() -> reopened.findViewById(R.id.monday_switch) != null);
        assertTrue(((CompoundButton) reopened.findViewById(R.id.monday_switch)).isChecked());
        assertEquals("2h 15m", ((TextView) reopened.findViewById(R.id.monday_time)).getText().toString());
        assertEquals(false, ((CompoundButton) reopened.findViewById(R.id.tuesday_switch)).isChecked());
    }

    @Test
    public void offlineNothingIsSentAndTheScreenStays() {
        BackendState backend = freshBackend();
        SetAppLimitRebornActivity screen = limitFromMenu(openAppList(backend));
        shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        screen.findViewById(R.id.lv_apply_limit).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        awaitQuiet();
        assertTrue(stored(backend, "app_limit").isEmpty());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void searchOnTheAppListSkipsAnAppWithoutAName() {
        BackendState backend = freshBackend();
        miaWithApps(backend, "[{\"installedapp_id\":1,\"app_name\":\"Game\",\"app_package_name\":\"com.example.game\","
                + "\"size\":\"2048\",\"app_category\":\"Games\",\"app_limit\":0},"
                + "{\"installedapp_id\":2,\"app_package_name\":\"com.example.helper\","
                + "\"size\":\"1024\",\"app_category\":\"Tools\",\"app_limit\":0}]");
        miasControls();
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_apps_list);
        await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);

        ((TextView) list.findViewById(R.id.et_search_message)).setText("Gam");

        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
