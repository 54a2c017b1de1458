package seldaLin.ui.activities;

import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.DashboardTestSupport.showsText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import aaaa.activities.MainDashBoardActivity;
import cache.DevicesListElleVel;
import io.velralin.dashboard.R;
import model.dashboard.BillingPlans;
import stubs.backend.BackendState;

/** Shared steps of the report tests: the children's reports on the backend and the report hub. */
public final class ReportsTestSupport {

    private ReportsTestSupport() {
    }

    /** Today as the reports write their times: "yyyy-MM-dd". */
    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /** What the children's phones uploaded, as the backend is given it at its start. */
    public static void childReports(BackendState state, String json) {
        state.reports = JsonParser.parseString(json);
    }

    /**
     * Opens the dashboard, which syncs the reports, waits until the sync condition holds, and
     * opens the child's reports from its card as the parent does.
     */
    public static ReportsActivity openReportsOf(String childName, java.util.function.BooleanSupplier synced) {
        MainDashBoardActivity dashboard = openDashboard().get();
        awaitText(dashboard.getWindow().getDecorView(), childName);
        aaaa.activities.OnboardingTestSupport.await(synced);
        RecyclerView cards = dashboard.findViewById(R.id.dashboardRV);
        View card = null;
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (showsText(cards.getChildAt(i), childName)) card = cards.getChildAt(i);
        }
        card.findViewById(R.id.report_section).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ReportsActivity.class.getName(), opened.getComponent().getClassName());
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return reports;
    }

    /** The report the hub shows now. */
    public static Fragment shownReport(ReportsActivity reports) {
        shadowOf(Looper.getMainLooper()).idle();
        return reports.getSupportFragmentManager().findFragmentById(R.id.device_reports_container);
    }

    /** The child's plan includes these report features (a test's own call: the billing stand-in answers unpaid). */
    public static void paidPlan(int planId, String... features) {
        ArrayList<BillingPlans> plans = new ArrayList<>();
        for (String feature : features) {
            BillingPlans plan = new BillingPlans();
            plan.setPlan_id(planId);
            plan.setIdentifier(feature);
            plan.setFor_android(1);
            plan.setAndroid_released(1);
            plan.setStatus(1);
            plans.add(plan);
        }
        DevicesListElleVel.Companion.getInstance(RuntimeEnvironment.getApplication()).replacePlans(plans);
    }
}
