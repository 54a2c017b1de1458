package aaaa.activities;

import static aaaa.activities.AppStartTestSupport.backOutOfThePlan;
import static aaaa.activities.AppStartTestSupport.openUpgradeScreen;
import static aaaa.activities.AppStartTestSupport.plansOnTheBackend;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;

import aaaa.newApis.newModels.UnfinishSelectedPurchase;
import app.ellevel.UnfinishedPurchaseElleVel;
import app.helpers.Utils;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/**
 * The upgrade screen: a free parent sees the plans the service configures; backing out of
 * a plan's purchase leaves an unfinished purchase on the backend; a purchase the Play library
 * reports without a valid signature leaves the parent on the free plan.
 */
@RunWith(RobolectricTestRunner.class)
public class UpgradeScreenTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;

    @Before
    public void setUp() {
        DashboardTestSupport.freshApp();
        backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
        plansOnTheBackend(backend);
    }

    @Test
    public void theDiscountedPriceStaysWhenThePlansAreRedrawn() {
        HandleInappActivity screen = openUpgradeScreen();
        RecyclerView plans = screen.findViewById(R.id.rc_fast_spring);
        // 69.99 less 20 %, taken off in whole dollars (13).
        awaitText(plans, "$56.99/month");

        plans.getAdapter().notifyItemChanged(0);
        await(() -> !plans.hasPendingAdapterUpdates() && !plans.isLayoutRequested());

        TextView price = plans.getChildAt(0).findViewById(R.id.item_price_rate);
        assertEquals("$56.99/month", price.getText().toString());
    }

    @Test
    public void backingOutOfAPlanLeavesAnUnfinishedPurchaseOnTheBackend() {
        backOutOfThePlan(openUpgradeScreen());

        await(() -> backend.pendingPurchases.where("product_name", "Monthly").size() == 1);
        assertEquals("velralin_premium_monthly",
                backend.pendingPurchases.where("product_name", "Monthly").get(0).get("sub_id").getAsString());
        assertEquals("69.99", backend.pendingPurchases.where("product_name", "Monthly").get(0).get("product_price").getAsString());
        // The app keeps the unfinished purchase with the backend's reminder for its notification.
        await(() -> {
            List<UnfinishSelectedPurchase> kept = UnfinishedPurchaseElleVel.Companion.getInstance(app).getAllPurchases();
            return kept != null && kept.size() == 1;
        });
        UnfinishSelectedPurchase kept = UnfinishedPurchaseElleVel.Companion.getInstance(app).getAllPurchases().get(0);
        assertEquals("Your Monthly plan is waiting", kept.getTitle());
        assertEquals("You have not finished your purchase of Monthly.", kept.getDescription());
        assertFalse(Utils.INSTANCE.isPremiumUser(app));
    }

    @Test
    public void unsignedPurchaseLeavesTheParentFree() throws Exception {
        HandleInappActivity screen = openUpgradeScreen();
        Purchase purchase = new Purchase("{\"orderId\":\"GPA.1\",\"productId\":\"velralin_premium_monthly\","
                + "\"purchaseState\":0,\"purchaseToken\":\"token-1\",\"acknowledged\":false}", "not-a-signature");

        screen.onPurchasesUpdated(BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.OK).build(), Collections.singletonList(purchase));
        shadowOf(Looper.getMainLooper()).idle();

        // The app's own check refuses it; nothing goes to the server, whose answer would follow.
        awaitQuiet();
        assertEquals("Error : invalid Purchase", ShadowToast.getTextOfLatestToast());
        assertFalse(Utils.INSTANCE.isPremiumUser(app));
        assertTrue(backend.pendingPurchases.where(p -> true).isEmpty());
    }
    @Test
    public void aFreeParentSeesTheConfiguredPlansAndTheScreenDoesNotOpenItAgain() {
        // No web checkout was started (ProceedSelectedPlanActivity raises this flag); an earlier
        // test of the run may have left it up.
        seldaLin.helpers.UtilsHelper.INSTANCE.setAdsFlag(false);
        assertFalse(Utils.INSTANCE.isPremiumUser(app));
        HandleInappActivity screen = openUpgradeScreen();

        awaitText(screen.getWindow().getDecorView(), "Monthly");
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.rc_fast_spring)).getAdapter().getItemCount());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
