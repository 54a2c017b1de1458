package aaaa.fcm;

import static aaaa.fcm.NotificationTestSupport.notifications;
import static aaaa.fcm.NotificationTestSupport.onlyNotification;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aaaa.activities.AppStartTestSupport;
import aaaa.activities.ChildAppUpdateAlertActivity;
import aaaa.activities.ContactWatchAlertActivity;
import aaaa.activities.DashboardTestSupport;
import aaaa.activities.EmergencyUnlockActivity;
import aaaa.activities.HandleInappActivity;
import aaaa.activities.MainDashBoardActivity;
import aaaa.activities.NewAppInstalledAlertActivity;
import aaaa.activities.OnboardingTestSupport;
import aaaa.activities.RefreshBillingActivity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import app.helpers.Utils;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import io.velralin.dashboard.FamilyPauseActivated;
import io.velralin.dashboard.LST_Screen;
import io.velralin.dashboard.ProceedSelectedPlanActivity;
import io.velralin.dashboard.R;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import app.familymap.MapsTestSupport;
import screens.ui.AppBlockedScreen;
import screens.ui.CheckInScreen;
import screens.ui.ControlsTestSupport;
import screens.ui.NormalSpeedScreen;
import screens.ui.OverSpeedScreen;
import screens.ui.Parent_PickMe;
import screens.ui.Parent_SOS;
import seldaLin.appBlockerModule.activity.AppBlockerAlertActivity;
import seldaLin.batteryLowModule.activity.BatteryChargingActivity;
import seldaLin.batteryLowModule.activity.BatteryLowActivity;
import seldaLin.deviceEnrollment.DeviceEnrollmentActivity;
import seldaLin.permission.PermissionRevokeActivity;
import seldaLin.service.SosSoundService;
import seldaLin.ui.activities.ReportsTestSupport;
import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/**
 * Push messages as Firebase hands them to the app: a RemoteMessage delivered to
 * FCMNotificationService.handleIntent. The app is in the background (no "app_status"), so each
 * alert is posted as a notification whose tap opens the alert's screen.
 */
@RunWith(RobolectricTestRunner.class)
public class FCMNotificationServiceTest {

    private Application context;
    private FCMNotificationService service;

    @Before
    public void setUp() throws Exception {
        StubBackend.ensureStarted();
        // What the app keeps in statics (its logout guard, the view-model factory, the Room
        // databases its caches hold) is reset as every test support resets it.
        aaaa.activities.OnboardingTestSupport.resetApp();
        context = RuntimeEnvironment.getApplication();
        service = Robolectric.setupService(FCMNotificationService.class);
    }

