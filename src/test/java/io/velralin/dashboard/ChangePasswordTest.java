package io.velralin.dashboard;

import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.latestDialogMessage;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.BackendState;

/** The parent changes the password; the screen's own checks and the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private BackendState backend;
    private JsonObject account;

    @Before
    public void setUp() {
        freshApp();
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
    }

    private ActivityController<ChangePassword> submit(String current, String next, String confirm) {
        ActivityController<ChangePassword> controller = Robolectric.buildActivity(ChangePassword.class).setup();
        ChangePassword screen = controller.get();
        ((EditText) screen.findViewById(R.id.et_CurrentPassword)).setText(current);
        ((EditText) screen.findViewById(R.id.et_NewPassword)).setText(next);
        ((EditText) screen.findViewById(R.id.et_confirmPassword)).setText(confirm);
        screen.findViewById(R.id.rv_Button).performClick();
        return controller;
    }

    @Test
    public void aNewPasswordIsStoredAndConfirmed() {
        ChangePassword screen = submit("secret-1", "secret-2", "secret-2").get();

        await(() -> "secret-2".equals(account.get("password").getAsString()));
        await(() -> latestDialogMessage() != null);
        assertEquals(screen.getString(R.string.change_password_alert_validation_4), latestDialogMessage());
    }

    @Test
    public void differingNewPasswordsAreCaughtOnTheScreen() {
        ChangePassword screen = submit("secret-1", "secret-2", "secret-3").get();

        assertEquals(screen.getString(R.string.change_password_alert_validation_1), ShadowToast.getTextOfLatestToast());
        awaitQuiet();
        assertEquals("secret-1", account.get("password").getAsString());
    }

    @Test
    public void aWrongCurrentPasswordIsRefusedOnceAndNothingChanges() {
        ActivityController<ChangePassword> controller = submit("wrong-1", "secret-2", "secret-2");
        ChangePassword screen = controller.get();

        await(() -> latestDialogMessage() != null);
        assertEquals(screen.getString(R.string.error_something_wrong), latestDialogMessage());
        assertEquals("secret-1", account.get("password").getAsString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Turning the phone keeps the view model; its answer was handled and brings no new dialog.
        controller.recreate();
        assertNull(latestDialogMessage());
    }
}
