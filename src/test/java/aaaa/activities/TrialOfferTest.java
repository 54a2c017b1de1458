package aaaa.activities;

import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.addConfig;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aaaa.newApis.viewModels.NewLoginViewModel;
import app.ellevel.AppConfigVoneElleVel;
import app.helpers.Utils;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/**
 * The trial offer: a free parent is offered the trial and taken on to the trial plans; a
 * paying parent is not offered it and goes to the upgrade screen.
 */
@RunWith(RobolectricTestRunner.class)
public class TrialOfferTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private JsonObject account;

    private BackendState backend;

    @Before
    public void setUp() {
        DashboardTestSupport.freshApp();
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
    }

    @Test
    public void freeParentIsOfferedTheTrialAndGoesOnToItsPlans() {
        PremiumTrailActivity offer = Robolectric.buildActivity(PremiumTrailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button trial = offer.findViewById(R.id.trial_btn);
        assertEquals(app.getString(R.string.premium_trial_button), trial.getText().toString());

        trial.performClick();

        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(TrailPlansActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void payingParentIsNotOfferedTheTrialAndGoesToTheUpgradeScreen() {
        JsonObject subscription = new JsonObject();
        subscription.addProperty("plan", "Premium Monthly");
        subscription.addProperty("psp", "Google");
        JsonArray subscriptions = new JsonArray();
        subscriptions.add(subscription);
        account.add("subscriptions", subscriptions);
        new NewLoginViewModel(app).fetchAccountDetails();
        await(() -> Utils.INSTANCE.isPremiumUser(app));

        PremiumTrailActivity offer = Robolectric.buildActivity(PremiumTrailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button start = offer.findViewById(R.id.trial_btn);
        assertEquals(app.getString(R.string.get_started), start.getText().toString());

        start.performClick();

        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(HandleInappActivity.class.getName(), next.getComponent().getClassName());
    }
    @Test
    public void inAppTrialPlansOpenWithoutAnIncompletePurchaseAlert() {
        // The service offers its trial plan through Play (shopping funnel 1); the app takes the
        // settings from the backend as it does at start.
        addConfig(backend, "shopping_funnel", "1");
        addConfig(backend, "trial_sub_int", "[{\"languages\":[{\"code\":\"en\",\"name\":\"Trial Monthly\",\"title\":\"Try Premium\","
                + "\"description\":\"Every report\",\"plan\":\"/month\",\"points\":[\"Every report\"],\"cta\":\"Start\"}],"
                + "\"color_code\":\"#2E7D32\",\"accent_color\":\"#FF9800\",\"price\":9.99,\"sub_id\":\"velralin_trial_monthly\"}]");
        new NewLoginViewModel(app).requestAccountInfo();
        await(() -> AppConfigVoneElleVel.Companion.getInstance(app).getAppConfig("trial_sub_int") != null);
        // No web checkout was started (ProceedSelectedPlanActivity raises this flag); an earlier
        // test of the run may have left it up.
        seldaLin.helpers.UtilsHelper.INSTANCE.setAdsFlag(false);

        TrailPlansActivity plans = Robolectric.buildActivity(TrailPlansActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Try Premium", ((TextView) plans.findViewById(R.id.fast_spring_title)).getText().toString());
        DashboardTestSupport.awaitText(plans.findViewById(R.id.rc_fast_spring), "Trial Monthly");
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(shown == null || !shown.isShowing() || shown.findViewById(R.id.crossIv) == null);
    }

    @Test
    public void trialPlansWithABackgroundButNoTextColoursOpen() {
        // The service sets the plan's background colour and leaves the title and text colours out.
        addConfig(backend, "shopping_funnel", "1");
        addConfig(backend, "trial_sub_int", "[{\"languages\":[{\"code\":\"en\",\"name\":\"Trial Monthly\",\"title\":\"Try Premium\","
                + "\"description\":\"Every report\",\"plan\":\"/month\",\"points\":[\"Every report\"],\"cta\":\"Start\"}],"
                + "\"color_code\":\"#2E7D32\",\"accent_color\":\"#FF9800\",\"main_bg\":\"#FFFFFF\",\"price\":9.99,\"sub_id\":\"velralin_trial_monthly\"}]");
        new NewLoginViewModel(app).requestAccountInfo();
        await(() -> AppConfigVoneElleVel.Companion.getInstance(app).getAppConfig("trial_sub_int") != null);

        TrailPlansActivity plans = Robolectric.buildActivity(TrailPlansActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Try Premium", ((TextView) plans.findViewById(R.id.fast_spring_title)).getText().toString());
    }

    @Test
    public void webTrialPlansWithABackgroundButNoTextColoursOpen() {
        // The default funnel offers the trial through the web checkout; the plan sets its
        // background colour and leaves the title and text colours out.
        addConfig(backend, "trial_sub_ext", "[{\"languages\":[{\"code\":\"en\",\"name\":\"Trial Monthly\",\"title\":\"Try Premium\","
                + "\"description\":\"Every report\",\"plan\":\"/month\",\"points\":[\"Every report\"],\"cta\":\"Start\"}],"
                + "\"color_code\":\"#2E7D32\",\"accent_color\":\"#FF9800\",\"main_bg\":\"#FFFFFF\",\"price\":9.99,\"sub_url\":\"https://example.com/trial\"}]");
        new NewLoginViewModel(app).requestAccountInfo();
        await(() -> AppConfigVoneElleVel.Companion.getInstance(app).getAppConfig("trial_sub_ext") != null);

        TrailPlansActivity plans = Robolectric.buildActivity(TrailPlansActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Try Premium", ((TextView) plans.findViewById(R.id.fast_spring_title)).getText().toString());
    }
}
