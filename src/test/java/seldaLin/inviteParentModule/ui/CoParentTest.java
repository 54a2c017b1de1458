package seldaLin.inviteParentModule.ui;

import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.listeners;
import static aaaa.activities.DashboardTestSupport.showsText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** Invite a co-parent, see the invitation listed, revoke it. */
@RunWith(RobolectricTestRunner.class)
public class CoParentTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;
    private JsonObject account;

    @Before
    public void setUp() {
        freshApp();
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
    }

    private InviteCoParentActivity invite(String name, String email) {
        InviteCoParentActivity screen = Robolectric.buildActivity(InviteCoParentActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.et_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        screen.findViewById(R.id.lv_send_invitation).performClick();
        return screen;
    }

    private static String latestDialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView text = dialog.findViewById(R.id.tv_heading_des);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void anInvitationReachesTheBackendAndIsListed() {
        CoParentActivity list = Robolectric.buildActivity(CoParentActivity.class).setup().get();
        invite("Alex", "alex@example.com");

        await(() -> backend.invites.where("email", "alex@example.com").size() == 1);
        assertEquals("Alex", backend.invites.where("email", "alex@example.com").get(0).get("name").getAsString());

        // Closing the invite screen's confirmation tells the open list to reload.
        await(() -> latestDialogText() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.lv_ok).performClick();
        awaitText(list.getWindow().getDecorView(), "Alex");
    }

    @Test
    public void aClosedListStopsListening() {
        Robolectric.buildActivity(CoParentActivity.class).setup().destroy();
        assertEquals(0, listeners("UPDATE_CO_PARENT_LIST"));
    }

    @Test
    public void invitingOneselfShowsTheServersMessage() {
        InviteCoParentActivity screen = invite("Sam", "sam@example.com");

        await(() -> latestDialogText() != null);
        assertEquals("You cannot invite yourself.", latestDialogText());
        assertTrue(backend.invites.where("email", "sam@example.com").isEmpty());

        // Sending again without a name is refused on the screen, and nothing is left loading.
        ((EditText) screen.findViewById(R.id.et_name)).setText("");
        screen.findViewById(R.id.lv_send_invitation).performClick();
        assertEquals(screen.getString(R.string.provide_info), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void aMalformedAddressIsRefusedOnTheScreen() {
        InviteCoParentActivity screen = invite("Alex", "not-an-address");

        assertEquals(screen.getString(R.string.login_email_validation_email), ShadowToast.getTextOfLatestToast());
        // Sent, the address would have come back refused, in the server's words (a late answer of an
        // earlier test may still open its own dialog, so only the server's refusal is looked for).
        awaitQuiet();
        assertNotEquals("The email must be a valid email address.", latestDialogText());
    }

    @Test
    public void revokingAnInvitationRemovesItOnTheBackend() {
        invite("Alex", "alex@example.com");
        await(() -> backend.invites.where("email", "alex@example.com").size() == 1);

        CoParentActivity list = Robolectric.buildActivity(CoParentActivity.class).setup().get();
        app.sendBroadcast(new Intent("UPDATE_CO_PARENT_LIST").setPackage(app.getPackageName()));
        awaitText(list.getWindow().getDecorView(), "Alex");
        list.findViewById(R.id.lv_revoke).performClick();

        await(() -> backend.invites.where("email", "alex@example.com").isEmpty());
        // Closing the confirmation reloads the list, now empty: the revoked row goes from the screen.
        await(() -> list.getString(R.string.co_parent_success_des_revoke).equals(latestDialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.lv_ok).performClick();
        await(() -> !showsText(list.getWindow().getDecorView(), "Alex"));
    }
}
