package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import aaaa.listeners.RepositoryListener;
import account.ApiRepository;
import app.helpers.Utils;
import app.repositories.ChildDeleteRepository;
import app.session.SessionManager;
import seldaLin.maintenanceMode.activity.MaintenanceActivity;
import stubs.backend.StubBackend;

/**
 * ApiRequest's handling of the server's answers, through the app's repositories against the
 * stand-in backend.
 */
@RunWith(RobolectricTestRunner.class)
public class ApiRequestTest {

    /** Keeps the first answer a repository passes to its listener. */
    static final class Answer implements RepositoryListener {
        volatile String key, result, error;

        @Override public void onSuccessResponse(String key, String result) { this.key = key; this.result = result; }
        @Override public void onFailureResponse(String key, String error) { this.key = key; this.error = error; }
        boolean arrived() { return key != null; }
    }

    private Application app;

    @BeforeClass
    public static void startBackend() {
        StubBackend.ensureStarted();
    }

    @Before
    public void setUp() {
        StubBackend.state().clear();
        app = RuntimeEnvironment.getApplication();
        SessionManager.INSTANCE.setAppContext(app);
        SessionManager.INSTANCE.setLoginFlag(false);
    }

    @After
    public void tearDown() {
        StubBackend.state().clear();
        SessionManager.INSTANCE.setLoginFlag(false);
    }

    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer within 10 s", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static Answer call(java.util.function.Consumer<Answer> request) throws InterruptedException {
        Answer answer = new Answer();
        request.accept(answer);
        await(answer::arrived);
        return answer;
    }

    private static String signIn(String email, String password) throws Exception {
        Answer a = call(l -> new ApiRepository(l).signUp("{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}"));
        assertNull(a.error);
        return new JSONObject(a.result).getString("token");
    }

    @Test
    public void successPassesTheBodyUnderTheKey() throws Exception {
        String token = signIn("parent@example.org", "secret1");
        Answer a = call(l -> new ApiRepository(l).fetchAccount(token));
        assertEquals("getAllAccount", a.key);
        assertEquals("parent@example.org", new JSONObject(a.result).getJSONObject("profile").getString("email"));
    }

    @Test
    public void unauthorizedLogsOut() throws Exception {
        Utils.INSTANCE.setSessionToken(app, "stale");
        Answer answer = new Answer();
        new ApiRepository(answer).fetchAccount("stale");
        await(() -> Utils.INSTANCE.getSessionToken(app).isEmpty());
        assertTrue(SessionManager.INSTANCE.isLoggingOut());
        assertFalse(answer.arrived());
    }

    @Test
    public void maintenanceOpensTheMaintenanceScreen() throws Exception {
        String token = signIn("parent@example.org", "secret1");
        StubBackend.state().maintenance = true;
        new ApiRepository(new Answer()).fetchAppConfigurations(token);
        await(() -> Boolean.TRUE.equals(SessionManager.INSTANCE.getLoginFlag()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void notFoundMeansLogoutOnlyForThePushTokenAndIsPassedOnForChildDeletion() throws Exception {
        String token = signIn("parent@example.org", "secret1");

        Answer deleted = call(l -> new ChildDeleteRepository(l).deleteChild2("999", token));
        assertEquals("404", deleted.error);

        // The account is gone on the server while its session token is still held.
        StubBackend.state().accounts.remove(1);
        Answer other = call(l -> new ApiRepository(l).fetchAccount(token));
        assertEquals("User not found./ getAllAccount /404", other.error);
        assertFalse(SessionManager.INSTANCE.isLoggingOut());

        new ApiRepository(new Answer()).pushFirebaseToken("{\"push_token\":\"t\"}", token);
        await(() -> SessionManager.INSTANCE.isLoggingOut());
    }
}
