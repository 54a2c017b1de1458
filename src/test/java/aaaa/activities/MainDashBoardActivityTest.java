package aaaa.activities;

import static aaaa.activities.DashboardTestSupport.freshApp;
import static aaaa.activities.DashboardTestSupport.addChild;
import static aaaa.activities.DashboardTestSupport.awaitText;
import static aaaa.activities.DashboardTestSupport.confirmLatestDialog;
import static aaaa.activities.DashboardTestSupport.openDashboard;
import static aaaa.activities.DashboardTestSupport.shownFragment;
import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.latestDialogMessage;
import static aaaa.activities.OnboardingTestSupport.nextStarted;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.DecodeCallback;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import app.fragments.DashboardFragment;
import app.fragments.PrepaidQrScanFragment;
import app.helpers.PrefsUtils;
import app.helpers.Utils;
import app.session.SessionManager;
import io.velralin.dashboard.R;
import seldaLin.maintenanceMode.activity.MaintenanceActivity;
import seldaLin.permission.PermissionActivity;
import scheduling.WorkManagerHandler;
import stubs.backend.BackendState;

/**
 * The main dashboard opens on the home list, and the drawer logs the parent out. A
 * prepaid code scanned from the dashboard's menu grants its plan.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDashBoardActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendState backend;
    private JsonObject account;
    private String token;

    @Before
    public void setUp() {
        freshApp();
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        addChild(backend, account, "Mia", "female");
        signIn(backend, account);
        token = PrefsUtils.getString2(app, "SessionToken2", "");
    }

    @Test
    public void opensOnHomeWithTheChildrenFromTheBackend() {
        MainDashBoardActivity dashboard = openDashboard().get();

        assertTrue(shownFragment(dashboard) instanceof DashboardFragment);
        awaitText(dashboard.getWindow().getDecorView(), "Mia");
        assertEquals(1, PrefsUtils.getInt2(app, "ChildCount", 0));
    }

    @Test
    public void aClosedDashboardStopsListening() {
        String[] actions = {"RESET_PASSWORD_PUSH", "SHOW_CHAT_POPUP", "close_chat_popup", "LOAD_HOME_SC", "show_snackBar"};
        int[] before = Arrays.stream(actions).mapToInt(DashboardTestSupport::listeners).toArray();

        openDashboard().pause().stop().destroy();

        assertArrayEquals(before, Arrays.stream(actions).mapToInt(DashboardTestSupport::listeners).toArray());
    }

    /** The service is down for maintenance, then back; the parent leaves its screen by {@code leave}. */
    private void leaveMaintenanceAndAwaitTheChild(java.util.function.Consumer<MaintenanceActivity> leave) {
        backend.maintenance = true;
        openDashboard();
        await(() -> Boolean.TRUE.equals(SessionManager.INSTANCE.getLoginFlag()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, nextStarted(MaintenanceActivity.class)).setup().get();
        backend.maintenance = false;

        leave.accept(maintenance);

        awaitText(openDashboard().get().getWindow().getDecorView(), "Mia");
    }

    @Test
    public void aParentWhoseChildIsNotLoadedYetLeavesMaintenanceAndIsServedAgain() {
        leaveMaintenanceAndAwaitTheChild(maintenance -> maintenance.findViewById(R.id.lv_send_again).performClick());
    }

    @Test
    public void aParentWhoLeavesMaintenanceWithBackIsServedAgain() {
        leaveMaintenanceAndAwaitTheChild(maintenance -> maintenance.getOnBackPressedDispatcher().onBackPressed());
    }

    @Test
    public void withoutLocationThePermissionScreenAsksForItBeforeGoingOn() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Robolectric.buildActivity(MainDashBoardActivity.class).setup();
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class, nextStarted(PermissionActivity.class)).setup().get();
        shadowOf(app).clearNextStartedActivities();

        permission.findViewById(R.id.lv_allow_permission).performClick();
        assertNull("not granted: the parent stays on the screen", shadowOf(app).getNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        permission.findViewById(R.id.lv_allow_permission).performClick();
        nextStarted(MainDashBoardActivity.class);
    }

    @Test
    public void scannedPrepaidCodeGrantsItsPlanOnceAndAnUnknownOneIsRefused() throws Exception {
        backend.reports = JsonParser.parseString(
                "{\"operator\":{\"prepaid_codes\":[{\"code\":\"VL-2024-0001\",\"plan\":\"Premium Yearly\"}]}}");
        MainDashBoardActivity dashboard = openDashboard().get();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        dashboard.findViewById(R.id.main_fab).performClick();
        dashboard.findViewById(R.id.fab_scan).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lv_delete).performClick();
        PrepaidQrScanFragment scan = (PrepaidQrScanFragment) shownFragment(dashboard);

        scanCode(scan, "VL-2024-0002");
        await(() -> "The prepaid code is not valid or has already been used.".equals(latestDialogMessage()));
        assertEquals(account.get("id").getAsInt(), (int) backend.accountIdForToken(token));
        assertEquals(0, account.getAsJsonArray("subscriptions").size());

        scanCode(scan, "VL-2024-0001");
        await(() -> Utils.INSTANCE.isPremiumUser(app));
        assertEquals("Premium Yearly", account.getAsJsonArray("subscriptions").get(0).getAsJsonObject().get("plan").getAsString());
    }

    /** The camera reads the code (the scanner view has none here, so its decode callback is handed it). */
    private static void scanCode(PrepaidQrScanFragment scan, String code) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
        Field scanner = PrepaidQrScanFragment.class.getDeclaredField("codeScanner");
        scanner.setAccessible(true);
        Field callback = CodeScanner.class.getDeclaredField("decodeCallback");
        callback.setAccessible(true);
        ((DecodeCallback) callback.get(scanner.get(scan))).onDecoded(new Result(code, null, null, BarcodeFormat.QR_CODE));
    }

    @Test
    public void logoutFromTheDrawerEndsTheSessionAndOpensTheLoginScreen() {
        MainDashBoardActivity dashboard = openDashboard().get();

        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_logout));
        confirmLatestDialog();

        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(
                        shadowOf(dashboard).peekNextStartedActivity().getComponent().getClassName()));
        assertNull("the session token is revoked on the backend", backend.accountIdForToken(token));
    }

    @Test
    public void logoutFromTheDrawerLeavesNoReminderQueued() throws Exception {
        MainDashBoardActivity dashboard = openDashboard().get();
        awaitText(dashboard.getWindow().getDecorView(), "Mia");
        // An offer's and an unfinished purchase's daily reminders, as the app queues them.
        WorkManagerHandler.INSTANCE.schedulePromotionalWork(app);
        WorkManagerHandler.INSTANCE.schedulePurchaseWork(app);

        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_logout));
        confirmLatestDialog();
        await(() -> shadowOf(dashboard).peekNextStartedActivity() != null
                && LoginActivity.class.getName().equals(
                        shadowOf(dashboard).peekNextStartedActivity().getComponent().getClassName()));
        OnboardingTestSupport.awaitQuiet();

        for (String work : new String[]{"no_child_notification_work", "promo_notification_work", "purchase_notification_work"}) {
            for (WorkInfo queued : WorkManager.getInstance(app).getWorkInfosForUniqueWork(work).get()) {
                assertNotEquals(work, WorkInfo.State.ENQUEUED, queued.getState());
            }
        }
    }

    @Test
    public void logoutAnsweredNoKeepsTheParentSignedIn() {
        MainDashBoardActivity dashboard = openDashboard().get();
        dashboard.onNavigationItemSelected(new RoboMenuItem(R.id.nav_item_logout));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(app).clearNextStartedActivities();

        confirm.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        // The dialog is gone, and the app has done what follows (a logout opens the sign-in a second later).
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(confirm.isShowing());
        OnboardingTestSupport.awaitQuiet();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertNotEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        assertEquals(token, Utils.INSTANCE.getSessionToken(app));
        assertEquals(account.get("id").getAsInt(), (int) backend.accountIdForToken(token));
    }
}
