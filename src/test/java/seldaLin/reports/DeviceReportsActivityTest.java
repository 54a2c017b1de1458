package seldaLin.reports;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static seldaLin.ui.activities.ReportsTestSupport.childReports;
import static seldaLin.ui.activities.ReportsTestSupport.emptyCache;
import static seldaLin.ui.activities.ReportsTestSupport.syncReportsOf;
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

import app.historydb.WebHistoryElleVel;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** Job A19/B17: a child's web history, synced from what its phone uploaded, by day. */
@RunWith(RobolectricTestRunner.class)
public class DeviceReportsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;
    private String childId;

    @Before
    public void setUp() {
        emptyCache();
        backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        JsonObject child = addChild(backend, account, "Mia", "female");
        childId = child.get("id").getAsString();
        signIn(backend, account);
    }

    /** The web history of the child, opened as the dashboard's web-history tile opens it. */
    private DeviceReportsActivity openWebHistory() {
        Intent intent = new Intent(app, DeviceReportsActivity.class).putExtra("SELECTED_REPORT", "web");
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
                + "\"time_visit\":\"" + t + "\",\"number_visits\":1,\"created_at\":\"" + t + "\"}]}");

        syncReportsOf(Integer.parseInt(childId), () -> WebHistoryElleVel.Companion.getInstance(app).getLastInsertTime() != null);
        DeviceReportsActivity reports = openWebHistory();

        awaitText(reports.findViewById(R.id.device_reports_container), "https://mathsforkids.example/fractions");
    }

    @Test
    public void aDayWithoutBrowsingShowsTheEmptyReport() {
        syncReportsOf(Integer.parseInt(childId), () -> true);
        DeviceReportsActivity reports = openWebHistory();

        RecyclerView list = reports.findViewById(R.id.webHistoryRv);
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, reports.findViewById(R.id.emptyRecordLayout).getVisibility());
    }
}
