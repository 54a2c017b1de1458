package seldaLin.ui.activities;

import static aaaa.activities.OnboardingTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import app.helpers.PrefsUtils;
import app.helpers.Utils;
import app.session.SessionManager;
import cache.DevicesListElleVel;
import io.velralin.dashboard.R;
import seldaLin.models.devicesListModels.DeviceListModel;
import seldaLin.viewmodel.DevicesListViewModel;
import seldaLin.viewmodel.ReportsViewModel;
import stubs.backend.BackendState;
import zentaTix.RebornPusherManager;

/** Shared steps of the report tests: the children's reports on the backend and the report hub. */
public final class ReportsTestSupport {

    private ReportsTestSupport() {
    }

    /** Today as the reports write their times: "yyyy-MM-dd". */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * The app's Room cache emptied (it outlives a test in the sandbox), once late answers to an
     * earlier test's requests have come in (see OnboardingTestSupport.resetApp).
     */
    public static void emptyCache() {
        aaaa.activities.OnboardingTestSupport.resetApp();
    }

    /** What the children's phones uploaded, as the backend is given it at its start. */
    public static void childReports(BackendState state, String json) {
        state.reports = JsonParser.parseString(json);
    }

    /**
     * The app's sync as the dashboard runs it: the children list, then the reports, until the
     * condition holds; then the child picked from its card as the card picks it.
     */
    public static DeviceListModel syncReportsOf(int childId, BooleanSupplier synced) {
        Application app = RuntimeEnvironment.getApplication();
        // As the app's start and the dashboard leave them before the dashboard syncs.
        SessionManager.INSTANCE.setAppContext(app);
        SessionManager.INSTANCE.setLoginFlag(false);
        RebornPusherManager.INSTANCE.attachContext(app);
        new DevicesListViewModel(app).fetchDevices();
        await(() -> DevicesListElleVel.Companion.getInstance(app).getDeviceModel(childId) != null);
        AtomicInteger updates = new AtomicInteger();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.incrementAndGet();
            }
        }, new IntentFilter("UPDATE_FEED_LIST"));
        ReportsViewModel reports = new ReportsViewModel(app);
        if (Utils.INSTANCE.isPremiumUser(app)) {
            reports.fetchAppUsageReport(app, false);
            reports.fetchScreenTimeReport(app, false);
        }
        reports.fetchActivityReport(app, false);
        reports.fetchLocationReport(app);
        reports.fetchCallReport(app);
        reports.fetchMessageReport(app);
        reports.fetchBrowserReport(app);
        reports.fetchSummaryReport(app, false);
        reports.requestAppList(app);
        await(() -> synced.getAsBoolean() && DevicesListElleVel.Companion.getInstance(app).getDeviceModel(childId) != null);
        // The fetches chain on (web, then YouTube, then TikTok history), each step telling the
        // screens through UPDATE_FEED_LIST: wait until the sync has gone quiet.
        int seen = -1;
        for (int i = 0; i < 40 && seen != updates.get(); i++) {
            seen = updates.get();
            await(() -> true);
            try {
                Thread.sleep(250);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        DeviceListModel child = DevicesListElleVel.Companion.getInstance(app).getDeviceModel(childId);
        SessionManager.INSTANCE.saveChildInfo(app, child);
        return child;
    }

    /** The reports screen of the child picked last, opened as its card opens it. */
    public static ReportsActivity openReports() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportsActivity.class);
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reports;
    }

    /** The report the hub shows now. */
    public static Fragment shownReport(ReportsActivity reports) {
        shadowOf(Looper.getMainLooper()).idle();
        return reports.getSupportFragmentManager().findFragmentById(R.id.device_reports_container);
    }

    /** The parent has paid (a test's own call: what a purchase records; the billing stand-in answers unpaid). */
    public static void premiumParent() {
        PrefsUtils.putBoolean(RuntimeEnvironment.getApplication(), "IS_BILLING_CONTAIN_PREMIUM", true);
    }

    /**
     * The parent pays for the premium plan (a test's own call: the billing stand-in answers unpaid):
     * its account holds the subscription, so the backend answers the plan to the app's next sync.
     */
    public static void paidPlan(JsonObject account) {
        JsonObject premium = new JsonObject();
        premium.addProperty("plan", "Premium Monthly");
        premium.addProperty("psp", "Google");
        JsonArray subscriptions = new JsonArray();
        subscriptions.add(premium);
        account.add("subscriptions", subscriptions);
    }
}
