package seldaLin.reports;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static seldaLin.ui.activities.ReportsTestSupport.aContact;
import static seldaLin.ui.activities.ReportsTestSupport.childReports;
import static seldaLin.ui.activities.ReportsTestSupport.emptyCache;
import static seldaLin.ui.activities.ReportsTestSupport.openChildsReports;
import static seldaLin.ui.activities.ReportsTestSupport.paidPlan;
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
import org.robolectric.fakes.RoboMenuItem;

import io.velralin.dashboard.R;
import seldaLin.ui.activities.ReportsActivity;
import stubs.backend.BackendState;

/** A child's web, YouTube and TikTok history, synced from what its phone uploaded, by day. */
@RunWith(RobolectricTestRunner.class)
public class DeviceReportsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;
    private JsonObject account;
    private String childId;

    @Before
    public void setUp() {
        emptyCache();
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        JsonObject child = addChild(backend, account, "Mia", "female");
        childId = child.get("id").getAsString();
        signIn(backend, account);
    }

    /** The history ("web", "youtube" or "tiktok") of the child picked last, as the dashboard's tiles open it. */
    private DeviceReportsActivity openHistory(String report) {
        Intent intent = new Intent(app, DeviceReportsActivity.class).putExtra("SELECTED_REPORT", report);
        return Robolectric.buildActivity(DeviceReportsActivity.class, intent).setup().get();
    }

    /** The screens' own requests finish while the parent is still signed in. */
    @After
    public void tearDown() {
        emptyCache();
    }

    @Test
    public void todaysVisitedPagesAreListed() {
        String t = today() + " 16:20:00";
        childReports(backend, "{\"web-history\":[{\"browsinghistory_id\":1,\"child_id\":" + childId
                + ",\"title\":\"Fractions\",\"domain\":\"mathsforkids.example\",\"url\":\"https://mathsforkids.example/fractions\","
                + "\"time_visit\":\"" + t + "\",\"number_visits\":1,\"created_at\":\"" + t + "\"}]," + aContact(childId) + "}");

        openChildsReports();
        DeviceReportsActivity reports = openHistory("web");

        awaitText(reports.findViewById(R.id.device_reports_container), "https://mathsforkids.example/fractions");
    }

    @Test
    public void todaysYouTubeAndTikTokVideosAreListed() {
        String t = today() + " 17:40:00";
        childReports(backend, "{\"youtube-history\":[{\"browsinghistory_id\":1,\"child_id\":" + childId
                + ",\"title\":\"Volcanoes\",\"url\":\"https://youtube.example/watch?v=volcano\",\"time_visit\":\"" + t + "\",\"created_at\":\"" + t + "\"}],"
                + "\"tiktok-history\":[{\"browsinghistory_id\":1,\"child_id\":" + childId
                + ",\"title\":\"Dance challenge\",\"url\":\"https://tiktok.example/v/1\",\"time_visit\":\"" + t + "\",\"created_at\":\"" + t + "\"}],"
                + aContact(childId) + "}");

        openChildsReports();

        awaitText(openHistory("youtube").findViewById(R.id.device_reports_container), "https://youtube.example/watch?v=volcano");
        awaitText(openHistory("tiktok").findViewById(R.id.device_reports_container), "Dance challenge");
    }

    @Test
    public void afterTheDashboardsSyncTheHubsWebHistoryListsTheChildsPages() {
        paidPlan(account);
        String t = today() + " 16:20:00";
        childReports(backend, "{\"web-history\":[{\"browsinghistory_id\":1,\"child_id\":" + childId
                + ",\"title\":\"Fractions\",\"domain\":\"mathsforkids.example\",\"url\":\"https://mathsforkids.example/fractions\","
                + "\"time_visit\":\"" + t + "\",\"number_visits\":1,\"created_at\":\"" + t + "\"}]," + aContact(childId) + "}");

        ReportsActivity reports = openChildsReports();
        reports.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_webHistory));

        awaitText(shownReport(reports).requireView(), "https://mathsforkids.example/fractions");
    }

    @Test
    public void aDayWithoutBrowsingShowsTheEmptyReport() {
        childReports(backend, "{" + aContact(childId) + "}");
        openChildsReports();
        DeviceReportsActivity reports = openHistory("web");

        RecyclerView list = reports.findViewById(R.id.webHistoryRv);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, reports.findViewById(R.id.emptyRecordLayout).getVisibility());
    }
}
