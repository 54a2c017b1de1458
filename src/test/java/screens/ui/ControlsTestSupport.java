package screens.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import aaaa.activities.DashboardTestSupport;
import aaaa.activities.MainDashBoardActivity;
import aaaa.activities.OnboardingTestSupport;
import app.helpers.AppUiHelper;
import app.state.StringListCache;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import seldaLin.ui.activities.ReportsTestSupport;
import stubs.backend.BackendState;

/** Shared steps of the controls tests: a parent with one child, signed in through the app, and waiting on the backend. */
public final class ControlsTestSupport {

    static {
        // As on a device, Retrofit hands answers to the main thread (it checks the VM name).
        System.setProperty("java.vm.name", "Dalvik");
    }

    public static final String CHILD_ID = "5";

    private ControlsTestSupport() {
    }

    /**
     * An empty stand-in backend with a parent account on the plan ("free" or "premium": the
     * account's package, and for premium the paid subscription) and its child Mia, id 5, an
     * Android phone; nobody is signed in yet.
     */
    public static BackendState parentWithChild(String plan) {
        BackendState state = OnboardingTestSupport.freshBackend();
        // The controls list follows the selected child's platform, kept in a static (an iOS test sets it).
        AppUiHelper.INSTANCE.setPlatform("android");
        // The iOS content-filter screens share the filter being edited through this static.
        ContentFilterMain.contentFilterData = null;
        // The app-limit screens hand their app selections on through this static cache.
        StringListCache.INSTANCE.getCachedNames().clear();
        StringListCache.INSTANCE.getCachedValues().clear();
        JsonObject account = OnboardingTestSupport.addAccount(state, "sam@example.com", "secret-1");
        account.addProperty("package", plan);
        if (plan.equals("premium")) ReportsTestSupport.paidPlan(account);
        // The child keeps the id its phone's reports name.
        JsonObject child = DashboardTestSupport.addChild(state, account, "Mia", "female");
        state.children.remove(child.get("id").getAsInt());
        state.children.put(Integer.parseInt(CHILD_ID), child);
        return state;
    }

    /**
     * The parent signs in through the app, opens the dashboard and, once its sync is over, taps
     * Mia's card for her settings, which picks her as the card does; returns the settings screen.
     */
    public static SettingRebornActivity signInAndOpenSettings(BackendState state) {
        return Robolectric.buildActivity(SettingRebornActivity.class, signInAndPickChild(state)).setup().get();
    }

    private static Intent signInAndPickChild(BackendState state) {
        OnboardingTestSupport.signIn(state, state.accounts.get(1));
        MainDashBoardActivity dashboard = DashboardTestSupport.openSyncingDashboard();
        OnboardingTestSupport.awaitQuiet(1_200);
        return fromCard(dashboard, "Mia", R.id.setting_section);
    }

    /** parentWithChild, signed in through the app with Mia picked from her card (the settings it starts are left to the test). */
    public static BackendState signedInParent(String plan) {
        BackendState state = parentWithChild(plan);
        signInAndPickChild(state);
        return state;
    }

    /** A control of child 5 as the backend keeps it after the app set it (PUT /controls). */
    public static JsonObject storeControl(BackendState state, String identifier, int featureId, int on) {
        return storeControl(state, Integer.parseInt(CHILD_ID), identifier, featureId, on);
    }

    /** The same for another child of account 1. */
    public static JsonObject storeControl(BackendState state, int childId, String identifier, int featureId, int on) {
        JsonObject control = new JsonObject();
        control.addProperty("kind", "control");
        control.addProperty("parent_id", "1");
        control.addProperty("child_id", childId);
        control.addProperty("feature_id", featureId);
        control.addProperty("identifier", identifier);
        control.addProperty("state", on);
        control.addProperty("value", "");
        state.controls.insert(control);
        return control;
    }

    /** The backend's records of one kind (schedule, daily_limit, web_url, ...). */
    public static List<JsonObject> stored(BackendState state, String kind) {
        return state.controls.where("kind", kind);
    }

    /**
     * From the dashboard, the named child's card → its settings (SettingRebornActivity), as the
     * card opens them.
     */
    public static SettingRebornActivity openSettings(MainDashBoardActivity dashboard, String child) {
        return Robolectric.buildActivity(SettingRebornActivity.class, fromCard(dashboard, child, R.id.setting_section)).setup().get();
    }

    /** Taps a section (settings, reports) of the named child's card on the dashboard; the intent it starts. */
    public static Intent fromCard(MainDashBoardActivity dashboard, String child, int section) {
        View card = card(dashboard, child);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        card.findViewById(section).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The named child's card on the dashboard's home list (laid out on a phone-sized screen), once it shows. */
    public static View card(MainDashBoardActivity dashboard, String child) {
        View root = dashboard.getWindow().getDecorView();
        RecyclerView cards = root.findViewById(R.id.dashboardRV);
        View[] found = new View[1];
        await(() -> {
            layOut(root);
            for (int i = 0; i < cards.getChildCount(); i++) {
                if (showsText(cards.getChildAt(i), child)) found[0] = cards.getChildAt(i);
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the control with this title in the settings' list; the intent it starts. */
    public static Intent openControl(SettingRebornActivity settings, int title) {
        View root = settings.getWindow().getDecorView();
        layOut(root);
        withText(root.findViewById(R.id.setting_container), settings.getString(title)).performClick();
        return shadowOf(settings).getNextStartedActivity();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Lays the view out on a phone-sized screen, so lists bind their rows. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Whether a shown TextView under root has exactly this text. */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
