package app.fragments;

import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.DashboardTestSupport.shownFragment;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import aaaa.activities.MainDashBoardActivity;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;
import zendesk.support.request.RequestActivity;
import zendesk.support.requestlist.RequestListActivity;

/** The help desk opens a new support ticket and the ticket list (Zendesk stand-ins). */
@RunWith(RobolectricTestRunner.class)
public class HelpDeskFragmentTest {

    @Test
    public void helpDeskOpensANewTicketAndTheTicketList() {
        freshApp();
        BackendState backend = freshBackend();
        signIn(backend, addAccount(backend, "sam@example.com", "secret-1"));
        MainDashBoardActivity dashboard = openDashboard().get();

        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_help_desk));
        assertTrue(shownFragment(dashboard) instanceof HelpDeskFragment);

        dashboard.findViewById(R.id.createTicket).performClick();
        Intent ticket = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(RequestActivity.class.getName(), ticket.getComponent().getClassName());
        assertEquals("Android App Ticket", ticket.getStringExtra(RequestActivity.EXTRA_SUBJECT));

        dashboard.findViewById(R.id.myTicket).performClick();
        assertEquals(RequestListActivity.class.getName(),
                shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
