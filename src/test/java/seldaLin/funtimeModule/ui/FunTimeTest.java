package seldaLin.funtimeModule.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.app.Dialog;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cache.ControlsCache;
import io.velralin.dashboard.R;
import nl.joery.timerangepicker.TimeRangePicker;
import nl.joery.timerangepicker.utils.MathUtils;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;

/** A child's fun time, switched on with its hours and days and sent (PUT /controls, POST /controls/schedules). */
@RunWith(RobolectricTestRunner.class)
public class FunTimeTest {

    /** The fun-time control as the backend keeps it, loaded by the controls screen, then the screen opened. */
    private static ActivityController<FunTimeActivity> open() {
        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "fun_time") != null);
        return Robolectric.buildActivity(FunTimeActivity.class).setup();
    }

    /** Drags a thumb of the picker, as a finger does, from one time of day to a later one (in minutes). */
    private static void drag(TimeRangePicker picker, int from, int to) {
        float radius = Math.min(picker.getWidth(), picker.getHeight()) / 2f
                - Math.max(picker.getThumbSize() * picker.getThumbSizeActiveGrow(), picker.getSliderWidth()) / 2f;
        for (int minutes = from; minutes <= to; minutes += 15) {
            int action = minutes == from ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            double angle = Math.toRadians(-MathUtils.INSTANCE.minutesToAngle(minutes, picker.getHourFormat()));
            float x = (float) (picker.getWidth() / 2f + radius * Math.cos(angle));
            float y = (float) (picker.getHeight() / 2f + radius * Math.sin(angle));
            picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
            if (minutes == to) picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /** The day sheet that Next opens. */
    private static View daySheet(FunTimeActivity screen) {
        screen.findViewById(R.id.lv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return screen.getSupportFragmentManager().findFragmentByTag("tag").requireView();
    }

    private static String dialogText() {
        // While the answer is on its way (the backend records the rule before it answers) the latest
        // dialog is still the day sheet, or none.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(R.id.tv_heading_des);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void funTimeSetOnTheScreenIsStoredShownAfterReopeningAndSwitchedOff() {
        BackendState backend = signedInParent("premium");
        JsonObject control = storeControl(backend, "fun_time", 10, 0);
        FunTimeActivity screen = open().get();

        screen.findViewById(R.id.switch_fun_time).performClick();
        TimeRangePicker picker = screen.findViewById(R.id.time_picker);
        layOut(screen.getWindow().getDecorView());
        drag(picker, picker.getEndTimeMinutes(), 9 * 60);
        drag(picker, picker.getStartTimeMinutes(), 7 * 60);
        View sheet = daySheet(screen);
        sheet.findViewById(R.id.card1).performClick();
        sheet.findViewById(R.id.lv_save).performClick();

        await(() -> !stored(backend, "schedule").isEmpty() && control.get("state").getAsInt() == 1);
        JsonObject rule = stored(backend, "schedule").get(0);
        assertEquals("fun_time", rule.get("function").getAsString());
        assertEquals("07:00:00", rule.get("start_time").getAsString());
        assertEquals("09:00:00", rule.get("end_time").getAsString());
        assertEquals(1, rule.get("on_monday").getAsInt());
        assertEquals(0, rule.get("on_tuesday").getAsInt());
        await(() -> screen.getString(R.string.fun_time_alert_content_2).equals(dialogText()));
        await(() -> ControlsCache.Companion.getInstance(screen).getFeature(CHILD_ID, "fun_time").getState() == 1);

        FunTimeActivity reopened = Robolectric.buildActivity(FunTimeActivity.class).setup().get();
        assertTrue(((CompoundButton) reopened.findViewById(R.id.switch_fun_time)).isChecked());
        assertEquals("07:00 AM", ((TextView) reopened.findViewById(R.id.tv_time_for_start)).getText().toString());
        assertEquals("09:00 AM", ((TextView) reopened.findViewById(R.id.tv_time_for_end)).getText().toString());

        // Tapping the card flips the switch and sends its new position at once.
        reopened.findViewById(R.id.card_enable_fun_time).performClick();
        await(() -> control.get("state").getAsInt() == 0);
    }

    @Test
    public void nothingChangedOrNoDayChosenIsRefusedBeforeAnyRequest() {
        BackendState backend = signedInParent("premium");
        JsonObject control = storeControl(backend, "fun_time", 10, 0);
        FunTimeActivity screen = open().get();

        screen.findViewById(R.id.lv_save).performClick();
        assertEquals(screen.getString(R.string.there_nothing_to_change), dialogText());

        screen.findViewById(R.id.switch_fun_time).performClick();
        daySheet(screen).findViewById(R.id.lv_save).performClick();
        assertEquals(screen.getString(R.string.fun_time_alert_content_3), ShadowToast.getTextOfLatestToast());

        awaitQuiet();
        assertTrue(stored(backend, "schedule").isEmpty());
        assertEquals(0, control.get("state").getAsInt());
    }

    /** The screen turns while the day sheet is open: the sheet closes, and Next opens it again to save. */
    @Test
    public void daySheetClosesWhenTheScreenTurnsAndNextSavesAgain() {
        BackendState backend = signedInParent("premium");
        JsonObject control = storeControl(backend, "fun_time", 10, 0);
        ActivityController<FunTimeActivity> screen = open();
        screen.get().findViewById(R.id.switch_fun_time).performClick();
        daySheet(screen.get());

        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().getSupportFragmentManager().getFragments().isEmpty());
        View sheet = daySheet(screen.get());
        sheet.findViewById(R.id.card2).performClick();
        sheet.findViewById(R.id.lv_save).performClick();

        await(() -> !stored(backend, "schedule").isEmpty() && control.get("state").getAsInt() == 1);
    }
}
