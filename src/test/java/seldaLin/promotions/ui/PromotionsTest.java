package seldaLin.promotions.ui;

import static aaaa.activities.AppStartTestSupport.startApp;
import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.DashboardTestSupport.shownFragment;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.addConfig;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import aaaa.activities.MainDashBoardActivity;
import app.fragments.PromotionsFragment;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** The offers list (GET /promotions) and the running offer's screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1280dp")
public class PromotionsTest {

    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private BackendState backend;
    private JsonObject promotion;

    private static JsonObject card(String title) {
        JsonObject c = new JsonObject();
        for (String key : new String[]{"accent_color", "bg_color", "cta_color", "text_color", "title_color"}) {
            c.addProperty(key, "#336699");
        }
        c.addProperty("title", title);
        c.addProperty("description", "Half price for a year");
        c.addProperty("one_liner", "Protect every child");
        c.addProperty("sub_heading", "Premium features");
        c.addProperty("coupon_code", "SPRING50");
        c.addProperty("cta", "Get it");
        c.addProperty("cta1", "Get it");
        c.addProperty("cta2", "Later");
        c.addProperty("alpha", "1");
        c.addProperty("main_image", "");
        c.addProperty("offer_icon", "");
        c.addProperty("list_image", "");
        c.addProperty("image_url", "");
        return c;
    }

    @Before
    public void setUp() {
        freshApp();
        backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
        // The service's app configuration turns the promotions funnel on; the app takes it at its start.
        addConfig(backend, "promtions_funnel", "1");
        startApp();

        JsonObject data = new JsonObject();
        data.add("banner_card", card("Spring offer"));
        data.add("full_card", card("Spring offer"));
        data.add("list_card", card("Spring offer"));
        data.add("target", new JsonArray());
        promotion = new JsonObject();
        promotion.addProperty("name", "Spring offer");
        promotion.addProperty("status", 1);
        promotion.addProperty("auto_serve", 0);
        promotion.addProperty("frequency_time", 60);
        promotion.addProperty("start_date", LocalDateTime.now().minusDays(1).format(FORMAT));
        promotion.addProperty("end_date", LocalDateTime.now().plusDays(1).format(FORMAT));
        promotion.addProperty("data", data.toString());
    }

    /** The offers list; once the dashboard's fetch at the app's start is in (no offer yet), the service starts the offer. */
    private PromotionsFragment openOffers(MainDashBoardActivity dashboard) {
        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_notifications));
        awaitQuiet();
        backend.promotions.insert(promotion);
        return (PromotionsFragment) shownFragment(dashboard);
    }

    @Test
    public void theOffersListShowsTheRunningOfferFromTheBackend() {
        MainDashBoardActivity dashboard = openDashboard().get();
        PromotionsFragment offers = openOffers(dashboard);

        offers.onRefresh();

        awaitText(dashboard.getWindow().getDecorView(), "Spring offer");
    }

    @Test
    public void theRunningOfferOpensOnItsOwnScreenWithBothFeaturePages() {
        MainDashBoardActivity dashboard = openDashboard().get();
        openOffers(dashboard).onRefresh();
        awaitText(dashboard.getWindow().getDecorView(), "Spring offer");

        PromotionRebornActivity offer = Robolectric.buildActivity(PromotionRebornActivity.class).setup().get();

        View root = offer.getWindow().getDecorView();
        awaitText(root, "Spring offer");
        assertTrue(aaaa.activities.DashboardTestSupport.showsText(root, "SPRING50"));
    }
}
