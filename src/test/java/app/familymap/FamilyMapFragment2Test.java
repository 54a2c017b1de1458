package app.familymap;

import static aaaa.activities.AppStartTestSupport.startApp;
import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.DashboardTestSupport.shownFragment;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import aaaa.activities.MainDashBoardActivity;
import app.fragments.DashboardFragment;
import io.velralin.dashboard.R;
import seldaLin.ui.activities.ReportsTestSupport;
import stubs.backend.BackendState;

/** The family map shows where each child last was. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MapsTestSupport.ShadowSupportMapFragment.class},
        instrumentedPackages = "com.google.android.gms.maps")
public class FamilyMapFragment2Test {

    @Test
    public void aChildsLastLocationIsAMarkerOnTheMap() {
        freshApp();
        BackendState backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        JsonObject child = addChild(backend, account, "Mia", "female");
        // As Mia's phone reports it.
        child.addProperty("latitude", 51.752);
        child.addProperty("longitude", -1.2577);
        child.addProperty("location", "Oxford");
        // The parent pays; the app takes the plan at its start.
        ReportsTestSupport.paidPlan(account);
        signIn(backend, account);
        startApp();

        MainDashBoardActivity dashboard = openDashboard().get();
        awaitText(dashboard.getWindow().getDecorView(), "Mia");
        ((DashboardFragment) shownFragment(dashboard)).onOptionsItemSelected(new RoboMenuItem(R.id.btn_familymap));
        shadowOf(Looper.getMainLooper()).idle();

        await(() -> shownFragment(dashboard) instanceof FamilyMapFragment2 && MapsTestSupport.marker("Mia") != null);
        MarkerOptions mia = MapsTestSupport.marker("Mia");
        assertEquals(51.752, mia.getPosition().latitude, 1e-9);
        assertEquals(-1.2577, mia.getPosition().longitude, 1e-9);
        // Opening the map switches the family's live locating on.
        await(() -> account.has("family_locator") && account.get("family_locator").getAsBoolean());
    }
}
