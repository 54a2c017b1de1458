package aaaa.activities;

import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.latestDialogMessage;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aaaa.activities.childActivation.StepTwoActivity;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** The parent has the verification mail sent again, opens its link, and goes on. */
@RunWith(RobolectricTestRunner.class)
public class VerifyAccountActivityTest {

    private BackendState backend;
    private JsonObject account;

    @Before
    public void setUp() {
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
    }

    /** The link in the verification mail, as the system hands it to the app. */
    private static Intent link(String hash) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/verify?hash=" + hash));
        return link.setClass(RuntimeEnvironment.getApplication(), VerifyAccountActivity.class);
    }

    private VerifyAccountActivity open(Intent intent) {
        return Robolectric.buildActivity(VerifyAccountActivity.class, intent).setup().get();
    }

    @Test
    public void resendThenOpeningTheMailedLinkVerifiesAndStartsTheChildSetup() {
        VerifyAccountActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), VerifyAccountActivity.class));
        assertEquals("sam@example.com", ((android.widget.EditText) screen.findViewById(R.id.email)).getText().toString());

        screen.findViewById(R.id.resend_email).performClick();
        await(() -> latestDialogMessage() != null);
        assertEquals(screen.getString(R.string.verify_account_alert_1), latestDialogMessage());
        String hash = account.get("verification_hash").getAsString();

        VerifyAccountActivity fromLink = open(link(hash));
        await(() -> shadowOf(fromLink).peekNextStartedActivity() != null);

        Intent next = shadowOf(fromLink).getNextStartedActivity();
        assertEquals(StepTwoActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(account.get("email_verified_at").getAsString().isEmpty());
    }

    @Test
    public void continueBeforeVerifyingSaysTheAddressIsNotVerifiedYet() {
        VerifyAccountActivity screen = open(new Intent(RuntimeEnvironment.getApplication(), VerifyAccountActivity.class));

        screen.findViewById(R.id.bt_continue).performClick();

        await(() -> latestDialogMessage() != null);
        assertEquals(screen.getString(R.string.verify_account_alert_2), latestDialogMessage());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void aLinkWhoseHashIsNotTheStoredOneIsRefused() {
        VerifyAccountActivity screen = open(link("forged"));

        assertEquals(screen.getString(R.string.verify_account_alert_3), latestDialogMessage());
        awaitQuiet();
        assertFalse(account.has("email_verified_at"));
    }

    @Test
    public void verifiedLandingGoesOnToTheChildSetup() {
        VerifiedAccountActivity screen = Robolectric.buildActivity(VerifiedAccountActivity.class).setup().get();

        screen.findViewById(R.id.bt_continue).performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(StepTwoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
