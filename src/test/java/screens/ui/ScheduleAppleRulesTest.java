package screens.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.latestDialogMessage;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.showsText;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.stored;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TimePicker;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import aaaa.activities.HandleInappActivity;
import cache.AppRulesCache;
import io.velralin.dashboard.R;
import seldaLin.viewmodel.ControlsViewModel;
import stubs.backend.BackendState;

/** Screen-time schedules of an iOS child, added, listed, edited and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleAppleRulesTest {

    private static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().windowFocusChanged(true).get();
    }

    /** The list's row, clicked: the editor it starts, opened. */
    private static android.app.Activity openFirstRow(Class<? extends android.app.Activity> editor) {
        ScheduleScreenTimeAppleList list = open(ScheduleScreenTimeAppleList.class, null);
        View root = list.getWindow().getDecorView();
        layOut(root);
        root.findViewById(R.id.rl).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(editor.getName(), next.getComponent().getClassName());
        return open(editor, next);
    }

    private static JsonObject payload(JsonObject rule) {
        return JsonParser.parseString(rule.get("mdm_payload").getAsString()).getAsJsonObject();
    }

    private static boolean checked(android.app.Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    @Test
    public void ruleAddedOnTheScreenIsStoredListedReopenedAndDeleted() {
        BackendState backend = signedInParent("premium");
        AddAppleAccessControl add = open(AddAppleAccessControl.class, null);
        ((EditText) add.findViewById(R.id.et_rule)).setText("Homework");
        ((TimePicker) add.findViewById(R.id.timePickerStart)).setCurrentHour(16);
        ((TimePicker) add.findViewById(R.id.timePickerStart)).setCurrentMinute(5);
        add.findViewById(R.id.txtRuleDay_Mon).performClick();
        add.findViewById(R.id.sw_camera).performClick();
        shadowOf(add).clickMenuItem(R.id.add);

        await(() -> !stored(backend, "schedule").isEmpty());
        JsonObject rule = stored(backend, "schedule").get(0);
        assertEquals("Homework", rule.get("name").getAsString());
        assertEquals(CHILD_ID, rule.get("child_id").getAsString());
        assertEquals("16:05:00", rule.get("start_time").getAsString());
        assertEquals(1, rule.get("on_monday").getAsInt());
        assertEquals(0, rule.get("on_friday").getAsInt());
        // A checked switch blocks the feature: the payload says it is not allowed.
        assertFalse(payload(rule).get("camera").getAsBoolean());
        assertTrue(payload(rule).get("safari").getAsBoolean());
        await(() -> AppRulesCache.Companion.getInstance(add).getScreenTimeSchedules(CHILD_ID).size() == 1);

        AddAppleAccessControl edit = (AddAppleAccessControl) openFirstRow(AddAppleAccessControl.class);
        assertEquals("Homework", ((EditText) edit.findViewById(R.id.et_rule)).getText().toString());
        assertEquals(16, (int) ((TimePicker) edit.findViewById(R.id.timePickerStart)).getCurrentHour());
        assertTrue(checked(edit, R.id.sw_camera));
        assertFalse(checked(edit, R.id.sw_safari));

        edit.findViewById(R.id.iv_delete).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> stored(backend, "schedule").isEmpty());
        await(() -> AppRulesCache.Companion.getInstance(edit).getScreenTimeSchedules(CHILD_ID).isEmpty());
    }

    @Test
    public void predefinedRuleFromTheBackendIsEditedOnItsOwnScreen() {
        BackendState backend = signedInParent("premium");
        JsonObject rule = new JsonObject();
        rule.addProperty("kind", "schedule");
        rule.addProperty("parent_id", "1");
        rule.addProperty("child_id", Integer.parseInt(CHILD_ID));
        rule.addProperty("name", "Bedtime");
        rule.addProperty("function", "schedule_screen_time");
        rule.addProperty("type", "timebased");
        rule.addProperty("start_time", "21:00:00");
        rule.addProperty("end_time", "07:00:00");
        for (String day : new String[]{"monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
            rule.addProperty("on_" + day, 1);
        }
        rule.addProperty("status", 1);
        rule.addProperty("is_predefined", 1);
        rule.addProperty("mdm_payload", "{\"camera\":true,\"externalApps\":true,\"inappPurchases\":true,"
                + "\"installingApps\":true,\"itunesStore\":false,\"safari\":false,\"siri\":true}");
        backend.controls.insert(rule);
        // The dashboard's sync brings the child's schedules into the local store.
        new ControlsViewModel(RuntimeEnvironment.getApplication()).fetchWebBlockers(RuntimeEnvironment.getApplication());
        await(() -> AppRulesCache.Companion.getInstance(RuntimeEnvironment.getApplication()).getScreenTimeSchedules(CHILD_ID).size() == 1);

        EditPredefinedAppleAccessControl edit = (EditPredefinedAppleAccessControl) openFirstRow(EditPredefinedAppleAccessControl.class);
        assertTrue(checked(edit, R.id.sw_safari));
        assertTrue(checked(edit, R.id.sw_itunestore));
        assertFalse(checked(edit, R.id.sw_camera));
        edit.findViewById(R.id.txtRuleDay_Sun).performClick();
        edit.findViewById(R.id.sw_camera).performClick();
        shadowOf(edit).clickMenuItem(R.id.add);

        await(() -> rule.get("on_sunday").getAsInt() == 0);
        assertEquals("Bedtime", rule.get("name").getAsString());
        assertEquals(1, rule.get("on_monday").getAsInt());
        assertFalse(payload(rule).get("camera").getAsBoolean());
        assertFalse(payload(rule).get("itunesStore").getAsBoolean());
        assertFalse(payload(rule).get("safari").getAsBoolean());
        await(() -> AppRulesCache.Companion.getInstance(edit).getScreenTimeSchedules(CHILD_ID).get(0).getOn_sunday() == 0);

        EditPredefinedAppleAccessControl reopened = (EditPredefinedAppleAccessControl) openFirstRow(EditPredefinedAppleAccessControl.class);
        assertTrue(checked(reopened, R.id.sw_camera));
        assertEquals("0", reopened.getIntent().getStringExtra("on_sunday"));
    }

    @Test
    public void ruleWithoutNameOrWithoutDayIsRefusedBeforeAnyRequest() {
        BackendState backend = signedInParent("premium");

        AddAppleAccessControl noName = open(AddAppleAccessControl.class, null);
        noName.findViewById(R.id.txtRuleDay_Mon).performClick();
        shadowOf(noName).clickMenuItem(R.id.add);
        assertNotNull(((EditText) noName.findViewById(R.id.et_rule)).getError());

        AddAppleAccessControl noDay = open(AddAppleAccessControl.class, null);
        ((EditText) noDay.findViewById(R.id.et_rule)).setText("Homework");
        shadowOf(noDay).clickMenuItem(R.id.add);
        assertEquals(noDay.getString(R.string.schedule_screen_time_rules_alert_content_3), latestDialogMessage());

        assertEquals(View.GONE, noDay.findViewById(R.id.pw).getVisibility());
        awaitQuiet();
        assertTrue(stored(backend, "schedule").isEmpty());
    }

    @Test
    public void freeParentAddingARuleIsSentToTheUpgradeScreen() {
        signedInParent("free");
        ScheduleScreenTimeAppleList list = open(ScheduleScreenTimeAppleList.class, null);

        list.findViewById(R.id.fab_add).performClick();

        assertEquals(HandleInappActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(list).getNextStartedActivity());
    }
}
