package aaaa.activities;

import static aaaa.activities.OnboardingTestSupport.addAccount;
import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.freshBackend;
import static aaaa.activities.OnboardingTestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendState;

/** The pairing screen, and the setup notification a parent with no child yet is shown. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    private BackendState backend;
    private JsonObject account;

    @Before
    public void setUp() {
        backend = freshBackend();
        account = addAccount(backend, "sam@example.com", "secret-1");
        signIn(backend, account);
    }

    @Test
    public void aParentWithoutChildIsShownTheQueuedSetupNotification() {
        JsonObject note = new JsonObject();
        note.addProperty("parent_id", account.get("id").getAsInt());
        note.addProperty("title", "Pair your child's phone");
        note.addProperty("detail", "Scan the code with the child's app");
        note.addProperty("link", "https://help.example/pairing");
        backend.notifications.insert(note);

        QRCodeActivity screen = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        await(() -> shadowOf(screen).peekNextStartedActivity() != null);

        // the link opens first, then the detail screen (the shadow hands back the latest first)
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(NotificationsDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("Pair your child's phone", detail.getStringExtra("NotificationTitle"));
        assertEquals("Scan the code with the child's app", detail.getStringExtra("NotificationDetail"));
        Intent link = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://help.example/pairing", link.getDataString());
    }
}
