package seldaLin.ui.activities;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seldaLin.ui.activities.ReportsTestSupport.aContact;
import static seldaLin.ui.activities.ReportsTestSupport.childReports;
import static seldaLin.ui.activities.ReportsTestSupport.emptyCache;
import static seldaLin.ui.activities.ReportsTestSupport.openChildsReports;
import static seldaLin.ui.activities.ReportsTestSupport.paidPlanFetched;
import static seldaLin.ui.activities.ReportsTestSupport.shownReport;
import static seldaLin.ui.activities.ReportsTestSupport.today;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.reportdashboard.AppUsageReportFragment;
import app.reports.AppListReportsFragment;
import io.velralin.dashboard.R;
import seldaLin.appListModule.ui.AppListDetailActivity;
import stubs.backend.BackendState;

/** A paying parent's app-usage and installed-apps reports of a child, by category. */
@RunWith(RobolectricTestRunner.class)
public class ReportsAppsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private ReportsActivity reports;

    @Before
    public void setUp() {
        emptyCache();
        BackendState backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        JsonObject child = addChild(backend, account, "Mia", "female");
        int childId = child.get("id").getAsInt();
        signIn(backend, account);
        paidPlanFetched(account);
        String t = today() + " 10:15:00";
        childReports(backend, "{"
                + "\"app-usage\":[{\"id\":1,\"child_id\":" + childId + ",\"app_name\":\"Maths Quest\",\"package_name\":\"com.example.mathsquest\","
                + "\"app_usage\":1500,\"app_category\":\"Education\",\"date_usage\":\"" + t + "\",\"created_at\":\"" + t + "\"}],"
                + "\"apps\":[{\"id\":1,\"installedapp_id\":4,\"app_name\":\"Sketch Pad\",\"app_package_name\":\"com.example.sketchpad\",\"size\":\"2048\",\"child_id\":" + childId
                + ",\"is_blacklisted\":0,\"app_category\":\"Art\",\"created_at\":\"" + t + "\"}],"
                + aContact(childId) + "}");
        reports = openChildsReports();
    }

    /** The screens' own requests finish while the parent is still signed in. */
    @After
    public void tearDown() {
        emptyCache();
    }

    @Test
    public void appUsageListsTodaysApps() {
        reports.findViewById(R.id.app_usage_lv).performClick();

        assertTrue(shownReport(reports) instanceof AppUsageReportFragment);
        RecyclerView apps = shownReport(reports).requireView().findViewById(R.id.recycler_view);
        await(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 1);
    }

    @Test
    public void installedAppsListsTheChildsApps() {
        reports.findViewById(R.id.apps_lv).performClick();

        assertTrue(shownReport(reports) instanceof AppListReportsFragment);
        RecyclerView apps = shownReport(reports).requireView().findViewById(R.id.rv_apps_list);
        await(() -> apps.getAdapter() != null && apps.getAdapter().getItemCount() == 1);
    }

    @Test
    public void anInstalledAppsCategoryOpensWithItsApps() {
        reports.findViewById(R.id.apps_lv).performClick();
        View report = shownReport(reports).requireView();
        report.findViewById(R.id.tv_categories).performClick();
        awaitText(report, "Art");

        ReportsActivityTest.rowShowing(report.findViewById(R.id.rv_apps_categories), "Art").performClick();

        Intent detail = shadowOf(app).getNextStartedActivity();
        AppListDetailActivity category = Robolectric.buildActivity(AppListDetailActivity.class, detail).setup().get();
        awaitText(category.findViewById(R.id.rv_apps_list), "Sketch Pad");
    }
}
