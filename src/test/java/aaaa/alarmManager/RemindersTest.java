package aaaa.alarmManager;

import static aaaa.fcm.NotificationTestSupport.notifications;
import static aaaa.fcm.NotificationTestSupport.onlyNotification;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import aaaa.activities.AppStartTestSupport;
import aaaa.activities.DashboardTestSupport;
import aaaa.activities.OnboardingTestSupport;
import aaaa.activities.RebornConsentActivity;
import aaaa.activities.SelectPurchaseActivity;
import aaaa.newApis.newModels.UnfinishSelectedPurchase;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import app.ellevel.UnfinishedPurchaseElleVel;
import com.google.gson.JsonObject;
import io.velralin.dashboard.R;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import scheduling.WorkManagerHandler;
import seldaLin.promotions.ui.PromotionRebornActivity;
import seldaLin.ui.activities.ReportsTestSupport;
import seldaLin.alarm.AlarmHelper;
import seldaLin.workManager.NoChildWorkManager;
import seldaLin.workManager.PromotionalWorkManager;
import seldaLin.workManager.PurchaseWorkManager;
import stubs.backend.BackendState;

/**
 * The reminders: the alarm receivers (below Android 12) and the daily workers (Android 12 and
 * later) each post their notification when they fire, and a premium user gets none.
 */
@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    private Application context;
    private BackendState backend;
    private JsonObject account;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        backend = OnboardingTestSupport.freshBackend();
        account = OnboardingTestSupport.addAccount(backend, "sam@example.com", "secret-1");
        OnboardingTestSupport.signIn(backend, account);
    }

    /** The parent backs out of a plan's purchase; the app keeps it with the backend's reminder. */
    private void unfinishedPurchase() {
        AppStartTestSupport.plansOnTheBackend(backend);
        AppStartTestSupport.backOutOfThePlan(AppStartTestSupport.openUpgradeScreen());
        OnboardingTestSupport.await(() -> {
            List<UnfinishSelectedPurchase> kept = UnfinishedPurchaseElleVel.Companion.getInstance(context).getAllPurchases();
            return kept != null && !kept.isEmpty();
        });
    }

    /** The parent pays; the app takes the plan from the backend at its next start. */
    private void premium() {
        ReportsTestSupport.paidPlan(account);
        AppStartTestSupport.startApp();
    }

    /** The service runs an auto-served offer with the promotions funnel on; the dashboard fetches it as the app starts. */
    private void runningAutoServedPromotion() {
        OnboardingTestSupport.addConfig(backend, "promtions_funnel", "1");
        JsonObject promotion = new JsonObject();
        promotion.addProperty("auto_serve", 1);
        promotion.addProperty("start_date", "2000-01-01 00:00:00");
        promotion.addProperty("end_date", "2999-01-01 00:00:00");
        promotion.addProperty("data", "{\"full_card\":{\"title\":\"Spring offer\",\"one_liner\":\"50% off this week\"}}");
        backend.promotions.insert(promotion);
        AppStartTestSupport.startApp();
        DashboardTestSupport.openDashboard();
        OnboardingTestSupport.awaitQuiet();
    }

    private <W extends ListenableWorker> ListenableWorker.Result run(Class<W> worker) throws Exception {
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, 0, Runnable::run, null, null, null, null);
        return ((androidx.work.Worker) worker.getConstructor(Context.class, WorkerParameters.class)
                .newInstance(context, params)).doWork();
    }

    @Test
    public void purchaseReminderAlarmOpensTheUnfinishedPurchase() {
        unfinishedPurchase();
        new ReminderAlarmManager().onReceive(context, new Intent());
        Intent opened = onlyNotification("Your Monthly plan is waiting", "You have not finished your purchase of Monthly.");
        assertEquals(SelectPurchaseActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void premiumUserGetsNoPurchaseReminder() {
        unfinishedPurchase();
        premium();
        new ReminderAlarmManager().onReceive(context, new Intent());
        assertTrue(notifications().isEmpty());
    }

    @Test
    public void promotionAlarmOpensTheRunningPromotion() {
        runningAutoServedPromotion();
        new CustomAlarmManager().onReceive(context, new Intent());
        Intent opened = onlyNotification("Spring offer", "50% off this week");
        assertEquals(PromotionRebornActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("from_notification", false));
    }

    @Test
    public void setupAlarmRemindsToAddAChild() {
        new SetupAlarmManager().onReceive(context, new Intent());
        Intent opened = onlyNotification(context.getString(R.string.setup_child_title), context.getString(R.string.setup_child_desc));
        assertEquals(RebornConsentActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void noChildWorkIsScheduledDailyAndRemindsToAddAChild() throws Exception {
        WorkManagerHandler.INSTANCE.scheduleNoChildWork(context);
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("no_child_notification_work").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());

        assertEquals(ListenableWorker.Result.success(), run(NoChildWorkManager.class));
        Intent opened = onlyNotification(context.getString(R.string.setup_child_title), context.getString(R.string.setup_child_desc));
        assertEquals(RebornConsentActivity.class.getName(), opened.getComponent().getClassName());

        // Signing out cancels the reminder that createMidnightAlarm scheduled on this Android version.
        AlarmHelper.INSTANCE.cancelSetupAlarm(context);
        work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("no_child_notification_work").get();
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());
    }

    @Test
    public void aReminderTimeGivenAsAnHourStillSchedulesTheSetupReminder() throws Exception {
        OnboardingTestSupport.addConfig(backend, "setup_reminder", "20");
        AppStartTestSupport.startApp();

        WorkManagerHandler.INSTANCE.scheduleNoChildWork(context);
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("no_child_notification_work").get();
        assertEquals(1, work.size());
        assertEquals(WorkInfo.State.ENQUEUED, work.get(0).getState());
    }

    @Test
    public void aDashboardWithoutAChildSetsTheSetupReminder() {
        DashboardTestSupport.openDashboard();
        OnboardingTestSupport.await(() -> {
            try {
                return WorkManager.getInstance(context).getWorkInfosForUniqueWork("no_child_notification_work").get()
                        .stream().anyMatch(w -> w.getState() == WorkInfo.State.ENQUEUED);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void purchaseWorkRemindsAndStopsForPremium() throws Exception {
        OnboardingTestSupport.addConfig(backend, "setup_reminder", "8:30");
        unfinishedPurchase();
        WorkManagerHandler.INSTANCE.schedulePurchaseWork(context);
        // The daily reminder first comes at the configured time.
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("purchase_notification_work").get();
        Calendar first = Calendar.getInstance();
        first.setTimeInMillis(work.get(0).getNextScheduleTimeMillis());
        assertEquals("8:30", first.get(Calendar.HOUR_OF_DAY) + ":" + first.get(Calendar.MINUTE));
        run(PurchaseWorkManager.class);
        Intent opened = onlyNotification("Your Monthly plan is waiting", "You have not finished your purchase of Monthly.");
        assertEquals(SelectPurchaseActivity.class.getName(), opened.getComponent().getClassName());

        // A premium user gets no reminder, and the daily work is cancelled.
        premium();
        run(PurchaseWorkManager.class);
        assertEquals(1, notifications().size());
        work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("purchase_notification_work").get();
        assertEquals(WorkInfo.State.CANCELLED, work.get(0).getState());
    }

    @Test
    public void promotionalWorkOpensTheRunningPromotion() throws Exception {
        runningAutoServedPromotion();
        run(PromotionalWorkManager.class);
        Intent opened = onlyNotification("Spring offer", "50% off this week");
        assertEquals(PromotionRebornActivity.class.getName(), opened.getComponent().getClassName());
    }
}
