package screens.ui;

import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.openSyncingDashboard;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.latestDialogMessage;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.openControl;
import static screens.ui.ControlsTestSupport.openSettings;
import static screens.ui.ControlsTestSupport.showsText;
import static screens.ui.ControlsTestSupport.signedInParent;
import static screens.ui.ControlsTestSupport.storeControl;
import static screens.ui.ControlsTestSupport.stored;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


import aaaa.activities.MainDashBoardActivity;
import cache.AppRulesCache;
import cache.ControlsCache;
import seldaLin.models.ControlsListRebornModel;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** Screen-time schedules of an Android child, set, switched, listed and edited. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRulesTest {

    private AddAccessControl addRule(String name, boolean monday) {
        AddAccessControl add = Robolectric.buildActivity(AddAccessControl.class).setup().windowFocusChanged(true).get();
        ((EditText) add.findViewById(R.id.et_rule)).setText(name);
        if (monday) add.findViewById(R.id.txtRuleDay_Mon).performClick();
        shadowOf(add).clickMenuItem(R.id.add);
        return add;
    }

    @Test
    public void ruleSetOnTheScreenIsStoredSwitchedAndListedAfterReopening() {
        BackendState backend = signedInParent("premium");
        AddAccessControl add = addRule("Homework", true);

        await(() -> !stored(backend, "schedule").isEmpty());
        JsonObject rule = stored(backend, "schedule").get(0);
        assertEquals("Homework", rule.get("name").getAsString());
        assertEquals(CHILD_ID, rule.get("child_id").getAsString());
        assertEquals(1, rule.get("on_monday").getAsInt());
        assertEquals(0, rule.get("on_tuesday").getAsInt());
        await(() -> AppRulesCache.Companion.getInstance(add).getScreenTimeSchedules(CHILD_ID).size() == 1);

        ScheduleScreenTimeList list = Robolectric.buildActivity(ScheduleScreenTimeList.class).setup().get();
        View root = list.getWindow().getDecorView();
        layOut(root);
        assertTrue(showsText(root, "Homework"));

        // Switching the rule off on the list sends the status change (PATCH), not a delete.
        root.findViewById(R.id.toggleButton).performClick();
        await(() -> rule.get("status").getAsInt() == 0);
        assertEquals(1, stored(backend, "schedule").size());
    }

    @Test
    public void predefinedRuleOfAPairedChildIsEditedFromItsControls() {
        BackendState backend = freshBackend();
        JsonObject account = addAccount(backend, "sam@example.com", "secret-1");
        String mia = addChild(backend, account, "Mia", "female").get("id").getAsString();
        // Bedtime, as the service keeps it for a child whose phone has paired.
        JsonObject rule = JsonParser.parseString("{\"kind\":\"schedule\",\"parent_id\":" + account.get("id") + ",\"child_id\":" + mia
                + ",\"name\":\"Bedtime\",\"function\":\"schedule_screen_time\",\"type\":\"timebased\",\"start_time\":\"21:00:00\","
                + "\"end_time\":\"07:00:00\",\"on_monday\":1,\"on_tuesday\":1,\"on_wednesday\":1,\"on_thursday\":1,"
                + "\"on_friday\":1,\"on_saturday\":1,\"on_sunday\":1,\"status\":0,\"is_predefined\":1}").getAsJsonObject();
        backend.controls.insert(rule);
        signIn(backend, account);
        MainDashBoardActivity dashboard = openSyncingDashboard();
        await(() -> AppRulesCache.Companion.getInstance(dashboard).getScreenTimeSchedules(mia).size() == 1);

        SettingRebornActivity settings = openSettings(dashboard, "Mia");
        ScheduleScreenTimeList list = Robolectric.buildActivity(ScheduleScreenTimeList.class,
                openControl(settings, R.string.screen_time_schedule)).setup().get();
        layOut(list.getWindow().getDecorView());
        list.findViewById(R.id.rl).performClick();
        EditPredefinedRule edit = Robolectric.buildActivity(EditPredefinedRule.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        edit.findViewById(R.id.txtRuleDay_Sun).performClick();
        edit.findViewById(R.id.sw_enable).performClick();
        shadowOf(edit).clickMenuItem(R.id.add);

        await(() -> rule.get("on_sunday").getAsInt() == 0 && rule.get("status").getAsInt() == 1);
        assertEquals("Bedtime", rule.get("name").getAsString());
        assertEquals(1, rule.get("on_saturday").getAsInt());
        assertEquals("21:00:00", rule.get("start_time").getAsString());
    }

    @Test
    public void pinAskedOnTheRuleListLeavesThePauseAsTheBackendHasIt() {
        BackendState backend = signedInParent("premium");
        JsonObject pause = storeControl(backend, "family_pause", 9, 0);
        pause.addProperty("value", "value"); // no PIN set yet
        SettingRebornActivity settings = Robolectric.buildActivity(SettingRebornActivity.class).setup().get();
        await(() -> ControlsCache.Companion.getInstance(settings).getFeature(CHILD_ID, "family_pause") != null);
        AddAccessControl add = addRule("Homework", true);
        await(() -> AppRulesCache.Companion.getInstance(add).getScreenTimeSchedules(CHILD_ID).size() == 1);

        // With rules and no PIN yet, the list asks for one; it is sent as the pause control's value.
        Robolectric.buildActivity(ScheduleScreenTimeList.class).setup().get();
        AlertDialog pinDialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) pinDialog.findViewById(R.id.et_Passcode)).setText("2468");
        pinDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> pause.get("value").getAsString().contains("2468"));

        // The app's copy (the dashboard's paused/in-use card reads it) keeps the backend's state.
        await(() -> ControlsCache.Companion.getInstance(add).getFeature(CHILD_ID, "family_pause").getValue().contains("2468"));
        ControlsListRebornModel cached = ControlsCache.Companion.getInstance(add).getFeature(CHILD_ID, "family_pause");
        assertEquals(pause.get("state").getAsInt(), cached.getState().intValue());
    }

    @Test
    public void ruleWithoutNameOrWithoutDayIsRefusedBeforeAnyRequest() {
        BackendState backend = signedInParent("premium");

        AddAccessControl noName = addRule("", true);
        assertNotNull(((EditText) noName.findViewById(R.id.et_rule)).getError());

        AddAccessControl noDay = addRule("Homework", false);
        assertEquals(noDay.getString(R.string.schedule_screen_time_rules_alert_content_3), latestDialogMessage());

        awaitQuiet();
        assertTrue(stored(backend, "schedule").isEmpty());
    }
}
