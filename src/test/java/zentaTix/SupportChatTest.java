package zentaTix;

import static org.junit.Assert.assertEquals;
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
import aaaa.activities.DashboardTestSupport;
import aaaa.activities.MainDashBoardActivity;
import aaaa.activities.OnboardingTestSupport;
import androidx.recyclerview.widget.RecyclerView;
import app.chat.ChatNotificationActivity;
import app.helpers.Utils;
import com.google.gson.JsonObject;
import io.velralin.dashboard.R;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
 * Support chat against the stand-in chat host and its Pusher stand-in: the inbox and its
 * conversation (session token), the reborn chat's sign-up, support request and an agent's answer
 * (chat token, live events), the dashboard's badge for an answer, and the new-message snackbar.
 */
@RunWith(RobolectricTestRunner.class)
public class SupportChatTest {

    private Application context;
    private BackendState state;
    private int accountId;
    private String email;
    private JsonObject account;

    @Before
    public void setUp() throws Exception {
        StubBackend.ensureStarted();
        // What the app keeps in statics (its logout guard, the view-model factory, the Room
        // databases its caches hold) is reset as every test support resets it.
        aaaa.activities.OnboardingTestSupport.resetApp();
        context = RuntimeEnvironment.getApplication();
        state = StubBackend.state();
        email = "parent" + System.nanoTime() + "@example.org";
        account = aaaa.activities.OnboardingTestSupport.addAccount(state, email, "secret-1");
        accountId = account.get("id").getAsInt();
        Utils.INSTANCE.setSessionToken(context, state.issueToken(accountId));
        // A new process has joined no Pusher channel yet.
        RebornPusherManager.INSTANCE.clearChannels();
    }

    /** The chat user the service made for the parent's e-mail (check-user), or null. */
    private JsonObject chatUser() {
        return records("chat_user").stream().filter(u -> u.get("email").getAsString().equals(email)).findFirst().orElse(null);
    }

    /** The dashboard's support sign-up: check-user gives a chat token, and Pusher connects with it. */
    private int signUpForChat() throws Exception {
        JSONObject user = new JSONObject().put("name", "Anna").put("email", email).put("package", "Free");
        new SupportViewModel(context).fetchConversationMessages(user.toString());
        return chatUserJoined();
    }

    /** Waits until the app has joined the parent's chat user channel; returns the chat user's id. */
    private int chatUserJoined() throws Exception {
        waitFor(() -> chatUser() != null);
        int id = chatUser().get("id").getAsInt();
        joined("private-user." + id);
        return id;
    }

    /** Waits until the app has joined the Pusher channel (it connects 500 ms after the sign-up, on the main thread). */
    private static void joined(String channel) throws InterruptedException {
        for (int i = 0; i < 50 && !StubBackend.pusher().subscribed(channel); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Thread.sleep(100);
        }
        assertTrue(channel, StubBackend.pusher().subscribed(channel));
    }

    /** A support agent, a chat user of the service too, answers through the chat host. */
    private int agentAnswers(int chatUserId, String text) throws Exception {
        JsonObject agent = new JsonObject();
        agent.addProperty("kind", "chat_user");
        agent.addProperty("email", "agent" + System.nanoTime() + "@example.org");
        agent.addProperty("name", "Support team");
        agent.addProperty("photo_url", "");
        agent.addProperty("token", "agent-" + System.nanoTime());
        int agentId = state.messages.insert(agent);
        HttpURLConnection post = (HttpURLConnection) new URL(StubBackend.ensureStarted() + "api/send-message").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Authorization", "Bearer " + agent.get("token").getAsString());
        post.setRequestProperty("Content-Type", "application/json");
        JsonObject body = new JsonObject();
        body.addProperty("to_id", String.valueOf(chatUserId));
        body.addProperty("message", text);
        post.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        assertEquals(200, post.getResponseCode());
        return agentId;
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
        signUpForChat();
        int conversationId = conversationWithAgentMessage("How can we help?");
        Intent open = new Intent(context, SupportChatActivity.class).putExtra("conv_id", String.valueOf(conversationId));
        SupportChatActivity chat = Robolectric.buildActivity(SupportChatActivity.class, open).setup().get();
        RecyclerView list = chat.findViewById(R.id.conversation_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        joined("private-App.Models.Conversations." + conversationId);
        // The parent types once the screen has loaded: each of its opening loads (the conversation,
        // and its first page when nothing is stored) replaces the stored messages with the answer.
        OnboardingTestSupport.awaitQuiet();

        // The send button ignores taps in the screen's first second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) chat.findViewById(R.id.et_message)).setText("My son's phone is locked");
        chat.findViewById(R.id.send).performClick();
        waitFor(() -> sentTo(conversationId) != null);
        assertEquals("My son's phone is locked", sentTo(conversationId).get("message").getAsString());
        // The conversation's live event brings the sent message into the open conversation.
        waitFor(() -> showsText(list, "My son's phone is locked"));
    }

    @Test
    public void rebornChatSignsUpAsksForSupportAndGetsTheAnswer() throws Exception {
        int chatUserId = signUpForChat();
        assertEquals(chatUserId, RebornPusherManager.INSTANCE.getUserPusherId());
        assertEquals(chatUser().get("token").getAsString(), RebornPusherManager.INSTANCE.getChatPusherToken());

        Intent open = new Intent(context, SupportChatRebornActivity.class).putExtra("message_support", "Screen time is wrong");
        SupportChatRebornActivity chat = Robolectric.buildActivity(SupportChatRebornActivity.class, open).setup().get();
        waitFor(() -> records("support_request").size() == 1);
        JsonObject request = records("support_request").get(0);
        assertEquals(chatUserId, request.get("from_id").getAsInt());
        assertEquals("Screen time is wrong", request.get("message").getAsString());

        // Waiting for an agent: the bot's note shows.
        assertTrue(showsText(chat.getWindow().getDecorView(), context.getString(R.string.answer_bot)));

        // An agent answers: the answer shows in the open chat, and the parent's question goes to that agent.
        int agentId = agentAnswers(chatUserId, "Which child's phone is it?");
        waitFor(() -> showsText(chat.findViewById(R.id.conversation_rv), "Which child's phone is it?"));
        waitFor(() -> records("reborn_message").stream().anyMatch(m -> m.get("from_id").getAsInt() == chatUserId
                && m.get("to_id").getAsString().equals(String.valueOf(agentId))
                && m.get("message").getAsString().equals("Screen time is wrong")));
    }

    @Test
    public void anAnswerShowsTheDashboardBadgeWhichOpensTheChat() throws Exception {
        OnboardingTestSupport.signIn(state, account);
        MainDashBoardActivity dashboard = DashboardTestSupport.openDashboard().get();
        int chatUserId = chatUserJoined();

        agentAnswers(chatUserId, "Your report is ready");
        View badge = dashboard.findViewById(R.id.chat_alert_fab);
        waitFor(() -> badge.getVisibility() == View.VISIBLE);
        badge.performClick();
        Intent open = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(SupportChatRebornActivity.class.getName(), open.getComponent().getClassName());
        SupportChatRebornActivity chat = Robolectric.buildActivity(SupportChatRebornActivity.class, open).setup().get();
        waitFor(() -> showsText(chat.findViewById(R.id.conversation_rv), "Your report is ready"));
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
