package applimit.sheet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.await;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.stored;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.database.RoomDatabaseProvider;
import app.state.StringListCache;
import io.velralin.dashboard.R;
import seldaLin.appLimit.activity.AppLimitActivity;
import seldaLin.appLimit.activity.SetAppLimitRebornActivity;
import seldaLin.models.AppListRebornReportsModel;
import stubs.backend.BackendState;

/** Job B20: lifting an app's limit, for one app (RemoveAppLimitSheet) or several (RemoveMultipleAppLimitSheet). */
@RunWith(RobolectricTestRunner.class)
public class RemoveAppLimitSheetTest {

    /** An app of the child with a one-hour limit every day, in the app's store and on the backend. */
    private static void limited(BackendState backend, int installedAppId, String name, String pack) {
        AppListRebornReportsModel app = new AppListRebornReportsModel();
        app.setInstalledapp_id(installedAppId);
        app.setChild_id(Integer.parseInt(CHILD_ID));
        app.setApp_name(name);
        app.setApp_package_name(pack);
        app.setApp_limit(1);
        app.setMonday(3600);
        app.setTuesday(3600);
        app.setWednesday(3600);
        app.setThursday(3600);
        app.setFriday(3600);
        app.setSaturday(3600);
        app.setSunday(3600);
        RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .getAppListRebornReportsDao().insert(app);
        JsonObject limit = new JsonObject();
        limit.addProperty("kind", "app_limit");
        limit.addProperty("parent_id", "1");
        limit.addProperty("child_id", CHILD_ID);
        limit.addProperty("installed_app_id", installedAppId);
        limit.addProperty("app_limit", 1);
        backend.controls.insert(limit);
    }

    private static int appLimit(String pack) {
        return RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase()
                .getAppListRebornReportsDao().getSelectedApp(pack, Integer.parseInt(CHILD_ID)).getApp_limit();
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
        BackendState backend = signedInParent("free");
        limited(backend, 1, "Game", "com.example.game");
        StringListCache.INSTANCE.getCachedNames().add("com.example.game");
        SetAppLimitRebornActivity screen = Robolectric.buildActivity(SetAppLimitRebornActivity.class).setup().get();
        RecyclerView apps = screen.findViewById(R.id.rv_limited_apps);
        await(() -> {
            layOut(screen.getWindow().getDecorView());
            return apps.getChildCount() == 1;
        });

        apps.getChildAt(0).performClick();
        RemoveAppLimitSheet sheet = shown(screen, RemoveAppLimitSheet.class);
        assertEquals(screen.getString(R.string.delete_limit_app_des) + "Game ?",
                ((TextView) sheet.requireView().findViewById(R.id.tv_alert_sent)).getText().toString());
        sheet.requireView().findViewById(R.id.lv_send_again).performClick();

        await(() -> stored(backend, "app_limit").get(0).get("app_limit").getAsInt() == 0 && screen.isFinishing());
        assertEquals(0, appLimit("com.example.game"));
    }

    @Test
    public void severalAppsLimitsAreLiftedFromTheLimitedList() {
        BackendState backend = signedInParent("free");
        limited(backend, 1, "Game", "com.example.game");
        limited(backend, 2, "Chat", "com.example.chat");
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
}
