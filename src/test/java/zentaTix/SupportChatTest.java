package zentaTix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ChatNotificationActivity;
import app.helpers.Utils;
import com.google.gson.JsonObject;
import io.velralin.dashboard.R;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendState;
import stubs.backend.StubBackend;
import zentaTix.ui.SupportChatActivity;
import zentaTix.ui.SupportChatRebornActivity;
import zentaTix.ui.SupportInboxActivity;
import zentaTix.viewmodel.SupportViewModel;

/**
 * Support chat against the stand-in chat host: the inbox and its conversation (session token),
 * the reborn chat's sign-up and support request (chat token), and the new-message snackbar. The
 * Pusher host cannot be reached here, so the reborn chat stays in its waiting state.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {

    private Application context;
    private BackendState state;
    private int accountId;
    private String email;

    @Before
    public void setUp() throws Exception {
        StubBackend.ensureStarted();
        // What the app keeps in statics (its logout guard, the view-model factory, the Room
        // databases its caches hold) is reset as every test support resets it.
        aaaa.activities.OnboardingTestSupport.resetApp();
        context = RuntimeEnvironment.getApplication();
        state = StubBackend.state();
        email = "parent" + System.nanoTime() + "@example.org";
        JsonObject account = new JsonObject();
        account.addProperty("email", email);
        account.addProperty("name", "Anna");
        accountId = state.accounts.insert(account);
        Utils.INSTANCE.setSessionToken(context, state.issueToken(accountId));
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private int conversationWithAgentMessage(String text) {
        JsonObject conversation = new JsonObject();
        conversation.addProperty("kind", "conversation");
        conversation.addProperty("parent_id", accountId);
        conversation.addProperty("name", "Support team");
        conversation.addProperty("message", text);
        conversation.addProperty("created_at", "2026-12-15 01:00:00");
        int id = state.messages.insert(conversation);
        JsonObject message = new JsonObject();
        message.addProperty("kind", "message");
        message.addProperty("conversation_id", id);
        message.addProperty("name", "Support team");
        message.addProperty("message", text);
        message.addProperty("from_me", false);
        message.addProperty("delivered", true);
        message.addProperty("created_at", "2026-12-15 01:00:00");
        state.messages.insert(message);
        return id;
    }

    /** The parent's message in the conversation, or null. */
    private JsonObject sentTo(int conversationId) {
        return records("message").stream()
                .filter(m -> m.get("conversation_id").getAsInt() == conversationId && m.get("from_me").getAsBoolean())
                .findFirst().orElse(null);
    }

    private List<JsonObject> records(String kind) {
        return state.messages.where("kind", kind);
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void inboxListsConversationsAndStartsOne() throws Exception {
        SupportInboxActivity inbox = Robolectric.buildActivity(SupportInboxActivity.class).setup().get();
        View empty = inbox.findViewById(R.id.empty_layout);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);

        // "Need help" opens a conversation with support, and the inbox reloads to show it.
        inbox.findViewById(R.id.start_convo).performClick();
        RecyclerView list = inbox.findViewById(R.id.conversation_rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        JsonObject conversation = records("conversation").stream()
                .filter(c -> c.get("parent_id").getAsInt() == accountId).findFirst().get();
        assertEquals("Need Help", sentTo(conversation.get("id").getAsInt()).get("message").getAsString());
    }

    @Test
    public void conversationShowsSupportMessagesAndSendsOne() throws Exception {
        int conversationId = conversationWithAgentMessage("How can we help?");
        Intent open = new Intent(context, SupportChatActivity.class).putExtra("conv_id", String.valueOf(conversationId));
        SupportChatActivity chat = Robolectric.buildActivity(SupportChatActivity.class, open).setup().get();
        RecyclerView list = chat.findViewById(R.id.conversation_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        // The send button ignores taps in the screen's first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) chat.findViewById(R.id.et_message)).setText("My son's phone is locked");
        chat.findViewById(R.id.send).performClick();
        waitFor(() -> sentTo(conversationId) != null);
        assertEquals("My son's phone is locked", sentTo(conversationId).get("message").getAsString());
    }

    @Test
    public void rebornChatSignsUpAndAsksForSupportWithoutPusher() throws Exception {
        // The dashboard's support sign-up: check-user gives a chat token and starts Pusher, whose
        // host cannot be reached here.
        SupportViewModel model = new SupportViewModel(context);
        JSONObject user = new JSONObject().put("name", "Anna").put("email", email).put("package", "Free");
        model.fetchConversationMessages(user.toString());
        waitFor(() -> records("chat_user").stream().anyMatch(u -> u.get("email").getAsString().equals(email)));
        JsonObject chatUser = records("chat_user").stream().filter(u -> u.get("email").getAsString().equals(email)).findFirst().get();
        int chatUserId = chatUser.get("id").getAsInt();
        waitFor(() -> {
            try {
                return RebornPusherManager.INSTANCE.getUserPusherId() == chatUserId;
            } catch (kotlin.UninitializedPropertyAccessException notYetSignedUp) {
                return false;
            }
        });
        assertEquals(chatUser.get("token").getAsString(), RebornPusherManager.INSTANCE.getChatPusherToken());

        Intent open = new Intent(context, SupportChatRebornActivity.class).putExtra("message_support", "Screen time is wrong");
        SupportChatRebornActivity chat = Robolectric.buildActivity(SupportChatRebornActivity.class, open).setup().get();
        waitFor(() -> records("support_request").size() == 1);
        JsonObject request = records("support_request").get(0);
        assertEquals(chatUserId, request.get("from_id").getAsInt());
        assertEquals("Screen time is wrong", request.get("message").getAsString());

        // Waiting for an agent: the bot's note shows, and the failed Pusher connection crashed nothing.
        assertTrue(showsText(chat.getWindow().getDecorView(), context.getString(R.string.answer_bot)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RebornPusherManager.INSTANCE.isConnected());
        assertFalse(chat.isFinishing());
    }

    @Test
    public void newMessageShowsASnackbar() {
        ChatNotificationActivity screen = Robolectric.buildActivity(ChatNotificationActivity.class).setup().get();
        context.sendBroadcast(new Intent("show_snackBar").putExtra("name", "Support team").setPackage(context.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        View content = screen.findViewById(android.R.id.content);
        assertNotNull(content);
        assertTrue(showsText(content, "You got a new message from Support team"));
    }
}
