package io.velralin.dashboard;

import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.latestDialogMessage;
import static aaaa.activities.OnboardingTestSupport.nextStarted;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertNull;
import static screens.ui.ControlsTestSupport.fromCard;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import seldaLin.ui.activities.ReportsActivity;
import stubs.backend.BackendState;
import zendesk.support.request.RequestActivity;

/** Rename a child's device on its info screen (time zones from the backend); its help desk. */
@RunWith(RobolectricTestRunner.class)
public class DeviceInfoScreenTest {

    private BackendState backend;
    private JsonObject child;

    @Before
    public void setUp() {
        freshApp();
        backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        child = addChild(backend, account, "Mia", "female");
        signIn(backend, account);
    }

    /** Mia's info screen as the parent reaches it: her card on the dashboard → reports → the drawer's device item. */
    private DeviceInfoScreen open() {
        Intent reports = fromCard(openDashboard().get(), "Mia", R.id.report_section);
        ReportsActivity hub = Robolectric.buildActivity(ReportsActivity.class, reports).setup().get();
        hub.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_device));
        return Robolectric.buildActivity(DeviceInfoScreen.class, nextStarted(DeviceInfoScreen.class)).setup().get();
    }

    private DeviceInfoScreen rename(String name) {
        DeviceInfoScreen screen = open();
        screen.findViewById(R.id.update_btn).performClick();
        ((EditText) screen.findViewById(R.id.child_name)).setText(name);
        screen.findViewById(R.id.update_btn).performClick();
        return screen;
    }

    @Test
    public void aNewNameIsSavedOnTheBackend() {
        rename("Mia Rose");

        await(() -> "Mia Rose".equals(child.get("name").getAsString()));
    }

    @Test
    public void aFirstEmailIsSavedOnTheBackend() {
        DeviceInfoScreen screen = open();
        screen.findViewById(R.id.update_btn).performClick();
        ((EditText) screen.findViewById(R.id.child_email)).setText("mia@example.com");
        screen.findViewById(R.id.update_btn).performClick();

        await(() -> child.has("email") && "mia@example.com".equals(child.get("email").getAsString()));
    }

    @Test
    public void anEmptyNameIsRefusedOnTheScreen() {
        DeviceInfoScreen screen = rename("");

        assertEquals(screen.getString(R.string.child_profile_validation_3), ShadowToast.getTextOfLatestToast());
        // Sent, the name would have come back refused, in a dialog.
        awaitQuiet();
        assertNull(latestDialogMessage());
        assertEquals("Mia", child.get("name").getAsString());
    }

    @Test
    public void theHelpDeskOpensFromTheScreenAndStartsATicket() {
        DeviceInfoScreen screen = open();
        screen.findViewById(R.id.rl_helpdesk).performClick();
        HelpDeskActivity helpDesk = Robolectric.buildActivity(HelpDeskActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        helpDesk.findViewById(R.id.createTicket).performClick();
        assertEquals(RequestActivity.class.getName(),
                shadowOf(helpDesk).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theHelpDeskStillStartsATicketAfterTheScreenIsRecreated() {
        DeviceInfoScreen screen = open();
        screen.findViewById(R.id.rl_helpdesk).performClick();
        ActivityController<HelpDeskActivity> helpDesk = Robolectric.buildActivity(HelpDeskActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup();

        helpDesk.recreate();
        helpDesk.get().findViewById(R.id.createTicket).performClick();
        assertEquals(RequestActivity.class.getName(),
                shadowOf(helpDesk.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
