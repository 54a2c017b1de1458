package aaaa.activities;

import static aaaa.activities.OnboardingTestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubs.backend.BackendState;

/** Shared steps of the dashboard tests: a paired child on the backend, the dashboard, its dialogs. */
public final class DashboardTestSupport {

    private DashboardTestSupport() {
    }

    /** Starts a test from a clean app (see OnboardingTestSupport.resetApp). */
    public static void freshApp() {
        OnboardingTestSupport.resetApp();
    }

    /** A child of the account as the child's phone leaves it on the backend when it pairs. */
    public static JsonObject addChild(BackendState state, JsonObject account, String name, String gender) {
        JsonObject child = new JsonObject();
        child.addProperty("parent_id", account.get("id").getAsInt());
        child.addProperty("name", name);
        child.addProperty("gender", gender);
        child.addProperty("device", "android");
        child.addProperty("relationship", "son");
        child.addProperty("active", 1);
        child.addProperty("created_at", BackendState.now());
        state.children.insert(child);
        return child;
    }

    /**
     * The signed-in dashboard, started as the app starts it, with its first answers in. The
     * parent has already granted notifications and location on the app's permission screen.
     */
    public static ActivityController<MainDashBoardActivity> openDashboard() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        ActivityController<MainDashBoardActivity> controller =
                Robolectric.buildActivity(MainDashBoardActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /**
     * The signed-in dashboard (see openDashboard) once the device has been up longer than the
     * dashboard's 5 s guard against repeated syncs, so that it syncs as it opens.
     */
    public static MainDashBoardActivity openSyncingDashboard() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        return openDashboard().get();
    }

    /** The fragment the dashboard shows now. */
    public static Fragment shownFragment(MainDashBoardActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(io.velralin.dashboard.R.id.container);
    }

    /** Presses the right-hand (confirming) button of the latest app dialog. */
    public static void confirmLatestDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether some visible text view under root shows exactly this text. */
    public static boolean showsText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return true;
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits until the view tree under root shows the text. */
    public static void awaitText(View root, String text) {
        await(() -> showsText(root, text));
    }

    /** How many of the app's registered receivers a broadcast with this action reaches. */
    public static int listeners(String action) {
        return shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent(action)).size();
    }
}
