package screens.ui;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.openSyncingDashboard;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.openSettings;

import android.app.Application;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;


import aaaa.activities.MainDashBoardActivity;
import app.database.RoomDatabaseProvider;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import seldaLin.ui.activities.ReportsTestSupport;
import stubs.backend.BackendState;

/** Shared steps of the tests of the controls on a child's apps: the apps her phone reported, brought in by the dashboard's sync. */
public final class ChildAppsTestSupport {

    private ChildAppsTestSupport() {
    }

    /**
     * On the (fresh) backend: the parent's account, signed in, and Mia's paired Android phone,
     * which reported these apps (the "apps" report's records, as a JSON array). Returns Mia.
     */
    public static JsonObject miaWithApps(BackendState backend, String apps) {
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        JsonObject mia = addChild(backend, account, "Mia", "female");
        JsonArray records = JsonParser.parseString(apps).getAsJsonArray();
        for (JsonElement app : records) app.getAsJsonObject().add("child_id", mia.get("id"));
        ReportsTestSupport.childReports(backend, "{\"apps\":" + records + "}");
        signIn(backend, account);
        return mia;
    }

    /**
     * The dashboard, opened once the device has been up past its 5 s guard against repeated
     * syncs; when its sync has stored the child's apps, Mia's card → her controls.
     */
    public static SettingRebornActivity miasControls() {
        Application app = RuntimeEnvironment.getApplication();
        MainDashBoardActivity dashboard = openSyncingDashboard();
        await(() -> !RoomDatabaseProvider.Companion.getInstance(app).getDatabase().getAppListRebornReportsDao().getAllASCOrder().isEmpty());
        // What the card starts comes next (a sign-in through the app's screens leaves what they started).
        shadowOf(app).clearNextStartedActivities();
        return openSettings(dashboard, "Mia");
    }
}
