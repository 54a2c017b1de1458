package aaaa.activities;

import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.OnboardingTestSupport.addConfig;
import static aaaa.activities.OnboardingTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/**
 * Shared steps of the dashboard and billing tests: the app's start, which takes the app
 * configurations and the parent's plan from the backend; the plans of the upgrade screen.
 */
public final class AppStartTestSupport {

    /** The plans the service configures for the upgrade screen (the configuration "upgrade_sub_int"). */
    public static final String PLANS = "[{\"languages\":[{\"code\":\"en\",\"name\":\"Monthly\",\"title\":\"Go Premium\","
            + "\"description\":\"All reports\",\"plan\":\"/month\",\"points\":[\"All reports\"],\"cta\":\"Upgrade\"}],"
            + "\"colour\":\"green\",\"color_code\":\"#2E7D32\",\"accent_color\":\"#FF9800\",\"discount\":\"20\","
            + "\"price\":69.99,\"sub_id\":\"velralin_premium_monthly\"}]";

    private AppStartTestSupport() {
    }

    /**
     * The app's start for a signed-in parent (the screen the launcher and the login hand over to):
     * it fetches the app configurations and the account with its plan; returns once the answers
     * are in.
     */
    public static void startApp() {
        Robolectric.buildActivity(RebornConsentActivity.class).setup();
        OnboardingTestSupport.awaitQuiet();
        // The test opens the next screen itself.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** The service offers its plans on the upgrade screen; the app takes them at its start. */
    public static void plansOnTheBackend(BackendState backend) {
        addConfig(backend, "shopping_funnel", "1");
        addConfig(backend, "upgrade_sub_int", PLANS);
        startApp();
    }

    public static HandleInappActivity openUpgradeScreen() {
        HandleInappActivity screen = Robolectric.buildActivity(HandleInappActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The parent taps the plan's upgrade and backs out of the Play purchase (as the Play library reports it). */
    public static void backOutOfThePlan(HandleInappActivity screen) {
        RecyclerView plans = screen.findViewById(R.id.rc_fast_spring);
        awaitText(plans, "Monthly");
        plans.getChildAt(0).findViewById(R.id.upgrade).performClick();
        screen.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.USER_CANCELED).build(), null);
    }
}
