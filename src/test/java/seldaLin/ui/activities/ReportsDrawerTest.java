package seldaLin.ui.activities;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seldaLin.ui.activities.ReportsTestSupport.childReports;
import static seldaLin.ui.activities.ReportsTestSupport.openReportsOf;
import static seldaLin.ui.activities.ReportsTestSupport.paidPlan;
import static seldaLin.ui.activities.ReportsTestSupport.shownReport;
import static seldaLin.ui.activities.ReportsTestSupport.today;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import aaaa.activities.HandleInappActivity;
import app.database.RoomDatabaseProvider;
import app.garlarix.GarlaRixFragment;
import io.velralin.dashboard.R;
import norleria.ContactsFragment;
import stubs.backend.BackendState;

/**
 * Jobs B16 and B21: the messages a child's phone read from messaging apps, in the report hub: the
 * accessibility-SMS report of a ".ps" phone and the WhatsApp chats, each behind its plan gate.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsDrawerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;

    @Before
    public void setUp() {
        backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        JsonObject child = addChild(backend, account, "Mia", "female");
        child.addProperty("plan_id", 2);
        child.addProperty("app_version", "5.1.6.ps");
        String childId = child.get("id").getAsString();
        signIn(backend, account);
        String t = today() + " 18:05:00";
        childReports(backend, "{"
                + "\"a11y-sms\":[{\"id\":1,\"child_id\":" + childId + ",\"app_package\":\"com.google.android.apps.messaging\",\"app_name\":\"Messages\","
                + "\"date\":\"" + t + "\",\"contact_name\":\"Uncle Ben\",\"body\":\"Dinner at 7\",\"mark_as_read\":0,\"created_at\":\"" + t + "\",\"from_me\":\"0\"}],"
                + "\"social-monitoring\":[{\"id\":1,\"child_id\":" + childId + ",\"app_package\":\"com.whatsapp\",\"date\":\"" + t + "\","
                + "\"contact_name\":\"Ava\",\"body\":\"See you at school\",\"mark_as_read\":0,\"created_at\":\"" + t + "\",\"from_me\":\"0\"}]"
                + "}");
    }

    private ReportsActivity openReports() {
        return openReportsOf("Mia", () ->
                !RoomDatabaseProvider.Companion.getInstance(app).getDatabase().getSocialMediaListRebornReportsDao().getAll().isEmpty()
                        && !RoomDatabaseProvider.Companion.getInstance(app).getDatabase().getPSSMSListRebornReportsDao().getAll().isEmpty());
    }

    @Test
    public void aPsPhonesMessagesOpenAsTheAccessibilitySmsReport() {
        ReportsActivity reports = openReports();
        paidPlan(2, "sms");

        reports.findViewById(R.id.text_message_lv).performClick();

        assertTrue(shownReport(reports) instanceof GarlaRixFragment);
        awaitText(shownReport(reports).requireView(), "Uncle Ben");
    }

    @Test
    public void thePlansWhatsAppReportListsTheChats() {
        ReportsActivity reports = openReports();
        paidPlan(2, "social_monitoring");

        reports.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_whatsapp));

        assertTrue(shownReport(reports) instanceof ContactsFragment);
        awaitText(shownReport(reports).requireView(), "Ava");
    }

    @Test
    public void aFreePlanGetsTheUpgradeNotTheWhatsAppReport() {
        ReportsActivity reports = openReports();

        reports.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_whatsapp));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HandleInappActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(!(shownReport(reports) instanceof ContactsFragment));
    }
}
