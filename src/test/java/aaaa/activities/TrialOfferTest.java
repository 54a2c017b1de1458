package aaaa.activities;

import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** Job A51, the trial offer: a free parent is offered the trial and taken on to the trial plans. */
@RunWith(RobolectricTestRunner.class)
public class TrialOfferTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        DashboardTestSupport.freshApp();
        BackendState backend = freshBackend();
        signIn(backend, addAccount(backend, "sam@example.com", "secret-1"));
    }

    @Test
    public void freeParentIsOfferedTheTrialAndGoesOnToItsPlans() {
        PremiumTrailActivity offer = Robolectric.buildActivity(PremiumTrailActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button trial = offer.findViewById(R.id.trial_btn);
        assertEquals(app.getString(R.string.premium_trial_button), trial.getText().toString());

        trial.performClick();

        Intent next = shadowOf(offer).getNextStartedActivity();
        assertEquals(TrailPlansActivity.class.getName(), next.getComponent().getClassName());
    }
}
