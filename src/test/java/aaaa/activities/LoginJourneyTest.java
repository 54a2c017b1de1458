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
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.helpers.PrefsUtils;
import app.helpers.Utils;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** Sign in with e-mail and password, and the routing after it; the privacy policy it links. */
@RunWith(RobolectricTestRunner.class)
public class LoginJourneyTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;
    private JsonObject account;

    @Before
    public void setUp() {
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
    }

    private LoginActivity signIn(String email, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.emailBtn).performClick();
        ((EditText) login.findViewById(R.id.et_email)).setText(email);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.continueBtn).performClick();
        return login;
    }

    /** Signs in, then runs the consent screen the login hands over to; returns where it goes. */
    private String signInAndRoute() {
        LoginActivity login = signIn("sam@example.com", "secret-1");
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(RebornConsentActivity.class.getName(), next.getComponent().getClassName());

        RebornConsentActivity consent = Robolectric.buildActivity(RebornConsentActivity.class, next).setup().get();
        await(() -> shadowOf(consent).peekNextStartedActivity() != null);
        return shadowOf(consent).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signInStoresTheSessionAndAFreeParentGoesOnToTheDashboard() {
        assertEquals(MainDashBoardActivity.class.getName(), signInAndRoute());

        assertFalse(Utils.INSTANCE.getSessionToken(app).isEmpty());
        assertTrue(PrefsUtils.getBoolean2(app, "AlreadyLoggedIn", false));
        assertEquals("sam@example.com", PrefsUtils.getString2(app, "email", ""));
        assertEquals(1, PrefsUtils.getInt2(app, "APP_OPEN_COUNT", 0));
    }

    @Test
    public void aParentSentBackToSignInByA401CanSignInAgain() {
        OnboardingTestSupport.signIn(backend, account);
        backend.revokeToken(Utils.INSTANCE.getSessionToken(app));
        Robolectric.buildActivity(RebornConsentActivity.class).setup(); // its one request is answered 401
        await(() -> Utils.INSTANCE.getSessionToken(app).isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        shadowOf(app).clearNextStartedActivities();

        assertEquals(MainDashBoardActivity.class.getName(), signInAndRoute());
    }

    private void onTheServicesTrial() {
        JsonObject trial = new JsonObject();
        trial.addProperty("plan", "Trial");
        trial.addProperty("psp", "VelraLin");
        JsonArray subscriptions = new JsonArray();
        subscriptions.add(trial);
        account.add("subscriptions", subscriptions);
    }

    @Test
    public void aParentOnTheServicesTrialWithoutChildIsOfferedThePlans() {
        onTheServicesTrial();

        assertEquals(PremiumTrailActivity.class.getName(), signInAndRoute());
    }

    @Test
    public void aParentOnTheServicesTrialWithAChildGoesToTheDashboard() {
        onTheServicesTrial();
        DashboardTestSupport.addChild(backend, account, "Mia", "female");

        assertEquals(MainDashBoardActivity.class.getName(), signInAndRoute());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStaysSignedOut() {
        LoginActivity login = signIn("sam@example.com", "wrong");

        await(() -> latestDialogMessage() != null);
        assertEquals("These credentials do not match our records.", latestDialogMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(PrefsUtils.getBoolean2(app, "AlreadyLoggedIn", false));
    }

    @Test
    public void emptyAddressIsRefusedOnTheScreen() {
        LoginActivity login = signIn("", "secret-1");

        assertEquals(login.getString(R.string.login_email_validation_empty_email), ShadowToast.getTextOfLatestToast());
        // Sent, the address would have come back refused, in the server's words.
        awaitQuiet();
        assertNull(latestDialogMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void thePrivacyLinkOpensThePolicyInTheAppsOwnWebView() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.privacyPolicyTv).performClick();
        CustomWebViewActivity page = Robolectric.buildActivity(CustomWebViewActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();

        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("https://vendor.example/legal/app-privacy-policy.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
