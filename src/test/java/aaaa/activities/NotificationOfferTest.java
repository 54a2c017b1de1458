package aaaa.activities;

import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.addConfig;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import aaaa.newApis.viewModels.NewLoginViewModel;
import app.ellevel.AppConfigVoneElleVel;
import app.helpers.Utils;
import io.velralin.dashboard.ProceedSelectedPlanActivity;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/**
 * A notification's detail page lays out its elements, and its button takes a free parent
 * to the web checkout the service's shopping funnel names, or to the Play purchase, which the
 * server verifies.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationOfferTest {

    private static final String DETAIL = "[{\"type\":\"head\",\"text\":\"Try Premium\",\"text_color\":\"#000000\"},"
            + "{\"type\":\"button\",\"text\":\"See the plans\",\"text_color\":\"#FFFFFF\",\"background_color\":\"#2E7D32\"}]";

    private static final String CHECKOUT = "https://checkout.example/velralin/promotion";

    private final Application app = RuntimeEnvironment.getApplication();
    private JsonObject funnel;

    @Before
    public void setUp() {
        DashboardTestSupport.freshApp();
        BackendState backend = freshBackend();
        signIn(backend, addAccount(backend, "sam@example.com", "secret-1"));
        // The web funnel, and the FastSpring checkout as the promotions' web checkout.
        funnel = addConfig(backend, "shopping_funnel", "0");
        addConfig(backend, "web_cta", "fs");
        addConfig(backend, "fastSpring_url", CHECKOUT);
        new NewLoginViewModel(app).requestAccountInfo();
        await(() -> {
            List<?> configs = AppConfigVoneElleVel.Companion.getInstance(app).getAllAppConfigs();
            return configs != null && configs.size() == 3;
        });
    }

    /** The offer screen with its button pressed. */
    private NotificationsDetailActivity pressOfferButton() {
        Intent open = new Intent(app, NotificationsDetailActivity.class).putExtra("NotificationDetail", DETAIL);
        NotificationsDetailActivity detail = Robolectric.buildActivity(NotificationsDetailActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = detail.getWindow().getDecorView();
        awaitText(root, "Try Premium");
        awaitText(root, "See the plans");

        findText(root, "See the plans").performClick();
        return detail;
    }

    @Test
    public void offerButtonTakesAFreeParentToTheWebCheckout() {
        NotificationsDetailActivity detail = pressOfferButton();

        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ProceedSelectedPlanActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(Utils.INSTANCE.isPremiumUser(app));
        ProceedSelectedPlanActivity checkout = Robolectric.buildActivity(ProceedSelectedPlanActivity.class, next).setup().get();
        String url = shadowOf((WebView) checkout.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.startsWith(CHECKOUT + "?contact_email="));
    }

    @Test
    public void playPurchaseTheServerRefusesLeavesTheParentFree() throws Exception {
        // The service sells through Play (shopping funnel 1), and the phone has the Play Store.
        funnel.addProperty("config_value", "1");
        new NewLoginViewModel(app).requestAccountInfo();
        await(() -> "1".equals(AppConfigVoneElleVel.Companion.getInstance(app).getAppConfig("shopping_funnel").getConfigValue()));
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        store.applicationInfo = new ApplicationInfo();
        store.applicationInfo.packageName = store.packageName;
        store.applicationInfo.enabled = true;
        shadowOf(app.getPackageManager()).installPackage(store);
        NotificationsDetailActivity detail = pressOfferButton();
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"velralin_premium_monthly\","
                + "\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "not-a-signature");

        detail.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(purchase));

        // The purchase went to the server, which does not know it; the parent stays on the free plan.
        await(() -> app.getString(R.string.error_something_wrong).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Utils.INSTANCE.isPremiumUser(app));
    }

    private static View findText(View root, String text) {
        if (root instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
