package seldaLin.ui.activities;

import static aaaa.activities.DashboardTestSupport.openSyncingDashboard;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import aaaa.activities.MainDashBoardActivity;
import aaaa.activities.RefreshBillingActivity;
import app.database.RoomDatabaseProvider;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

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
     * A contact on the child's phone, as a report of childReports: the contacts are the report the
     * dashboard's sync fetches last, so openChildsReports waits for them.
     */
    public static String aContact(Object childId) {
        String t = today() + " 09:30:00";
        return "\"contacts\":[{\"id\":1,\"child_id\":" + childId + ",\"contact_id\":3,\"name\":\"Coach Lee\",\"phone_mobile\":\"555-0101\","
                + "\"is_watched\":0,\"created_at\":\"" + t + "\",\"contact_time\":\"" + t + "\"}]";
    }

    /**
     * The child's report hub as the parent reaches it: the dashboard opens and its own sync
     * fetches the children's reports; once the last of them (aContact) is in and the sync's
     * requests have landed, the child's card opens the hub.
     */
    public static ReportsActivity openChildsReports() {
        Application app = RuntimeEnvironment.getApplication();
        MainDashBoardActivity dashboard = openSyncingDashboard();
        await(() -> !RoomDatabaseProvider.Companion.getInstance(app).getDatabase().getContactRebornReportsDao().getAllASCOrder().isEmpty()
                && dashboard.findViewById(R.id.report_section) != null);
        awaitQuiet();
        shadowOf(app).clearNextStartedActivities();
        dashboard.findViewById(R.id.report_section).performClick();
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reports;
    }

    /** The report the hub shows now. */
    public static Fragment shownReport(ReportsActivity reports) {
        shadowOf(Looper.getMainLooper()).idle();
        return reports.getSupportFragmentManager().findFragmentById(R.id.device_reports_container);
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

    /**
     * The parent pays for the premium plan (see paidPlan) away from the app: the service's notice
     * opens the app's billing refresh, which fetches the account and keeps its plan.
     */
    public static void paidPlanFetched(JsonObject account) {
        paidPlan(account);
        RefreshBillingActivity refresh = Robolectric.buildActivity(RefreshBillingActivity.class).setup().get();
        await(() -> shadowOf(refresh).peekNextStartedActivity() != null);
    }
}
