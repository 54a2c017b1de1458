package aaaa.alarmManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import aaaa.activities.DashboardTestSupport;
import aaaa.activities.OnboardingTestSupport;
import aaaa.activities.RebornConsentActivity;
import aaaa.activities.SelectPurchaseActivity;
import aaaa.newApis.newModels.UnfinishSelectedPurchase;
import aaaa.room.database.AppDatabase;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.WorkerParameters;
import app.database.RoomDatabaseProvider;
import app.ellevel.UnfinishedPurchaseElleVel;
import app.helpers.PrefsUtils;
import io.velralin.dashboard.R;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import aaaa.newApis.newModels.AppConfigVOne;
import scheduling.WorkManagerHandler;
import seldaLin.models.RebornPromotionModel;
import seldaLin.promotions.ui.PromotionRebornActivity;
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
    private AppDatabase database;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        database = RoomDatabaseProvider.Companion.getInstance(context).getDatabase();
    }

    private List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private Intent onlyNotification(String title, String text) {
        List<Notification> posted = notifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals(title, n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(text, n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    private void unfinishedPurchase() {
        UnfinishedPurchaseElleVel.Companion.getInstance(context).savePurchase(new UnfinishSelectedPurchase(
                1, "yearly", "Finish your purchase", "Your yearly plan is one tap away", "29.99", "yearly", "0", 0, ""));
    }

    private void premium() {
        PrefsUtils.putString(context, "billing_status", "premium");
    }

    private void runningAutoServedPromotion() {
        database.getAppConfigVoneDao().insert(new AppConfigVOne(null, "Promotions funnel", "promtions_funnel", "1", "android", 1, null, null));
        RebornPromotionModel promotion = new RebornPromotionModel();
        promotion.setId(3);
        promotion.setAuto_serve(1);
        promotion.setStart_date("2000-01-01 00:00:00");
        promotion.setEnd_date("2999-01-01 00:00:00");
        promotion.setData("{\"full_card\":{\"title\":\"Spring offer\",\"one_liner\":\"50% off this week\"}}");
        database.getRebornPromotionDao().insert(promotion);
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
        Intent opened = onlyNotification("Finish your purchase", "Your yearly plan is one tap away");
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
    public void aDashboardWithoutAChildSetsTheSetupReminder() {
        BackendState backend = OnboardingTestSupport.freshBackend();
        OnboardingTestSupport.signIn(backend, OnboardingTestSupport.addAccount(backend, "sam@example.com", "secret-1"));
        PrefsUtils.putBoolean(context, "AlreadyLoggedIn", true); // as the sign-in leaves it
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
        unfinishedPurchase();
        WorkManagerHandler.INSTANCE.schedulePurchaseWork(context);
        run(PurchaseWorkManager.class);
        Intent opened = onlyNotification("Finish your purchase", "Your yearly plan is one tap away");
        assertEquals(SelectPurchaseActivity.class.getName(), opened.getComponent().getClassName());

        // A premium user gets no reminder, and the daily work is cancelled.
        premium();
        run(PurchaseWorkManager.class);
        assertEquals(1, notifications().size());
        List<WorkInfo> work = WorkManager.getInstance(context).getWorkInfosForUniqueWork("purchase_notification_work").get();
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
