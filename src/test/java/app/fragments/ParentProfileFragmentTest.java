package app.fragments;

import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.confirmLatestDialog;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.DashboardTestSupport.shownFragment;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import aaaa.activities.MainDashBoardActivity;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** The parent edits the profile (PUT /profile) and removes the account. */
@RunWith(RobolectricTestRunner.class)
public class ParentProfileFragmentTest {

    private BackendState backend;
    private JsonObject account;
    private MainDashBoardActivity dashboard;
    private ParentProfileFragment profile;

    @Before
    public void setUp() {
        freshApp();
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
        dashboard = openDashboard().get();
        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_parent_profile));
        profile = (ParentProfileFragment) shownFragment(dashboard);
    }

    private void save(String name, String email, String phone) {
        ((EditText) dashboard.findViewById(R.id.et_name)).setText(name);
        ((EditText) dashboard.findViewById(R.id.et_email)).setText(email);
        ((EditText) dashboard.findViewById(R.id.et_phoneNumber)).setText(phone);
        profile.onOptionsItemSelected(new RoboMenuItem(R.id.add));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void anEditedNameAndPhoneAreSavedOnTheBackend() {
        save("Sam Lee", "sam@example.com", "5551234");

        await(() -> "Sam Lee".equals(account.get("name").getAsString()));
        assertEquals("5551234", account.get("phone").getAsString());
    }

    @Test
    public void aTooShortPhoneIsRefusedOnTheScreen() {
        save("Sam Lee", "sam@example.com", "123");

        assertEquals(dashboard.getString(R.string.account_validation_content_2), ShadowToast.getTextOfLatestToast());
        awaitQuiet();
        assertEquals("Sam", account.get("name").getAsString());
    }

    @Test
    public void removingTheAccountMarksItDeletedOnTheBackend() {
        dashboard.findViewById(R.id.deleteAccountBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.lv_delete).performClick();

        await(() -> account.get("deleted").getAsInt() == 1);
        assertTrue(account.get("active").getAsInt() == 0);
    }
}
