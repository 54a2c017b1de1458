package seldaLin.internetFilters;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cache.ControlsCache;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** The internet-filters switch of a child, sent as a control (PUT /controls). */
@RunWith(RobolectricTestRunner.class)
public class InternetFiltersActivityTest {

    @Test
    public void switchSetOnTheScreenIsStoredAndShownAfterReopening() {
        BackendState backend = signedInParent("premium");
        JsonObject control = storeControl(backend, "internet_filters", 4, 0);
        // The controls screen loads the child's controls from the backend into the app.
        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "internet_filters") != null);

        InternetFiltersActivity filters = Robolectric.buildActivity(InternetFiltersActivity.class).setup().get();
        assertFalse(((SwitchCompat) filters.findViewById(R.id.switch_internet_filters)).isChecked());
        filters.findViewById(R.id.card_enable_internet_filters).performClick();
        filters.findViewById(R.id.lv_save).performClick();

        await(() -> control.get("state").getAsInt() == 1);
        await(filters::isFinishing);
        InternetFiltersActivity reopened = Robolectric.buildActivity(InternetFiltersActivity.class).setup().get();
        assertTrue(((SwitchCompat) reopened.findViewById(R.id.switch_internet_filters)).isChecked());
    }

    @Test
    public void childWithoutTheControlGetsAnErrorAndNothingIsSent() {
        BackendState backend = signedInParent("premium");
        InternetFiltersActivity filters = Robolectric.buildActivity(InternetFiltersActivity.class).setup().get();

        filters.findViewById(R.id.card_enable_internet_filters).performClick();
        filters.findViewById(R.id.lv_save).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(R.id.tv_heading_des);
        assertEquals(filters.getString(R.string.alert_something_wrong), message.getText().toString());
        awaitQuiet();
        assertTrue(backend.controls.where("kind", "control").isEmpty());
    }
}
