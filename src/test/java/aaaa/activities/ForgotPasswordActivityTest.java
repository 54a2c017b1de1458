package aaaa.activities;

import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.latestDialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** A parent who forgot the password asks for a reset link by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {

    private BackendState backend;
    private JsonObject account;
    private ForgotPasswordActivity activity;

    @Before
    public void setUp() {
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
    }

    private void send(String email) {
        ((EditText) activity.findViewById(R.id.et_email)).setText(email);
        activity.findViewById(R.id.sendBtn).performClick();
    }

    @Test
    public void knownAddressGetsTheResetMailAndTheScreenCloses() {
        send("sam@example.com");

        await(activity::isFinishing);
        assertTrue(account.has("password_reset_requested_at"));
        assertEquals(activity.getString(R.string.error_newpass_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyOrMalformedAddressIsRefusedBeforeAnyRequest() {
        send("");
        assertEquals(activity.getString(R.string.forgot_password_validation_empty_email), ShadowToast.getTextOfLatestToast());

        send("sam@");
        assertEquals(activity.getString(R.string.forgot_password_validation_email), ShadowToast.getTextOfLatestToast());

        // Sent, the address would have come back refused, in the server's words.
        awaitQuiet();
        assertNull(latestDialogMessage());
        assertFalse(account.has("password_reset_requested_at"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void unknownAddressShowsTheServerMessage() {
        send("nobody@example.com");

        await(() -> latestDialogMessage() != null);
        assertEquals("We can't find a user with that email address.", latestDialogMessage());
        assertFalse(activity.isFinishing());
    }
}
