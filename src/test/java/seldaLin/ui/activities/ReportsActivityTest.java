package seldaLin.ui.activities;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.listeners;
import static aaaa.activities.DashboardTestSupport.showsText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static seldaLin.ui.activities.ReportsTestSupport.aContact;
import static seldaLin.ui.activities.ReportsTestSupport.childReports;
import static seldaLin.ui.activities.ReportsTestSupport.emptyCache;
import static seldaLin.ui.activities.ReportsTestSupport.openChildsReports;
import static seldaLin.ui.activities.ReportsTestSupport.paidPlan;
import static seldaLin.ui.activities.ReportsTestSupport.paidPlanFetched;
import static seldaLin.ui.activities.ReportsTestSupport.shownReport;
import static seldaLin.ui.activities.ReportsTestSupport.today;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import aaaa.activities.HandleInappActivity;
import app.contactreports.ContactReportsStore;
import app.familymap.MapsTestSupport;
import app.reportdashboard.LocationHistoryFragment;
import app.reportdashboard.ReportDashboardFragment;
import app.reports2.CallHistoryFragment;
import app.velralin.Utils2;
import contactwatchlist.ContactWatchlistFragment;
import dialogs.LoadingDialog;
import io.velralin.dashboard.DeviceInfoScreen;
import io.velralin.dashboard.R;
import io.velralin.dashboard.Reports_Apple_DrawerMain;
import seldaLin.models.Struct_Got_Locations;
import seldaLin.smsModule.ui.SMSDetailRebornActivity;
import sms.SmsHistoryFragment;
import stubs.backend.BackendState;

