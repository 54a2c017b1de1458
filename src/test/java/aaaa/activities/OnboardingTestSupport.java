package aaaa.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import app.helpers.PrefsUtils;
import app.network.RetrofitProvider;
import app.session.SessionManager;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;
import stubs.backend.StubBackend;

/** Shared steps of the account and onboarding tests: a fresh stand-in backend and waiting on it. */
public final class OnboardingTestSupport {

    static {
        // As on a device, Retrofit then hands answers to the main thread (it checks the VM name);
        // the build sets the same for every test, this covers a run of these tests alone.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private OnboardingTestSupport() {
    }

    /**
     * Starts (once) and empties the stand-in backend. Also forgets the view-model factory that
     * androidx keeps in a static field: it holds the first test's Application, and the view models
     * it makes would read that test's preferences.
     */
    public static BackendState freshBackend() {
        finishPreviousRequests();
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        StubBackend.ensureStarted();
        BackendState state = StubBackend.state();
        state.clear();
        return state;
    }

    /**
     * Starts Firebase as its content provider does on a device (library providers are not run
     * here); the project's own keys are not in the tree, so the options are placeholders.
     */
    public static void startFirebase() {
        Context context = RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder()
                    .setApplicationId("1:1:android:1")
                    .setApiKey("test")
                    .setProjectId("test")
                    .build());
        }
    }

    /** A parent account on the backend, as its sign-up would leave it. */
    public static JsonObject addAccount(BackendState state, String email, String password) {
        JsonObject account = new JsonObject();
        account.addProperty("email", email);
        account.addProperty("password", password);
        account.addProperty("name", "Sam");
        account.addProperty("type", "parent");
        account.addProperty("package", "free");
        account.addProperty("active", 1);
        account.addProperty("deleted", 0);
        account.add("subscriptions", new com.google.gson.JsonArray());
        int id = state.accounts.insert(account);
        account.addProperty("user_id", id);
        return account;
    }

    /** Signs the account in on the app side: the session token and e-mail the screens read. */
    public static void signIn(BackendState state, JsonObject account) {
        Context context = RuntimeEnvironment.getApplication();
        PrefsUtils.putString(context, "SessionToken2", state.issueToken(account.get("id").getAsInt()));
        PrefsUtils.putString(context, "email", account.get("email").getAsString());
    }

    /**
     * Lets requests a previous test left running end while their session is still known, and
     * clears the app's logout guard: an answer 401 (its token gone with the old backend state)
     * logs the app out, and SessionManager then sends nothing more in the whole test run.
     */
    private static void finishPreviousRequests() {
        try {
            Field delegate = RetrofitProvider.class.getDeclaredField("okHttpClient$delegate");
            delegate.setAccessible(true);
            kotlin.Lazy<?> client = (kotlin.Lazy<?>) delegate.get(null);
            if (client.isInitialized()) {
                okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) client.getValue()).dispatcher();
                long end = System.currentTimeMillis() + 5_000;
                while (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0
                        && System.currentTimeMillis() < end) {
                    Thread.sleep(10);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        SessionManager.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        SessionManager.INSTANCE.setLoginFlag(false);
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive there). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** The message of the app's latest general dialog (AppDialogs/Utils2), or null. */
    public static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView text = dialog.findViewById(R.id.txtPara2);
        return text == null ? null : text.getText().toString();
    }
}
