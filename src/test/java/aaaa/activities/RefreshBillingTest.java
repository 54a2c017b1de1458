package aaaa.activities;

import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.helpers.Utils;
import stubs.backend.BackendState;

/**
 * After the store's notice of a subscription, the app reads the account's billing again
 * from the backend and goes on to the dashboard; the plan the backend holds is the one the app
 * takes.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshBillingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void subscriptionRecordedOnTheBackendMakesTheParentPremium() {
        DashboardTestSupport.freshApp();
        BackendState backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
        assertFalse(Utils.INSTANCE.isPremiumUser(app));
        // The service records the web purchase the store reported (what the notice is about).
        JsonObject subscription = new JsonObject();
        subscription.addProperty("plan", "Premium Monthly");
        subscription.addProperty("psp", "FastSpring");
        JsonArray subscriptions = new JsonArray();
        subscriptions.add(subscription);
        account.add("subscriptions", subscriptions);

        RefreshBillingActivity refresh = Robolectric.buildActivity(RefreshBillingActivity.class).setup().get();

        await(() -> shadowOf(refresh).peekNextStartedActivity() != null);
        Intent next = shadowOf(refresh).getNextStartedActivity();
        assertEquals(MainDashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(Utils.INSTANCE.isPremiumUser(app));
    }
}