/**
 * A child's reports, synced from what its phone uploaded, in the report
 * hub: the summary, and each report behind its plan gate; an iPhone child's Apple reports.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportsActivityTest {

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
        String t = today() + " 09:30:00";
        childReports(backend, "{"
                + "\"sms\":["
                + "{\"id\":1,\"child_id\":" + childId + ",\"thread_id\":7,\"sms_id\":1,\"mark_as_read\":0,\"contact_name\":\"Coach Lee\",\"body\":\"Practice at 5\",\"type\":\"1\",\"sms_time\":\"" + t + "\",\"created_at\":\"" + t + "\"},"
                + "{\"id\":2,\"child_id\":" + childId + ",\"thread_id\":8,\"sms_id\":2,\"mark_as_read\":0,\"contact_name\":\"Grandma\",\"body\":\"Love you\",\"type\":\"1\",\"sms_time\":\"" + t + "\",\"created_at\":\"" + t + "\"}],"
                + aContact(childId) + ","
                + "\"calls\":[{\"id\":1,\"child_id\":" + childId + ",\"contact_id\":3,\"name\":\"Coach Lee\",\"number\":\"555-0101\",\"type\":\"1\",\"call_time\":\"" + t + "\",\"created_at\":\"" + t + "\",\"duration\":\"2:05\"}],"
                + "\"locations\":[{\"id\":1,\"child_id\":" + childId + ",\"address\":\"12 Park Road\",\"latitude\":\"51.5\",\"longitude\":\"-0.12\",\"time\":\"" + t + "\",\"created_at\":\"" + t + "\"}]"
                + "}");
    }

    /** The screens' own requests finish while the parent is still signed in. */
    @After
    public void tearDown() {
        emptyCache();
    }

    @Test
    public void theSummaryCountsTodaysReports() {
        ReportsActivity reports = openChildsReports();

        assertTrue(shownReport(reports) instanceof ReportDashboardFragment);
        assertEquals("2", ((TextView) reports.findViewById(R.id.text_msg_count)).getText().toString());
        assertEquals("1", ((TextView) reports.findViewById(R.id.contacts_count)).getText().toString());
        assertEquals("1", ((TextView) reports.findViewById(R.id.locations_count)).getText().toString());
    }

    @Test
    public void aFreePlanGetsTheUpgradeNotTheSmsReport() {
        ReportsActivity reports = openChildsReports();

        reports.findViewById(R.id.text_message_lv).performClick();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HandleInappActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(shownReport(reports) instanceof ReportDashboardFragment);
    }

    @Test
    public void thePlansSmsReportListsTheConversationsAndOneOpensWithItsMessages() {
        paidPlan(account);
        ReportsActivity reports = openChildsReports();
        reports.findViewById(R.id.text_message_lv).performClick();
        assertTrue(shownReport(reports) instanceof SmsHistoryFragment);
        View list = shownReport(reports).requireView();
        awaitText(list, "Grandma");

        View row = rowShowing(list.findViewById(R.id.rv_all_messaged), "Grandma");
        row.findViewById(R.id.content_layout).performClick();

        Intent detail = shadowOf(app).getNextStartedActivity();
        SMSDetailRebornActivity conversation = Robolectric.buildActivity(SMSDetailRebornActivity.class, detail).setup().get();
        awaitText(conversation.findViewById(R.id.rv_sms_detail), "Love you");
    }

    /** The row of the list that shows the text. */
    static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (showsText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text);
    }

    @Test
    public void aContactWatchedFromTheContactsReportIsMarkedOnTheBackendAndInTheReport() {
        paidPlan(account);
        ReportsActivity reports = openChildsReports();
        reports.findViewById(R.id.contacts_lv).performClick();
        assertTrue(shownReport(reports) instanceof ContactWatchlistFragment);
        View report = shownReport(reports).requireView();
        awaitText(report, "555-0101");

        rowShowing(report.findViewById(R.id.rv_all_contacts), "555-0101").findViewById(R.id.iv_menu).performClick();

        // The report's row (id 1), not the phone's contact_id (3), is what the watch-list names.
        await(() -> ContactReportsStore.Companion.getInstance(app).getContactsReportOfChild(childId).get(0).is_watched() == 1);
        assertEquals(1, backend.controls.where("kind", "contact").get(0).get("contact_id").getAsInt());
    }

    @Test
    public void thePlansCallReportListsTheCalls() {
        paidPlan(account);
        ReportsActivity reports = openChildsReports();

        reports.findViewById(R.id.call_logs_lv).performClick();

        assertTrue(shownReport(reports) instanceof CallHistoryFragment);
        View report = shownReport(reports).requireView();
        awaitText(report, "Coach Lee");
        // The day's totals: one call of 2:05.
        assertEquals("1", ((TextView) report.findViewById(R.id.tv_total_count)).getText().toString());
        assertEquals("02m 05s", ((TextView) report.findViewById(R.id.tv_talk_time_count)).getText().toString());
    }

    @Test
    public void anIphoneChildsDeviceScreenGoesBackToItsAppleReportsWithThePlaces() {
        // The child's phone that paired is an iPhone.
        backend.children.get(childId).addProperty("device", "iphone");
        paidPlanFetched(account);
        ReportsActivity reports = openChildsReports();
        reports.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_device));
        DeviceInfoScreen device = Robolectric.buildActivity(DeviceInfoScreen.class, shadowOf(app).getNextStartedActivity()).setup().get();

        device.onBackPressed();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(Reports_Apple_DrawerMain.class.getName(), next.getComponent().getClassName());
        Reports_Apple_DrawerMain apple = Robolectric.buildActivity(Reports_Apple_DrawerMain.class, next).setup().get();
        ListView places = apple.findViewById(R.id.listLoc);
        await(() -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        assertEquals("12 Park Road", ((Struct_Got_Locations) places.getAdapter().getItem(0)).location);
    }

    @Test
    public void anOfflineLogoutFromTheAppleReportsLeavesOnlyTheInternetAlert() {
        backend.children.get(childId).addProperty("device", "iphone");
        paidPlanFetched(account);
        openChildsReports();
        Reports_Apple_DrawerMain apple = Robolectric.buildActivity(Reports_Apple_DrawerMain.class).setup().get();
        shadowOf((ConnectivityManager) apple.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        apple.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_logout));

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(showsText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), app.getString(R.string.alert_check_internet)));
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown instanceof LoadingDialog && shown.isShowing());
        }
    }

    @Test
    public void aSavedChildIdThatIsNoNumberDoesNotStopTheHubsStart() {
        Utils2.saveString("ChildID", "", app);
        ReportsActivity reports = Robolectric.buildActivity(ReportsActivity.class).setup().get();

        assertTrue(shownReport(reports) instanceof ReportDashboardFragment);
    }

    @Test
    public void closedReportScreensStopListening() {
        backend.children.get(childId).addProperty("device", "iphone");
        ReportsActivity reports = openChildsReports();
        int showing = listeners("SHOW_CHAT_POPUP"), closing = listeners("close_chat_popup"), snackBar = listeners("show_snackBar");

        // The parent opens the reports once more, then the Apple reports, and leaves both.
        Robolectric.buildActivity(ReportsActivity.class, reports.getIntent()).setup().pause().stop().destroy();
        Robolectric.buildActivity(Reports_Apple_DrawerMain.class).setup().pause().stop().destroy();

        assertEquals(showing, listeners("SHOW_CHAT_POPUP"));
        assertEquals(closing, listeners("close_chat_popup"));
        assertEquals(snackBar, listeners("show_snackBar"));
    }

    @Test
    public void theSyncIconShowsTheSyncDialogAndAsksThePhoneToUpload() {
        ReportsActivity reports = openChildsReports();

        reports.findViewById(R.id.sync_icon).performClick();

        Dialog sync = ShadowDialog.getLatestDialog();
        assertTrue(sync.isShowing());
        await(() -> backend.children.get(childId).has("sync_requested_at"));
    }

    @Test
    @Config(shadows = {MapsTestSupport.ShadowSupportMapFragment.class},
            instrumentedPackages = "com.google.android.gms.maps")
    public void thePlansLocationHistoryListsAPlaceAndMarksItOnTheMap() {
        // As the parent granted location on the app's permission screen.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        paidPlanFetched(account);
        ReportsActivity reports = openChildsReports();

        reports.findViewById(R.id.locations_lv).performClick();

        assertTrue(shownReport(reports) instanceof LocationHistoryFragment);
        ListView places = shownReport(reports).requireView().findViewById(R.id.listLoc);
        await(() -> places.getAdapter() != null && places.getAdapter().getCount() == 1);
        assertEquals("12 Park Road", ((Struct_Got_Locations) places.getAdapter().getItem(0)).location);
        await(() -> MapsTestSupport.markers().size() == 1);
        assertEquals(51.5, MapsTestSupport.markers().get(0).getPosition().latitude, 1e-9);
        assertEquals(-0.12, MapsTestSupport.markers().get(0).getPosition().longitude, 1e-9);
    }

    @Test
    public void aDayWithoutMessagesShowsTheEmptyReport() {
        childReports(backend, "{" + aContact(childId) + "}");
        paidPlan(account);
        ReportsActivity reports = openChildsReports();

        reports.findViewById(R.id.text_message_lv).performClick();

        View report = shownReport(reports).requireView();
        assertEquals(View.VISIBLE, report.findViewById(R.id.emptyRecordLayout).getVisibility());
        assertFalse(showsText(report, "Grandma"));
    }
}
