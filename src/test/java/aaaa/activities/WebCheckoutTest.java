package aaaa.activities;

import app.helpers.PrefsUtils;
import static aaaa.activities.DashboardTestSupport.awaitText;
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
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import aaaa.newApis.viewModels.NewLoginViewModel;
import app.ellevel.AppConfigVoneElleVel;
import io.velralin.dashboard.ProceedSelectedPlanActivity;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/**
 * A plan sold on the web opens its checkout page for the parent, and the
 * reminder of that unfinished purchase opens the checkout again.
 */
@RunWith(RobolectricTestRunner.class)
public class WebCheckoutTest {

    private static final String CHECKOUT = "https://checkout.example/velralin/monthly";
    private static final String PLANS = "[{\"languages\":[{\"code\":\"en\",\"name\":\"Monthly\",\"title\":\"Go Premium\","
            + "\"description\":\"All reports\",\"plan\":\"/month\",\"points\":[\"All reports\"],\"cta\":\"Upgrade\"}],"
            + "\"colour\":\"green\",\"color_code\":\"#2E7D32\",\"accent_color\":\"#FF9800\",\"discount\":\"0\","
            + "\"price\":9.99,\"sub_url\":\"" + CHECKOUT + "\"}]";

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        DashboardTestSupport.freshApp();
        BackendState backend = freshBackend();
        signIn(backend, addAccount(backend, "sam@example.com", "secret-1"));
        addConfig(backend, "upgrade_sub_ext", PLANS);
        new NewLoginViewModel(app).requestAccountInfo();
        await(() -> {
            List<?> configs = AppConfigVoneElleVel.Companion.getInstance(app).getAllAppConfigs();
            return configs != null && configs.size() == 1
                    && !PrefsUtils.INSTANCE.getString2(app, "email", "").isEmpty();
        });
    }

    /** Opens the upgrade screen and picks the web plan; returns the screen the app opens. */
    private Intent pickWebPlan() {
        HandleInappActivity screen = Robolectric.buildActivity(HandleInappActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView plans = screen.findViewById(R.id.rc_fast_spring);
        awaitText(plans, "Monthly");
        plans.getChildAt(0).findViewById(R.id.upgrade).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void webPlanOpensItsCheckoutForTheParent() {
        Intent next = pickWebPlan();
        assertEquals(ProceedSelectedPlanActivity.class.getName(), next.getComponent().getClassName());

        ProceedSelectedPlanActivity checkout = Robolectric.buildActivity(ProceedSelectedPlanActivity.class, next).setup().get();
        WebView page = checkout.findViewById(R.id.web_view);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(CHECKOUT + "?contact_email=sam@example.com&"));
        assertTrue(url, url.endsWith("utm_campaign=inAppUpgradeMonthly"));
    }

    @Test
    public void reminderOfTheUnfinishedPurchaseOpensItsCheckoutAgain() {
        pickWebPlan();

        SelectPurchaseActivity reminder = Robolectric.buildActivity(SelectPurchaseActivity.class).setup().get();

        Intent next = shadowOf(reminder).getNextStartedActivity();
        assertEquals(ProceedSelectedPlanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("from_notification", false));
    }
}
