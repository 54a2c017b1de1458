package app.fragments;

import static screens.ui.ControlsTestSupport.card;
import static aaaa.activities.AppStartTestSupport.startApp;
import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.confirmLatestDialog;
import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.DashboardTestSupport.openSyncingDashboard;
import static aaaa.activities.DashboardTestSupport.shownFragment;
import static aaaa.activities.DashboardTestSupport.showsText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.addConfig;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;


import aaaa.activities.HandleInappActivity;
import aaaa.activities.MainDashBoardActivity;
import app.contactreports.ContactReportsStore;
import adapters2.DashboardChildAdapter;
import app.familymap.FamilyMapFragment2;
import cache.DevicesListElleVel;
import io.velralin.dashboard.R;
import seldaLin.contactModule.ui.ContactRebornActivity;
import seldaLin.permission.PermissionRevokeActivity;
import screens.ui.ControlsTestSupport;
import seldaLin.ui.activities.ReportsTestSupport;
import stubs.backend.BackendState;

/** The home list with the parent's plan, deleting a child, and the family-locator gate on it. */
@RunWith(RobolectricTestRunner.class)
public class DashboardFragmentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;
    private JsonObject account;
    private JsonObject child;

    @Before
    public void setUp() {
        freshApp();
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        child = addChild(backend, account, "Mia", "female");
        signIn(backend, account);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
    }

    private DashboardFragment home(MainDashBoardActivity dashboard) {
        awaitText(dashboard.getWindow().getDecorView(), "Mia");
        return (DashboardFragment) shownFragment(dashboard);
    }

    @Test
    public void deletingTheLastChildRemovesItOnTheBackendAndFromTheAppsDevices() {
        MainDashBoardActivity dashboard = openDashboard().get();
        DashboardFragment home = home(dashboard);

        RecyclerView list = dashboard.findViewById(R.id.dashboardRV);
        home.deleteChild(list.getChildAdapterPosition(card(dashboard, "Mia")));
        confirmLatestDialog();

        await(() -> backend.children.get(child.get("id").getAsInt()) == null);
        await(() -> DevicesListElleVel.Companion.getInstance(app).getAllDevices().isEmpty());
    }

    @Test
    public void aRevokedPermissionInTheFamilyFeedNamesItAndOpensTheList() {
        // What Mia's phone uploaded: she turned location off.
        ReportsTestSupport.childReports(backend, "{\"family-feed\":[{\"id\":7,\"child_id\":" + child.get("id").getAsString()
                + ",\"name\":\"Mia\",\"type\":\"permission_revoke\",\"data\":\"{\\\"list_items\\\":\\\"Location\\\"}\","
                + "\"created_at\":\"" + BackendState.now() + "\"}]}");
        MainDashBoardActivity dashboard = openSyncingDashboard();
        home(dashboard);

        RecyclerView feed = dashboard.findViewById(R.id.familyFeedRv);
        // The home screen reads the feed half a second after its children are in.
        await(() -> feed.getChildCount() == 1 && showsText(feed.getChildAt(0), "Location"));
        shadowOf(app).clearNextStartedActivities();
        feed.getChildAt(0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionRevokeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Location", opened.getStringExtra("list_items"));
        // The sync goes on after the feed; its late requests would reach the next test's backend.
        awaitQuiet();
    }

    @Test
    public void aNewContactInTheFamilyFeedOpensTheChildsContactsWhichAskThePhoneForMore() {
        ReportsTestSupport.paidPlan(account);
        startApp();
        String mia = child.get("id").getAsString();
        String t = ReportsTestSupport.today() + " 09:30:00";
        // What Mia's phone uploaded: a new contact, and the feed entry the service made of it.
        ReportsTestSupport.childReports(backend, "{\"family-feed\":[{\"id\":9,\"child_id\":" + mia + ",\"name\":\"Coach Lee\","
                + "\"type\":\"contact\",\"data\":\"\",\"created_at\":\"" + t + "\"}],\"contacts\":[{\"id\":1,\"child_id\":" + mia
                + ",\"contact_id\":3,\"name\":\"Coach Lee\",\"phone_mobile\":\"555-0101\",\"is_watched\":0,\"created_at\":\"" + t
                + "\",\"contact_time\":\"" + t + "\"}]}");
        MainDashBoardActivity dashboard = openSyncingDashboard();
        home(dashboard);

        RecyclerView feed = dashboard.findViewById(R.id.familyFeedRv);
        await(() -> feed.getChildCount() == 1
                && !ContactReportsStore.Companion.getInstance(app).getContactsReportOfChild(mia).isEmpty());
        shadowOf(app).clearNextStartedActivities();
        feed.getChildAt(0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ContactRebornActivity.class.getName(), opened.getComponent().getClassName());
        ContactRebornActivity contacts = Robolectric.buildActivity(ContactRebornActivity.class, opened).setup().get();
        awaitText(contacts.getWindow().getDecorView(), "555-0101");

        contacts.findViewById(R.id.sync_icon).performClick();
        await(() -> child.has("sync_requested_at"));
    }

    @Test
    public void withThePromotionsFunnelOnAFreeParentsEmailTileFollowsTheChildren() {
        addConfig(backend, "promtions_funnel", "1");
        startApp();
        MainDashBoardActivity dashboard = openDashboard().get();
        home(dashboard);

        // The funnel keeps the first slot: the unverified-address tile goes after the child's card.
        RecyclerView list = dashboard.findViewById(R.id.dashboardRV);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(showsText(list.getChildAt(0), "Mia"));
        assertEquals(DashboardChildAdapter.VIEW_TYPE_EMAIL_UNVERIFIED, list.getAdapter().getItemViewType(1));
    }

    @Test
    public void aFreeParentIsSentToThePlansNotTheFamilyMap() {
        MainDashBoardActivity dashboard = openDashboard().get();
        DashboardFragment home = home(dashboard);
        shadowOf(app).clearNextStartedActivities();

        home.onOptionsItemSelected(new RoboMenuItem(R.id.btn_familymap));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(HandleInappActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertFalse(shownFragment(dashboard) instanceof FamilyMapFragment2);
    }

    @Test
    public void aPremiumParentsPlanReachesTheChildCard() {
        ReportsTestSupport.paidPlan(account);
        MainDashBoardActivity dashboard = openDashboard().get();
        home(dashboard);

        View card = card(dashboard, "Mia");
        // The plan's features bar (family pause is in the premium plan) in place of the locked one.
        assertEquals(View.VISIBLE, card.findViewById(R.id.features_bar_cl).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.features_bar_cl_2).getVisibility());
    }
}
