package applimit.sheet;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ChildAppsTestSupport.miaWithApps;
import static screens.ui.ChildAppsTestSupport.miasControls;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.stored;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.database.RoomDatabaseProvider;
import io.velralin.dashboard.R;
import seldaLin.appLimit.activity.AppLimitActivity;
import seldaLin.appLimit.activity.SetAppLimitRebornActivity;
import seldaLin.appListModule.ui.AppListActivity;
import stubs.backend.BackendState;

/** Lifting an app's limit, for one app (RemoveAppLimitSheet) or several (RemoveMultipleAppLimitSheet). */
@RunWith(RobolectricTestRunner.class)
public class RemoveAppLimitSheetTest {

    private static final String GAME = "{\"installedapp_id\":1,\"app_name\":\"Game\",\"app_package_name\":\"com.example.game\",\"size\":\"2048\"}";

    private int mia;

    /**
     * Mia's apps (the "apps" report's records), each limited by the parent to an hour every day,
     * brought in by the dashboard's sync; she is picked on her card.
     */
    private BackendState limited(String apps) {
        BackendState backend = freshBackend();
        mia = miaWithApps(backend, apps).get("id").getAsInt();
        for (JsonElement app : JsonParser.parseString(apps).getAsJsonArray()) {
            JsonObject limit = JsonParser.parseString("{\"kind\":\"app_limit\",\"parent_id\":\"1\",\"app_limit\":1,\"monday\":3600,"
                    + "\"tuesday\":3600,\"wednesday\":3600,\"thursday\":3600,\"friday\":3600,\"saturday\":3600,\"sunday\":3600}").getAsJsonObject();
            limit.addProperty("child_id", mia);
            limit.add("installed_app_id", app.getAsJsonObject().get("installedapp_id"));
            backend.controls.insert(limit);
        }
        miasControls();
        return backend;
    }

    private int appLimit(String pack) {
        return RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .getAppListRebornReportsDao().getSelectedApp(pack, mia).getApp_limit();
    }

    private static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    @Test
    public void oneAppsLimitIsLifted() {
        BackendState backend = limited("[" + GAME + "]");
        // The app list's "limited" badge opens the limit.
        AppListActivity list = Robolectric.buildActivity(AppListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_apps_list);
        await(() -> {
            layOut(list.getWindow().getDecorView());
            return rows.getChildCount() == 1;
        });
        rows.getChildAt(0).findViewById(R.id.card_type_limited).performClick();
        ActivityController<SetAppLimitRebornActivity> screen = Robolectric.buildActivity(SetAppLimitRebornActivity.class,
                shadowOf(list).getNextStartedActivity()).setup();
        RecyclerView apps = screen.get().findViewById(R.id.rv_limited_apps);
        await(() -> {
            layOut(screen.get().getWindow().getDecorView());
            return apps.getChildCount() == 1;
        });

        apps.getChildAt(0).performClick();
        // The screen turns while the sheet is open; it comes back for the same app.
        shown(screen.get(), RemoveAppLimitSheet.class);
        screen.recreate();
        RemoveAppLimitSheet sheet = shown(screen.get(), RemoveAppLimitSheet.class);
        assertEquals(screen.get().getString(R.string.delete_limit_app_des) + "Game ?",
                ((TextView) sheet.requireView().findViewById(R.id.tv_alert_sent)).getText().toString());
        sheet.requireView().findViewById(R.id.lv_send_again).performClick();

        await(() -> stored(backend, "app_limit").get(0).get("app_limit").getAsInt() == 0 && screen.get().isFinishing());
        assertEquals(0, appLimit("com.example.game"));
    }

    @Test
    public void severalAppsLimitsAreLiftedFromTheLimitedList() {
        BackendState backend = limited("[" + GAME + ",{\"installedapp_id\":2,\"app_name\":\"Chat\",\"app_package_name\":\"com.example.chat\",\"size\":\"2048\"}]");
        AppLimitActivity screen = Robolectric.buildActivity(AppLimitActivity.class).setup().get();
        RecyclerView limitedList = screen.findViewById(R.id.rv_limited_apps);
        await(() -> limitedList.getAdapter().getItemCount() == 2);

        screen.findViewById(R.id.tv_limited_apps).performClick();
        screen.findViewById(R.id.lv_send_again).performClick();
        // Selection mode, with nothing selected yet.
        screen.findViewById(R.id.lv_send_again).performClick();
        assertEquals(screen.getString(R.string.pleasue_select_app_to_remove_limit), ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.checkbox_multi_select_all_apps_limited).performClick();
        screen.findViewById(R.id.lv_send_again).performClick();
        RemoveMultipleAppLimitSheet sheet = shown(screen, RemoveMultipleAppLimitSheet.class);
        sheet.requireView().findViewById(R.id.lv_send_again).performClick();

        await(() -> limitedList.getAdapter().getItemCount() == 0);
        for (JsonObject limit : stored(backend, "app_limit")) {
            assertEquals(0, limit.get("app_limit").getAsInt());
        }
        assertEquals(0, appLimit("com.example.chat"));
    }

    /** The screen turns while the several apps' sheet is open: the sheet closes, as the screen has dropped its selection. */
    @Test
    public void severalAppsSheetClosesWhenTheScreenTurns() {
        limited("[" + GAME + "]");
        ActivityController<AppLimitActivity> several = Robolectric.buildActivity(AppLimitActivity.class).setup();
        await(() -> ((RecyclerView) several.get().findViewById(R.id.rv_limited_apps)).getAdapter().getItemCount() == 1);
        several.get().findViewById(R.id.tv_limited_apps).performClick();
        several.get().findViewById(R.id.lv_send_again).performClick();
        several.get().findViewById(R.id.checkbox_multi_select_all_apps_limited).performClick();
        several.get().findViewById(R.id.lv_send_again).performClick();
        shown(several.get(), RemoveMultipleAppLimitSheet.class);
        several.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(several.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof RemoveMultipleAppLimitSheet));
    }
}
