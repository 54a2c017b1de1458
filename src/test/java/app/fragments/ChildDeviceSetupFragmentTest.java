package app.fragments;

import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.DashboardTestSupport.shownFragment;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import aaaa.activities.MainDashBoardActivity;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** The child-setup guide from the dashboard's menu, with the pairing QR code. */
@RunWith(RobolectricTestRunner.class)
public class ChildDeviceSetupFragmentTest {

    @Test
    public void theGuideShowsAPairingCodeFromTheBackend() {
        freshApp();
        BackendState backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
        MainDashBoardActivity dashboard = openDashboard().get();

        dashboard.findViewById(R.id.main_fab).performClick();
        dashboard.findViewById(R.id.fab_add).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(shownFragment(dashboard) instanceof ChildDeviceSetupFragment);

        dashboard.findViewById(R.id.cant_login).performClick();

        await(() -> account.has("pairing_token"));
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.qrInstructionLayout).getVisibility());
    }
}