    private void deliver(String... keyValues) {
        RemoteMessage.Builder builder = new RemoteMessage.Builder("1234@fcm.googleapis.com")
                .setMessageId(java.util.UUID.randomUUID().toString());
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addData(keyValues[i], keyValues[i + 1]);
        }
        Intent intent = builder.build().toIntent();
        intent.setAction("com.google.android.c2dm.intent.RECEIVE");
        service.handleIntent(intent);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A signed-in parent in the stand-in backend with one child; returns the child's id. */
    private int signedInParentWithDevice() {
        BackendState state = StubBackend.state();
        JsonObject account = new JsonObject();
        account.addProperty("email", "parent" + System.nanoTime() + "@example.org");
        account.addProperty("name", "Parent");
        int accountId = state.accounts.insert(account);
        Utils.INSTANCE.setSessionToken(context, state.issueToken(accountId));
        JsonObject child = new JsonObject();
        child.addProperty("parent_id", accountId);
        child.addProperty("name", "Ben");
        return state.children.insert(child);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static JsonArray answers(int childId, String field) {
        JsonObject child = StubBackend.state().children.get(childId);
        return child.has(field) ? child.getAsJsonArray(field) : new JsonArray();
    }

    @Test
    public void deviceAddedOpensTheDashboard() {
        deliver("type", "device_added", "title", "Ben's phone added", "body", "Ben's phone is now protected");
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(MainDashBoardActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void permissionRevokedOpensTheRevokeScreen() {
        deliver("type", "permission_revoke", "title", "Permissions revoked", "body", "Ben turned off location",
                "list_items", "[\"location\"]");
        Intent opened = onlyNotification("Permissions revoked", "Ben turned off location");
        assertEquals(PermissionRevokeActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("[\"location\"]", opened.getStringExtra("list_items"));
    }

    @Test
    public void updateAvailableShowsBothVersions() {
        deliver("type", "update_available", "title", "Update available", "body", "Ben's app can be updated",
                "current_version", "5.1", "updated_version", "5.2");
        Intent opened = onlyNotification("Update available", "Ben's app can be updated");
        ChildAppUpdateAlertActivity screen = Robolectric.buildActivity(ChildAppUpdateAlertActivity.class, opened).setup().get();
        assertEquals("Update available", text(screen, R.id.heading));
        assertTrue(text(screen, R.id.new_version).endsWith(" 5.2"));
    }

    @Test
    public void newAppIsApprovedOnTheBackend() throws Exception {
        int deviceId = signedInParentWithDevice();
        deliver("type", "app_approved", "subtype", "new", "title", "New app", "body", "Ben installed Chess",
                "device_id", String.valueOf(deviceId), "app_package", "org.chess", "app_name", "Chess",
                "device_name", "Ben's phone", "requested_time", "2026-12-15 01:00:00");
        Intent opened = onlyNotification("New app", "Ben installed Chess");
        NewAppInstalledAlertActivity screen = Robolectric.buildActivity(NewAppInstalledAlertActivity.class, opened).setup().get();
        screen.findViewById(R.id.approveBtn).performClick();
        waitFor(() -> answers(deviceId, "app_approvals").size() == 1);
        JsonObject approval = answers(deviceId, "app_approvals").get(0).getAsJsonObject();
        assertEquals("org.chess", approval.get("app_package").getAsString());
        assertTrue(approval.get("approve").getAsBoolean());
    }

    @Test
    public void newAppWithoutItsChildIsRefusedOnTheScreen() throws Exception {
        signedInParentWithDevice();
        deliver("type", "app_approved", "subtype", "new", "title", "New app", "body", "Ben installed Chess",
                "app_package", "org.chess", "app_name", "Chess");
        NewAppInstalledAlertActivity screen = Robolectric.buildActivity(NewAppInstalledAlertActivity.class,
                onlyNotification("New app", "Ben installed Chess")).setup().get();
        screen.findViewById(R.id.approveBtn).performClick();
        // The approval names no child, so the backend refuses it: the spinner goes, the parent is told.
        waitFor(() -> {
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            TextView message = shown.findViewById(R.id.txtPara2);
            return message != null && message.getText().toString().equals(screen.getString(R.string.error_something_wrong));
        });
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) assertTrue(!(d instanceof dialogs.LoadingDialog) || !d.isShowing());
    }

    @Test
    public void newAppAlertClosesWhenTheAppIsAnswered() {
        deliver("type", "app_approved", "subtype", "new", "title", "New app", "body", "Ben installed Chess",
                "device_id", "7", "app_package", "org.chess", "app_name", "Chess");
        NewAppInstalledAlertActivity screen = Robolectric.buildActivity(NewAppInstalledAlertActivity.class,
                onlyNotification("New app", "Ben installed Chess")).setup().get();

        // Another parent answered: the "replied" push closes the open alert.
        deliver("type", "approve_app_replied");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void otherAppEventOpensTheBlockerAlert() {
        deliver("type", "app_approved", "subtype", "blocked", "title", "Blocked app", "body", "Ben opened Chess",
                "device_id", "7", "app_package", "org.chess", "app_name", "Chess");
        Intent opened = onlyNotification("Blocked app", "Ben opened Chess");
        assertEquals(AppBlockerAlertActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("org.chess", opened.getStringExtra("appPackage"));
    }

    @Test
    public void withAScreenOfTheAppOpenTheBlockerAlertOpensAtOnce() {
        Robolectric.buildActivity(android.app.Activity.class).setup();
        deliver("type", "app_approved", "subtype", "blocked", "title", "Blocked app", "body", "Ben opened Chess",
                "device_id", "7", "app_package", "org.chess", "app_name", "Chess");
        assertTrue(notifications().isEmpty());
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(AppBlockerAlertActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void lowBatteryAsksTheChildToCharge() throws Exception {
        int deviceId = signedInParentWithDevice();
        deliver("type", "low_battery", "subtype", "discharging", "title", "Battery low", "body", "Ben's phone is at 5%",
                "device_id", String.valueOf(deviceId), "device_name", "Ben's phone");
        Intent opened = onlyNotification("Battery low", "Ben's phone is at 5%");
        BatteryLowActivity screen = Robolectric.buildActivity(BatteryLowActivity.class, opened).setup().get();
        assertEquals("Ben's phone", text(screen, R.id.tv_name));
        screen.findViewById(R.id.lv_send_again).performClick();
        waitFor(() -> answers(deviceId, "charge_requests").size() == 1);
    }

    @Test
    public void aNewBatteryAlertClosesTheOpenOne() {
        deliver("type", "low_battery", "subtype", "discharging", "title", "Battery low", "body", "Ben's phone is at 5%",
                "device_id", "7", "device_name", "Ben's phone");
        BatteryLowActivity open = Robolectric.buildActivity(BatteryLowActivity.class,
                onlyNotification("Battery low", "Ben's phone is at 5%")).setup().get();
        deliver("type", "low_battery", "subtype", "charging", "title", "Charging", "body", "Ben's phone is charging",
                "device_id", "7", "device_name", "Ben's phone");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(open.isFinishing());
    }

    /** Opens the alert screen and closes it; returns how many receivers still listen for its close broadcast. */
    private static int receiversLeftBy(Class<? extends android.app.Activity> alert, String close) {
        Robolectric.buildActivity(alert).setup().destroy();
        return DashboardTestSupport.listeners(close);
    }

    @Test
    public void aClosedAlertLeavesNoCloseReceiver() {
        assertEquals(0, receiversLeftBy(AppBlockedScreen.class, "CLOSE_BLOCK_ACTIVITY"));
        assertEquals(0, receiversLeftBy(AppBlockerAlertActivity.class, "CLOSE_BLOCK_ACTIVITY"));
        assertEquals(0, receiversLeftBy(BatteryLowActivity.class, "CLOSE_SCREEN_BATTERY"));
        assertEquals(0, receiversLeftBy(BatteryChargingActivity.class, "CLOSE_SCREEN_CHARGING"));
        assertEquals(0, receiversLeftBy(NewAppInstalledAlertActivity.class, "ACTION_FINISH_INSTALL_ALERT"));
        // The snackbar receivers of BaseActivity (the new-app alert) and AbstractActivity.
        assertEquals(0, receiversLeftBy(FamilyPauseActivated.class, "show_snackBar"));
    }

    @Test
    public void mdmProfileInstalledOpensTheEnrollmentScreen() {
        deliver("type", "mdm_profile", "subtype", "installed", "title", "Profile installed", "body", "Ben's iPhone is managed",
                "device_id", "3", "device_name", "Ben's iPhone");
        Intent opened = onlyNotification("Profile installed", "Ben's iPhone is managed");
        assertEquals(DeviceEnrollmentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Ben's iPhone", opened.getStringExtra("deviceName"));
    }

    @Test
    public void overSpeedStartOpensTheSpeedScreen() {
        deliver("type", "overSpeed", "subtype", "start", "title", "Over speed", "body", "Ben is going 90 km/h",
                "device_name", "Ben", "currentSpeed", "90", "speedLimit", "60", "startLatitude", "52.5", "startLongitude", "13.4");
        Intent opened = onlyNotification("Over speed", "Ben is going 90 km/h");
        assertEquals(OverSpeedScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("over_speed", opened.getStringExtra("alert_name"));
        assertEquals("90", opened.getStringExtra("SENDER_CURRENT_SPEED"));
    }

    @Test
    @Config(shadows = MapsTestSupport.ShadowMapFragment.class, instrumentedPackages = "com.google.android.gms.maps")
    public void theSpeedScreensDoNotAskAgainForADeniedLocation() {
        deliver("type", "overSpeed", "subtype", "start", "title", "Over speed", "body", "Ben is going 90 km/h",
                "startLatitude", "52.5", "startLongitude", "13.4", "endLatitude", "52.6", "endLongitude", "13.5");
        Intent opened = onlyNotification("Over speed", "Ben is going 90 km/h");
        for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(OverSpeedScreen.class, NormalSpeedScreen.class)) {
            android.app.Activity open = Robolectric.buildActivity(screen, new Intent(opened).setClass(context, screen)).setup().get();
            shadowOf(Looper.getMainLooper()).idle(); // the map comes, and the screen asks for location
            ShadowActivity.PermissionsRequest asked = shadowOf(open).getLastRequestedPermission();
            assertNotNull(screen.getName(), asked);
            open.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1}); // the parent says no
            assertSame(screen.getName(), asked, shadowOf(open).getLastRequestedPermission());
        }
    }

    @Test
    public void checkInAtAPlaceOpensTheCheckInScreen() {
        deliver("type", "place", "subtype", "checkin", "title", "Checked in", "body", "Ben arrived at School",
                "device_name", "Ben", "place_name", "School", "latitude", "52.5", "longitude", "13.4");
        Intent opened = onlyNotification("Checked in", "Ben arrived at School");
        assertEquals(CheckInScreen.class.getName(), opened.getComponent().getClassName());
        assertEquals("checkin", opened.getStringExtra("alert_name"));
        assertEquals("School", opened.getStringExtra("SENDER_PLACE_NAME"));
    }

    @Test
    public void aSecondAlertTappedWhileItsScreenIsOpenShowsOnThatScreen() {
        // Each alert's screen and its push; NormalSpeedScreen takes the over-speed push's extras.
        Object[][] alerts = {
                {CheckInScreen.class, new String[]{"type", "place", "subtype", "checkin", "place_name", "School"}},
                {OverSpeedScreen.class, new String[]{"type", "overSpeed", "subtype", "start", "currentSpeed", "90"}},
                {NormalSpeedScreen.class, new String[]{"type", "overSpeed", "subtype", "end", "currentSpeed", "40"}},
                {Parent_PickMe.class, new String[]{"type", "pick_me_up", "subtype", "alert"}},
        };
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Object[] alert : alerts) {
            Class<? extends android.app.Activity> screen = (Class<? extends android.app.Activity>) alert[0];
            ActivityController<? extends android.app.Activity> open = null;
            for (String child : new String[]{"Ben", "Mia"}) {
                if (open != null) {
                    open.pause().stop(); // the parent leaves the app with the first alert on top
                }
                manager.cancelAll();
                List<String> push = new java.util.ArrayList<>(java.util.Arrays.asList((String[]) alert[1]));
                push.addAll(java.util.Arrays.asList("title", "Alert", "body", child, "device_name", child,
                        "latitude", "52.5", "longitude", "13.4"));
                deliver(push.toArray(new String[0]));
                // The tap opens the screen single-top: with it already on top, it gets the new intent.
                Intent tap = new Intent(onlyNotification("Alert", child)).setClass(context, screen);
                if (open == null) {
                    open = Robolectric.buildActivity(screen, tap).setup();
                } else {
                    open.newIntent(tap);
                }
            }
            assertEquals(screen.getName(), "Mia", text(open.get(), R.id.tv_name));
        }
    }

    @Test
    public void familyPauseOnOpensThePauseNotice() {
        deliver("type", "family_pause", "subtype", "activated", "title", "Family pause", "body", "Ben's phone is paused",
                "device_name", "Ben");
        Intent opened = onlyNotification("Family pause", "Ben's phone is paused");
        FamilyPauseActivated screen = Robolectric.buildActivity(FamilyPauseActivated.class, opened).setup().get();
        assertEquals(context.getString(R.string.gcmpushpauseddetail), text(screen, R.id.txtblock_firstLine));
    }

    @Test
    public void watchedContactShowsTheMessage() {
        deliver("type", "contact_watchlist", "title", "Watched contact", "body", "Ben called Max",
                "device_name", "Ben");
        Intent opened = onlyNotification("Watched contact", "Ben called Max");
        ContactWatchAlertActivity screen = Robolectric.buildActivity(ContactWatchAlertActivity.class, opened).setup().get();
        assertEquals("Ben called Max", text(screen, R.id.contact_watch_list_msg));
    }

    @Test
    public void sosIsAnsweredOnTheBackend() throws Exception {
        int deviceId = signedInParentWithDevice();
        deliver("type", "sos", "subtype", "alert", "title", "SOS", "body", "Ben needs help",
                "device_id", String.valueOf(deviceId), "device_name", "Ben", "latitude", "52.5", "longitude", "13.4",
                "address", "Main Street 1");
        Intent opened = onlyNotification("SOS", "Ben needs help");
        Parent_SOS screen = Robolectric.buildActivity(Parent_SOS.class, opened).setup().get();
        assertEquals("Main Street 1", text(screen, R.id.tv_address));
        screen.findViewById(R.id.btn_onway).performClick();
        waitFor(() -> StubBackend.state().children.get(deviceId).has("sos_acknowledged_at"));

        // The child's "replied" push clears the alert.
        deliver("type", "sos_replied");
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void sosInTheBackgroundRingsTheSosSound() {
        deliver("type", "sos", "subtype", "alert", "title", "SOS", "body", "Ben needs help",
                "device_id", "7", "device_name", "Ben", "latitude", "52.5", "longitude", "13.4");
        Intent ringing = shadowOf(context).getNextStartedService();
        assertEquals(SosSoundService.class.getName(), ringing.getComponent().getClassName());
    }

    @Test
    public void anSosEndedOrAnsweredElsewhereStopsTheSosSound() {
        for (String[] end : new String[][]{{"type", "sos", "subtype", "cancel"}, {"type", "sos_replied"}}) {
            deliver("type", "sos", "subtype", "alert", "title", "SOS", "body", "Ben needs help",
                    "device_id", "7", "device_name", "Ben", "latitude", "52.5", "longitude", "13.4");
            deliver(end);
            Intent stopped = shadowOf(context).getNextStoppedService();
            assertEquals(SosSoundService.class.getName(), stopped.getComponent().getClassName());
        }
    }

    @Test
    public void pickMeUpIsAnsweredOnTheBackend() throws Exception {
        int deviceId = signedInParentWithDevice();
        deliver("type", "pick_me_up", "subtype", "alert", "title", "Pick me up", "body", "Ben wants a ride",
                "device_id", String.valueOf(deviceId), "device_name", "Ben", "latitude", "52.5", "longitude", "13.4");
        Intent opened = onlyNotification("Pick me up", "Ben wants a ride");
        Parent_PickMe screen = Robolectric.buildActivity(Parent_PickMe.class, opened).setup().get();
        screen.findViewById(R.id.btn_onway).performClick();
        waitFor(() -> answers(deviceId, "pick_me_up_replies").size() == 1);
    }

    @Test
    public void pickMeUpAlertClosesWhenTheRequestIsAnswered() {
        int deviceId = signedInParentWithDevice();
        deliver("type", "pick_me_up", "subtype", "alert", "title", "Pick me up", "body", "Ben wants a ride",
                "device_id", String.valueOf(deviceId), "device_name", "Ben", "latitude", "52.5", "longitude", "13.4");
        Parent_PickMe screen = Robolectric.buildActivity(Parent_PickMe.class, onlyNotification("Pick me up", "Ben wants a ride"))
                .setup().get();

        // Another parent (or the child) answered: the "replied" push closes the open alert.
        deliver("type", "pickup_replied");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emergencyUnlockOpensTheUnlockScreen() {
        deliver("type", "emergency_unlock", "title", "Emergency unlock", "body", "Ben asks to unlock",
                "device", "{\"id\":5}", "unlock_type", "passcode");
        Intent opened = onlyNotification("Emergency unlock", "Ben asks to unlock");
        assertEquals(EmergencyUnlockActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("5", opened.getStringExtra("SENDER_ID"));
        assertEquals("passcode", opened.getStringExtra("UNLOCK_TYPE"));
    }

    @Test
    public void scheduleRuleShowsTheScheduleAlert() {
        deliver("type", "internet_schedule", "subtype", "activated", "title", "Bedtime", "body", "Internet is off until 7:00",
                "device_name", "Ben");
        Intent opened = onlyNotification("Bedtime", "Internet is off until 7:00");
        assertEquals("internet_sec", opened.getStringExtra("type"));
        LST_Screen screen = Robolectric.buildActivity(LST_Screen.class, opened).setup().get();
        assertEquals("Bedtime", text(screen, R.id.txt_lst_title));
        assertEquals("Ben", text(screen, R.id.txt_appname));
        assertEquals("Internet is off until 7:00", text(screen, R.id.txtblock_firstLine));
    }

    @Test
    public void renewedSubscriptionRefreshesBilling() {
        // A billing push within 2 s of the service's start counts as a repeat of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        deliver("pushtype", "subscription_renew", "amount", "9.99");
        Intent started = shadowOf(context).getNextStartedActivity();
        assertEquals(RefreshBillingActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(Utils.INSTANCE.isPremiumUser(context));
    }

    @Test
    public void resetPasswordRidesOnTheDashboardIntent() {
        deliver("type", "reset_password", "title", "Password reset", "body", "Your password was changed");
        Intent opened = onlyNotification("Password reset", "Your password was changed");
        assertEquals(MainDashBoardActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("Your password was changed", opened.getStringExtra("RESET_DESC"));
    }

    @Test
    public void upgradeAndWebOfferPushesOpenTheirScreens() {
        deliver("activity", "upgrade_plans", "title", "Go premium", "body", "Every report, no limits");
        Intent upgrade = onlyNotification("Go premium", "Every report, no limits");
        assertEquals(HandleInappActivity.class.getName(), upgrade.getComponent().getClassName());

        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        deliver("url", "https://example.org/offer", "title", "Offer", "body", "Half price today");
        Intent offer = onlyNotification("Offer", "Half price today");
        assertEquals(ProceedSelectedPlanActivity.class.getName(), offer.getComponent().getClassName());
        assertEquals("https://example.org/offer", offer.getStringExtra("web_cta_url"));
    }

    @Test
    public void inAppReviewIsBroadcast() {
        deliver("pushtype", "in_app_review");
        List<Intent> sent = shadowOf(context).getBroadcastIntents();
        Intent review = sent.get(sent.size() - 1);
        assertEquals("FBR-IMAGE", review.getAction());
        assertEquals("InAppReview", review.getStringExtra("action"));
        assertNotNull(review);
    }
    @Test
    public void emergencyUnlockPinGoesToTheChildWhoAsked() throws Exception {
        BackendState state = OnboardingTestSupport.freshBackend();
        JsonObject account = OnboardingTestSupport.addAccount(state, "sam@example.com", "secret-1");
        // A paying parent (the PIN dialog is behind the free-plan gate): the app takes the plan at its start.
        ReportsTestSupport.paidPlan(account);
        int ben = DashboardTestSupport.addChild(state, account, "Ben", "male").get("id").getAsInt();
        int mia = DashboardTestSupport.addChild(state, account, "Mia", "female").get("id").getAsInt();
        OnboardingTestSupport.signIn(state, account);
        AppStartTestSupport.startApp();
        // The parent last opened Ben's reports; then Mia's phone asks for an emergency unlock.
        MainDashBoardActivity dashboard = DashboardTestSupport.openDashboard().get();
        ControlsTestSupport.card(dashboard, "Mia"); // the dashboard has fetched both children's devices
        ControlsTestSupport.card(dashboard, "Ben").findViewById(R.id.report_section).performClick();
        shadowOf(context).clearNextStartedActivities();
        deliver("type", "emergency_unlock", "title", "Emergency unlock", "body", "Mia asks to unlock",
                "device", "{\"id\":" + mia + "}", "unlock_type", "passcode");
        // With the app open, its alert opens at once.
        Intent opened = shadowOf(context).getNextStartedActivity();
        EmergencyUnlockActivity screen = Robolectric.buildActivity(EmergencyUnlockActivity.class, opened).setup().get();

        enterPin(screen, "2468");

        waitFor(() -> state.children.get(mia).has("settings"));
        assertEquals("2468", state.children.get(mia).getAsJsonObject("settings")
                .getAsJsonObject("phonelock_pin").get("value").getAsString());
        assertTrue(!state.children.get(ben).has("settings"));

        // A 16-digit PIN reaches the child whole; one the server refuses is not kept as the PIN.
        enterPin(screen, "1234567890123456");
        waitFor(() -> "1234567890123456".equals(app.velralin.Utils2.getSavedString("PhoneLockPin", screen)));
        assertEquals("1234567890123456", state.children.get(mia).getAsJsonObject("settings")
                .getAsJsonObject("phonelock_pin").get("value").getAsString());
        state.maintenance = true;
        org.robolectric.shadows.ShadowToast.reset();
        enterPin(screen, "1357");
        waitFor(() -> screen.getString(R.string.alert_something_wrong).equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        state.maintenance = false;
        assertEquals("1234567890123456", app.velralin.Utils2.getSavedString("PhoneLockPin", screen));
    }

    private static void enterPin(EmergencyUnlockActivity screen, String pin) {
        screen.findViewById(R.id.change_passcode_btn).performClick();
        android.app.AlertDialog dialog = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        ((android.widget.EditText) dialog.findViewById(R.id.et_Passcode)).setText(pin);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
