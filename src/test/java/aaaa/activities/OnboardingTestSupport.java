package aaaa.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import aaaa.room.database.AppDatabase;
import app.database.RoomDatabaseProvider;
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

    /** Starts (once) and empties the stand-in backend, after the app's reset (see resetApp). */
    public static BackendState freshBackend() {
        resetApp();
        StubBackend.ensureStarted();
        BackendState state = StubBackend.state();
        state.clear();
        return state;
    }

    /**
     * The reset every test support runs first: what the app keeps in statics outlives a test in
     * the shared sandbox. Lets an earlier test's requests end (see finishPreviousRequests), forgets
     * the view-model factory that androidx keeps in a static field (it holds the first test's
     * Application, and the view models it makes would read that test's preferences), and forgets
     * every Room database the provider and the app's caches hold in statics, so that all of them
     * open one new, empty database for this test. Each cache binds the database it first sees: one
     * left on an earlier test's database keeps that test's rows (an app configuration, say) where
     * no clearing of the provider's database reaches them.
     */
    public static void resetApp() {
        finishPreviousRequests();
        try {
            Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
            factory.setAccessible(true);
            factory.set(null, null);
            for (Field field : databaseHolders()) {
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppDatabase database = RoomDatabaseProvider.Companion.getInstance(RuntimeEnvironment.getApplication()).getDatabase();
        if (database != null) database.clearAllTables();
    }

    private static List<Field> databaseHolders;

    /**
     * The static fields of the app's classes that keep a Room database or the singleton holding
     * one (RoomDatabaseProvider and the caches: "instance", "database"), found once in the
     * compiled classes that name AppDatabase.
     */
    private static synchronized List<Field> databaseHolders() throws ReflectiveOperationException {
        if (databaseHolders != null) return databaseHolders;
        List<Field> found = new ArrayList<>();
        ClassLoader loader = OnboardingTestSupport.class.getClassLoader();
        byte[] marker = "Laaaa/room/database/AppDatabase;".getBytes(StandardCharsets.UTF_8);
        try {
            Path root = Paths.get(loader.getResource("app/database/RoomDatabaseProvider.class").toURI())
                    .getParent().getParent().getParent();
            List<Path> classes;
            try (Stream<Path> files = Files.walk(root)) {
                classes = files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path file : classes) {
                if (indexOf(Files.readAllBytes(file), marker) < 0) continue;
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                Class<?> c = Class.forName(name.substring(0, name.length() - ".class".length()), false, loader);
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) && !Modifier.isFinal(m) && (f.getType() == AppDatabase.class || f.getType() == c)) {
                        f.setAccessible(true);
                        found.add(f);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        databaseHolders = found;
        return found;
    }

    private static int indexOf(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= bytes.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) continue outer;
            }
            return i;
        }
        return -1;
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
        account.add("subscriptions", new JsonArray());
        int id = state.accounts.insert(account);
        account.addProperty("user_id", id);
        return account;
    }

    /** An app configuration row on the backend, served by its app-configurations answers. */
    public static JsonObject addConfig(BackendState state, String key, String value) {
        JsonObject row = new JsonObject();
        row.addProperty("config_key", key);
        row.addProperty("config_value", value);
        row.addProperty("active", 1);
        state.configurations.insert(row);
        return row;
    }

    /**
     * The parent signs the account in as from the launcher: the login screen it opens, e-mail and
     * password typed, Sign in tapped, then the start screen the login hands over to, which routes
     * on. The app stores the session and the account from the backend's answers; the screen it
     * routes to is left unopened (a test opens what it needs) once the app has gone quiet.
     */
    public static void signIn(BackendState state, JsonObject account) {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(RoutingActivity.class).setup();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup().get();
        login.findViewById(R.id.emailBtn).performClick();
        ((EditText) login.findViewById(R.id.et_email)).setText(account.get("email").getAsString());
        ((EditText) login.findViewById(R.id.et_password)).setText(account.get("password").getAsString());
        login.findViewById(R.id.continueBtn).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        RebornConsentActivity consent = Robolectric.buildActivity(RebornConsentActivity.class,
                nextStarted(RebornConsentActivity.class)).setup().get();
        await(() -> shadowOf(consent).peekNextStartedActivity() != null);
        awaitQuiet();
        shadowOf(app).clearNextStartedActivities();
    }

    /** The next screen of that class the app has started (others started meanwhile are passed over). */
    public static Intent nextStarted(Class<?> screen) {
        for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError(screen.getSimpleName() + " not started");
    }

    /**
     * Lets the work a previous test left running end while its session is still known: its
     * requests, and the answers they hand to the main looper, which would otherwise run in this
     * test (Robolectric empties the looper only at a test's end) and may send further requests
     * with the old session token. Once the backend forgets that token, its answer 401 logs the
     * app out: the preferences (this test's session) are wiped and SessionManager sends nothing
     * more. Then clears the app's logout guard.
     */
    private static void finishPreviousRequests() {
        okhttp3.Dispatcher dispatcher = requests();
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5_000;
        // An answer run here may send a request from a coroutine (ApiRequest): after running
        // answers, look once more before taking the quiet for the end.
        boolean ranAnswers = false;
        while (System.currentTimeMillis() < end) {
            boolean requests = dispatcher != null && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
            if (!main.isIdle()) {
                ranAnswers = true;
                try {
                    main.idle();
                } catch (RuntimeException lateAnswerFailed) {
                    // the earlier test's screen failed on its late answer; that test is over
                }
            } else if (requests || ranAnswers) {
                ranAnswers = false;
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                    break;
                }
            } else {
                break;
            }
        }
        SessionManager.INSTANCE.setAppContext(RuntimeEnvironment.getApplication());
        SessionManager.INSTANCE.setLoginFlag(false);
    }

    /** The app's HTTP client's dispatcher (its requests in flight), or null before its first request. */
    private static okhttp3.Dispatcher requests() {
        try {
            Field delegate = RetrofitProvider.class.getDeclaredField("okHttpClient$delegate");
            delegate.setAccessible(true);
            kotlin.Lazy<?> client = (kotlin.Lazy<?>) delegate.get(null);
            return client.isInitialized() ? ((okhttp3.OkHttpClient) client.getValue()).dispatcher() : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the app's work is over: nothing due there and no request in
     * flight for 300 ms (the app sends from a coroutine, a moment after the tap). A test that
     * reads "nothing was sent" off the backend waits for this first, so a request that was sent
     * has landed.
     */
    public static void awaitQuiet() {
        awaitQuiet(300);
    }

    /** The same, quiet for the given time (the dashboard's sync pauses up to a second between its fetches). */
    public static void awaitQuiet(long quietMillis) {
        long end = System.currentTimeMillis() + 10_000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < quietMillis) {
            assertTrue("the app is still busy", System.currentTimeMillis() < end);
            okhttp3.Dispatcher dispatcher = requests();
            boolean busy = dispatcher != null && dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0;
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                busy = true;
            }
            if (busy) quietSince = System.currentTimeMillis();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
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

    /** The message of the app's latest general dialog (AppDialogs/Utils2), or null. */
    public static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog == null || !dialog.isShowing()) return null;
        TextView text = dialog.findViewById(R.id.txtPara2);
        return text == null ? null : text.getText().toString();
    }
}
