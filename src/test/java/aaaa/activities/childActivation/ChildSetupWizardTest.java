package aaaa.activities.childActivation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import aaaa.activities.DashboardTestSupport;
import aaaa.activities.MainDashBoardActivity;
import aaaa.activities.OnboardingTestSupport;
import app.helpers.PrefsUtils;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** The parent tells which phone the child has and is led through the setup steps. */
@RunWith(RobolectricTestRunner.class)
public class ChildSetupWizardTest {

    private BackendState backend;
    private JsonObject account;

    @Before
    public void setUp() {
        backend = OnboardingTestSupport.freshBackend();
        account = OnboardingTestSupport.addAccount(backend, "sam@example.com", "secret-1");
        OnboardingTestSupport.signIn(backend, account);
    }

    private static String started(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void stepOneReadsTheAccountThenStepTwoLeadsToTheChosenDevicesInstructions() {
        PrefsUtils.INSTANCE.putInt(RuntimeEnvironment.getApplication(), "ChildCount", 5);
        StepOneActivity one = Robolectric.buildActivity(StepOneActivity.class).setup().get();
        OnboardingTestSupport.await(() -> shadowOf(one).peekNextStartedActivity() != null);
        assertEquals(StepTwoActivity.class.getName(), started(one));
        // the account has no child yet
        assertEquals(0, PrefsUtils.getInt2(one, "ChildCount", -1));

        StepTwoActivity two = Robolectric.buildActivity(StepTwoActivity.class).setup().get();
        two.findViewById(R.id.ios_Layout1).performClick();
        two.findViewById(R.id.next_Button1).performClick();
        Intent three = shadowOf(two).getNextStartedActivity();
        assertEquals(StepThreeActivity.class.getName(), three.getComponent().getClassName());
        assertEquals("ios", three.getStringExtra("selection"));

        two.findViewById(R.id.notSure_Layout1).performClick();
        two.findViewById(R.id.next_Button1).performClick();
        assertEquals(StepNotSureActivity.class.getName(), started(two));
    }

    @Test
    public void doneWithoutAPairedDeviceAsksToFinishTheChildsSetup() {
        StepThreeActivity three = Robolectric.buildActivity(StepThreeActivity.class).setup().get();

        three.findViewById(R.id.done_It).performClick();

        OnboardingTestSupport.await(() -> OnboardingTestSupport.latestDialogMessage() != null);
        assertEquals(three.getString(R.string.step_2_alert_content_1), OnboardingTestSupport.latestDialogMessage());
        assertNull(shadowOf(three).getNextStartedActivity());
    }

    @Test
    public void doneOnceTheChildsPhoneHasPairedOpensTheDashboard() {
        DashboardTestSupport.addChild(backend, account, "Mia", "female");
        StepThreeActivity three = Robolectric.buildActivity(StepThreeActivity.class).setup().get();

        three.findViewById(R.id.done_It).performClick();

        OnboardingTestSupport.await(() -> shadowOf(three).peekNextStartedActivity() != null);
        assertEquals(MainDashBoardActivity.class.getName(), started(three));
    }

    @Test
    public void skippingTheSetupOpensTheDashboard() {
        StepTwoSkipActivity skip = Robolectric.buildActivity(StepTwoSkipActivity.class).setup().get();

        skip.findViewById(R.id.skip_Button).performClick();

        Intent next = shadowOf(skip).getNextStartedActivity();
        assertEquals(MainDashBoardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
