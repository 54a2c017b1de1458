package screens.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import aaaa.activities.MainDashBoardActivity;
import aaaa.activities.OnboardingTestSupport;
import app.helpers.AppUiHelper;
import app.helpers.PrefsUtils;
import app.state.StringListCache;
import io.velralin.dashboard.R;
import seldaLin.settingReborn.ui.SettingRebornActivity;
import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Shared steps of the controls tests: a signed-in parent with one child, and waiting on the backend. */
public final class ControlsTestSupport {

    static {
        // As on a device, Retrofit hands answers to the main thread (it checks the VM name).
        System.setProperty("java.vm.name", "Dalvik");
    }

    public static final String CHILD_ID = "5";

    private ControlsTestSupport() {
    }

    /**
     * An empty stand-in backend with one parent account, signed in on the app side with child 5
     * selected, on the given plan ("free" or "premium", as the account's sign-in leaves it).
     */
    public static BackendState signedInParent(String plan) {
        // What the app keeps in statics (its logout guard, the view-model factory, the Room
        // databases its caches hold) is reset as every test support resets it.
        OnboardingTestSupport.resetApp();
        StubBackend.ensureStarted();
        BackendState state = StubBackend.state();
        state.clear();
        JsonObject account = new JsonObject();
        account.addProperty("email", "sam@example.com");
        account.addProperty("password", "secret-1");
        account.addProperty("package", plan);
        int id = state.accounts.insert(account);
        Context context = RuntimeEnvironment.getApplication();
        // The controls list follows the selected child's platform, kept in a static (an iOS test sets it).
        AppUiHelper.INSTANCE.setPlatform("android");
        // The iOS content-filter screens share the filter being edited through this static.
        ContentFilterMain.contentFilterData = null;
        PrefsUtils.putString(context, "SessionToken2", state.issueToken(id));
        PrefsUtils.putString(context, "ChildID", CHILD_ID);
        PrefsUtils.putString(context, "package_name", plan);
        PrefsUtils.putString(context, "PACKAGE", plan);
        // The app-limit screens hand their app selections on through this static cache.
        StringListCache.INSTANCE.getCachedNames().clear();
        StringListCache.INSTANCE.getCachedValues().clear();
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

    /** Runs the main looper until the condition holds (answers from the backend arrive there). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Moves the main looper's clock on too, so tasks the app posts with a delay run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting for the app", condition.getAsBoolean());
    }

    /**
     * From the dashboard, the named child's card → its settings (SettingRebornActivity), as the
     * card opens them.
     */
    public static SettingRebornActivity openSettings(MainDashBoardActivity dashboard, String child) {
        View root = dashboard.getWindow().getDecorView();
        RecyclerView cards = root.findViewById(R.id.dashboardRV);
        await(() -> {
            layOut(root);
            return card(cards, child) != null;
        });
        card(cards, child).findViewById(R.id.setting_section).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(SettingRebornActivity.class, opened).setup().get();
    }

    private static View card(RecyclerView cards, String child) {
        for (int i = 0; i < cards.getChildCount(); i++) {
            if (showsText(cards.getChildAt(i), child)) return cards.getChildAt(i);
        }
        return null;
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
