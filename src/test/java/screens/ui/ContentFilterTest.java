package screens.ui;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.openSettings;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.stored;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import cache.IosContentFilterElleVel;
import io.velralin.dashboard.ContentFilterApps;
import io.velralin.dashboard.ContentFilterFilms;
import io.velralin.dashboard.ContentFilterTV;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import seldaLin.viewmodel.ControlsViewModel;
import stubs.backend.BackendState;

/** The content filter of an iOS child (app, film and TV ratings, store switches). */
@RunWith(RobolectricTestRunner.class)
public class ContentFilterTest {

    /** The child's filter as the backend holds it, brought into the app by the dashboard's sync. */
    private static JsonObject filterSynced(BackendState backend) {
        return filterSynced(backend, "{\"movies\":\"PG\",\"tvshows\":\"TV-PG\",\"apps\":\"9+\","
                + "\"explicitContent\":true,\"bookstoreErotica\":true}");
    }

    private static JsonObject filterSynced(BackendState backend, String payload) {
        JsonObject filter = new JsonObject();
        filter.addProperty("kind", "content_filter");
        filter.addProperty("parent_id", "1");
        filter.addProperty("child_id", Integer.parseInt(CHILD_ID));
        filter.addProperty("mdm_payload", payload);
        backend.controls.insert(filter);
        Application app = RuntimeEnvironment.getApplication();
        new ControlsViewModel(app).fetchDailyLimits(app);
        await(() -> IosContentFilterElleVel.Companion.getInstance(app).getContentFilter(Integer.parseInt(CHILD_ID)) != null);
        return filter;
    }

    private static ContentFilterMain openMain() {
        return Robolectric.buildActivity(ContentFilterMain.class).setup().windowFocusChanged(true).get();
    }

    /** Clicks a row of the main screen and opens the rating screen it starts. */
    private static Activity openRow(ContentFilterMain main, int row, Class<? extends Activity> screen) {
        main.findViewById(row).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static boolean shown(Activity screen, int id) {
        return screen.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static String latestDialogText() {
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.txtPara2)).getText().toString();
    }

    @Test
    public void ratingsSetOnTheScreensAreStoredAndShownAfterReopening() {
        BackendState backend = signedInParent("premium");
        JsonObject filter = filterSynced(backend);

        ContentFilterMain main = openMain();
        CompoundButton explicit = main.findViewById(R.id.sw_itunestore);
        assertFalse(explicit.isChecked());
        Activity apps = openRow(main, R.id.rl_Apps, ContentFilterApps.class);
        assertTrue(shown(apps, R.id.iv9));
        assertFalse(shown(apps, R.id.iv12));
        apps.findViewById(R.id.rl12).performClick();
        apps.finish();
        openRow(main, R.id.rl_films, ContentFilterFilms.class).findViewById(R.id.rlR).performClick();
        openRow(main, R.id.rl_tv, ContentFilterTV.class).findViewById(R.id.rlMA).performClick();
        explicit.performClick();
        shadowOf(main).clickMenuItem(R.id.add);

        await(() -> filter.get("mdm_payload").getAsString().contains("12+"));
        JsonObject sent = JsonParser.parseString(filter.get("mdm_payload").getAsString()).getAsJsonObject();
        assertEquals("R", sent.get("movies").getAsString());
        assertEquals("TV-MA", sent.get("tvshows").getAsString());
        assertFalse(sent.get("explicitContent").getAsBoolean());
        assertTrue(sent.get("bookstoreErotica").getAsBoolean());
        assertEquals(1, stored(backend, "content_filter").size());
        await(() -> IosContentFilterElleVel.Companion.getInstance(main)
                .getContentFilter(Integer.parseInt(CHILD_ID)).getMdm_payload().contains("12+"));

        ContentFilterMain reopened = openMain();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.sw_itunestore)).isChecked());
        assertFalse(((CompoundButton) reopened.findViewById(R.id.sw_ibook)).isChecked());
        Activity appsAgain = openRow(reopened, R.id.rl_Apps, ContentFilterApps.class);
        assertTrue(shown(appsAgain, R.id.iv12));
        assertFalse(shown(appsAgain, R.id.iv17));
        assertTrue(shown(openRow(reopened, R.id.rl_films, ContentFilterFilms.class), R.id.ivR));
    }

    @Test
    public void filterOfAnIosChildIsSavedRightAfterSignIn() {
        BackendState backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        addChild(backend, account, "Mia", "female");
        JsonObject leo = addChild(backend, account, "Leo", "male");
        leo.addProperty("device", "iphone");
        leo.addProperty("package_id", 1);
        JsonObject filter = new JsonObject();
        filter.addProperty("kind", "content_filter");
        filter.addProperty("parent_id", "1");
        filter.addProperty("child_id", leo.get("id").getAsInt());
        filter.addProperty("mdm_payload", "{\"movies\":\"PG\",\"tvshows\":\"TV-PG\",\"apps\":\"9+\","
                + "\"explicitContent\":true,\"bookstoreErotica\":true}");
        backend.controls.insert(filter);
        signIn(backend, account);

        SettingRebornActivity settings = openSettings(openDashboard().get(), "Leo");
        await(() -> IosContentFilterElleVel.Companion.getInstance(settings).getContentFilter(leo.get("id").getAsInt()) != null);
        ContentFilterMain main = Robolectric.buildActivity(ContentFilterMain.class,
                openControl(settings, R.string.ssettings_card_2_ios_3)).setup().windowFocusChanged(true).get();
        main.findViewById(R.id.sw_itunestore).performClick();
        shadowOf(main).clickMenuItem(R.id.add);

        await(() -> filter.get("mdm_payload").getAsString().contains("\"explicitContent\":false"));
    }

    @Test
    public void filterWithAnEmptyPayloadOpensAndSavesNothing() {
        filterSynced(signedInParent("premium"), "");

        ContentFilterMain main = openMain();
        shadowOf(main).clickMenuItem(R.id.add);
        assertEquals(main.getString(R.string.alert_something_wrong), latestDialogText());
    }

    @Test
    public void savingWithoutAFilterOrWithoutAChangeSendsNothing() {
        BackendState backend = signedInParent("premium");

        ContentFilterMain noFilter = openMain();
        shadowOf(noFilter).clickMenuItem(R.id.add);
        assertEquals(noFilter.getString(R.string.alert_something_wrong), latestDialogText());

        JsonObject filter = filterSynced(backend);
        String before = filter.get("mdm_payload").getAsString();
        ContentFilterMain unchanged = openMain();
        shadowOf(unchanged).clickMenuItem(R.id.add);
        assertEquals(unchanged.getString(R.string.there_nothing_to_change), latestDialogText());
        assertEquals(View.GONE, unchanged.findViewById(R.id.pw).getVisibility());
        awaitQuiet();
        assertEquals(before, filter.get("mdm_payload").getAsString());
    }
}
