/*
 * Stand-in backend, support chat group (the chat host): check-user, which gives a parent's e-mail
 * a chat user and chat token; with that token the reborn chat calls (generate-support-request,
 * send-message, read-message, update-last-seen); with the parent's session the older inbox calls
 * (conversations, their messages, new message, mark-as-read). Everything is kept in
 * BackendState.messages, one record per chat user, support request, conversation or message,
 * told apart by "kind". No agent answers here: an agent is a chat user too, who answers through
 * send-message, or in an inbox conversation through conversations/{conversation}/answer (or a
 * test adds an agent's message to the state itself). The chat token also signs
 * the user's Pusher subscriptions (broadcasting/auth), and each stored message is published to the
 * Pusher stand-in (PusherStandIn) as the service's server event for it.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;

import stubs.backend.StubBackend.Reply;
import stubs.backend.StubBackend.Request;

final class ChatEndpoints implements StubBackend.EndpointGroup {

    private final SecureRandom random = new SecureRandom();
    private StubBackend backend;

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        backend = b;
        b.open("POST", "/api/check-user", r -> checkUser(s, r));
        b.open("POST", "/api/broadcasting/auth", r -> withChatUser(s, r, user -> authorize(s, r, user)));
        b.open("POST", "/api/generate-support-request", r -> withChatUser(s, r, user -> supportRequest(s, r, user)));
        b.open("POST", "/api/send-message", r -> withChatUser(s, r, user -> sendMessage(s, r, user)));
        b.open("POST", "/api/read-message", r -> withChatUser(s, r, user -> readMessages(s, r)));
        b.open("POST", "/api/update-last-seen", r -> withChatUser(s, r, user -> {
            user.addProperty("is_online", AccountEndpoints.text(r.json(), "status").equals("1") ? 1 : 0);
            user.addProperty("last_seen", BackendState.now());
            return Reply.ok(success());
        }));
        b.on("GET", "/api/conversations", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : conversations(s, r.account)) list.add(publicMessage(c));
            JsonObject o = new JsonObject();
            o.add("conversations", list);
            return Reply.ok(o);
        });
        b.on("POST", "/api/messages", r -> postMessage(s, r));
        // The support side answers in a conversation: an agent, a chat user with its chat token.
        b.open("POST", "/api/conversations/{conversation}/answer", r -> withChatUser(s, r, agent -> answer(s, r, agent)));
        b.on("GET", "/api/conversations/{conversation}/messages", r -> withConversation(s, r,
                c -> Reply.ok(wrap("messages", messages(s, c, null, null)))));
        b.on("GET", "/api/v1/conversations/{conversation}/messages", r -> withConversation(s, r,
                c -> Reply.ok(wrap("data", messages(s, c, r.query.get("start_date"), r.query.get("end_date"))))));
        b.on("POST", "/api/conversations/{conversation}/mark-as-read", r -> withConversation(s, r, c -> {
            for (JsonObject m : s.messages.where("conversation_id", id(c))) {
                if (isKind(m, "message") && !m.get("from_me").getAsBoolean() && unread(m)) {
                    m.addProperty("read_at", BackendState.now());
                }
            }
            return Reply.ok(success());
        }));
    }

    private interface UserHandler {
        Reply handle(JsonObject chatUser) throws Exception;
    }

    private interface ConversationHandler {
        Reply handle(JsonObject conversation) throws Exception;
    }

    // ---- reborn chat (chat token) ---------------------------------------------------------------

    private Reply checkUser(BackendState s, Request r) {
        JsonObject body = r.json();
        String email = AccountEndpoints.text(body, "email").trim();
        if (email.isEmpty()) return Reply.error(422, "The email field is required.");
        JsonObject user = null;
        for (JsonObject u : s.messages.where("kind", "chat_user")) {
            if (u.get("email").getAsString().equalsIgnoreCase(email)) user = u;
        }
        if (user == null) {
            user = new JsonObject();
            user.addProperty("kind", "chat_user");
            user.addProperty("email", email);
            user.addProperty("created_at", BackendState.now());
            user.addProperty("photo_url", "");
            user.addProperty("role_name", "Member");
            user.addProperty("is_online", 0);
            s.messages.insert(user);
        }
        String name = AccountEndpoints.text(body, "name");
        if (!name.isEmpty() || !user.has("name")) user.addProperty("name", name);
        if (body.has("package")) user.addProperty("package", AccountEndpoints.text(body, "package"));
        user.addProperty("updated_at", BackendState.now());
        user.addProperty("token", newToken());

        JsonObject data = new JsonObject();
        data.addProperty("token", user.get("token").getAsString());
        data.add("user", publicUser(user));
        JsonObject o = success();
        o.addProperty("message", "User found.");
        o.add("data", data);
        return Reply.ok(o);
    }

    private Reply withChatUser(BackendState s, Request r, UserHandler handler) throws Exception {
        String token = r.bearerToken();
        List<JsonObject> users = token == null ? List.of() : s.messages.where("token", token);
        if (users.isEmpty() || !isKind(users.get(0), "chat_user")) return Reply.error(401, "Unauthenticated.");
        return handler.handle(users.get(0));
    }

    private Reply supportRequest(BackendState s, Request r, JsonObject user) {
        JsonObject body = r.json();
        String message = AccountEndpoints.text(body, "message").trim();
        if (message.isEmpty()) return Reply.error(422, "The message field is required.");
        if (!AccountEndpoints.text(body, "from_id").equals(String.valueOf(id(user)))) {
            return Reply.error(403, "The request is not from this user.");
        }
        JsonObject request = new JsonObject();
        request.addProperty("kind", "support_request");
        request.addProperty("from_id", id(user));
        request.addProperty("message", message);
        request.addProperty("status", "waiting");
        request.addProperty("created_at", BackendState.now());
        s.messages.insert(request);
        JsonObject o = success();
        o.addProperty("message", "Support request generated.");
        o.add("data", request);
        return Reply.ok(o);
    }

    private Reply sendMessage(BackendState s, Request r, JsonObject user) {
        JsonObject body = r.json();
        String message = AccountEndpoints.text(body, "message").trim();
        String toId = AccountEndpoints.text(body, "to_id").trim();
        if (message.isEmpty()) return Reply.error(422, "The message field is required.");
        if (toId.isEmpty()) return Reply.error(422, "The to id field is required.");
        JsonObject replyTo = body.has("reply_to") ? s.messages.get(AccountEndpoints.text(body, "reply_to")) : null;

        JsonObject m = new JsonObject();
        m.addProperty("kind", "reborn_message");
        m.addProperty("from_id", id(user));
        m.addProperty("to_id", toId);
        m.addProperty("to_type", "App\\Models\\User");
        m.addProperty("message", message);
        m.addProperty("message_type", 0);
        m.addProperty("is_group", 0);
        m.addProperty("status", 0);
        m.addProperty("created_at", BackendState.now());
        m.addProperty("updated_at", BackendState.now());
        m.add("read_at", null);
        if (replyTo != null && isKind(replyTo, "reborn_message")) m.addProperty("reply_to", id(replyTo));
        s.messages.insert(m);

        JsonObject out = m.deepCopy();
        out.remove("kind");
        out.add("sender", publicUser(user));
        out.add("reply_message", replyTo != null && isKind(replyTo, "reborn_message") ? replyOf(s, replyTo) : null);
        JsonObject event = out.deepCopy();
        event.addProperty("type", 2);
        backend.getPusher().publish("private-user." + toId, "App\\Events\\UserEvent", event);
        JsonObject data = new JsonObject();
        data.add("message", out);
        JsonObject o = success();
        o.addProperty("message", "Message sent.");
        o.add("data", data);
        return Reply.ok(o);
    }

    private Reply readMessages(BackendState s, Request r) {
        // The app sends the ids as JSON text inside a string: {"ids":"[3,5]"}.
        JsonElement ids = r.json().get("ids");
        if (ids == null || ids.isJsonNull()) return Reply.error(422, "The ids field is required.");
        JsonElement list = ids.isJsonPrimitive() ? JsonParser.parseString(ids.getAsString()) : ids;
        if (!list.isJsonArray()) return Reply.error(422, "The ids must be a list.");
        int marked = 0;
        for (JsonElement id : list.getAsJsonArray()) {
            JsonObject m = s.messages.get(id.getAsString());
            if (m != null && isKind(m, "reborn_message") && unread(m)) {
                m.addProperty("read_at", BackendState.now());
                marked++;
            }
        }
        JsonObject o = success();
        o.addProperty("marked", marked);
        return Reply.ok(o);
    }

    private static final String CONVERSATION_CHANNEL = "private-App.Models.Conversations.";

    /**
     * Signs a Pusher subscription of the chat user's socket: its own user channel, the updates and
     * presence channels, and the conversations of the parent account with the user's e-mail.
     */
    private Reply authorize(BackendState s, Request r, JsonObject user) {
        Map<String, String> form = Request.parseQuery(r.body);
        String socketId = form.getOrDefault("socket_id", "");
        String channel = form.getOrDefault("channel_name", "");
        boolean allowed = channel.equals("private-user." + id(user)) || channel.equals("private-updates")
                || channel.equals("presence-user-status");
        if (channel.startsWith(CONVERSATION_CHANNEL)) {
            JsonObject c = s.messages.get(channel.substring(CONVERSATION_CHANNEL.length()));
            JsonObject parent = c == null || !isKind(c, "conversation") ? null : s.accounts.get(c.get("parent_id").getAsInt());
            allowed = parent != null && parent.get("email").getAsString().equalsIgnoreCase(user.get("email").getAsString());
        }
        if (socketId.isEmpty() || !allowed) return Reply.error(403, "This channel is not open to this user.");
        JsonObject o = new JsonObject();
        String channelData = null;
        if (channel.startsWith("presence-")) {
            JsonObject member = new JsonObject();
            member.addProperty("user_id", String.valueOf(id(user)));
            member.add("user_info", wrap("name", user.get("name")));
            channelData = member.toString();
            o.addProperty("channel_data", channelData);
        }
        o.addProperty("auth", backend.getPusher().sign(socketId, channel, channelData));
        return Reply.ok(o);
    }

    private static JsonObject replyOf(BackendState s, JsonObject message) {
        JsonObject reply = message.deepCopy();
        reply.remove("kind");
        JsonObject sender = s.messages.get(message.get("from_id").getAsInt());
        reply.add("sender", sender == null ? new JsonObject() : publicUser(sender));
        return reply;
    }

    private static JsonObject publicUser(JsonObject user) {
        JsonObject u = user.deepCopy();
        u.remove("kind");
        u.remove("token");
        u.remove("package");
        u.add("roles", new JsonArray());
        return u;
    }

    // ---- inbox (parent's session) ---------------------------------------------------------------

    private static List<JsonObject> conversations(BackendState s, JsonObject account) {
        return s.messages.where(m -> isKind(m, "conversation") && m.get("parent_id").getAsInt() == id(account));
    }

    private Reply postMessage(BackendState s, Request r) {
        JsonObject body = r.json();
        String text = AccountEndpoints.text(body, "message").trim();
        if (text.isEmpty()) return Reply.error(422, "The message field is required.");
        JsonObject conversation;
        if (body.has("conversation_id")) {
            conversation = s.messages.get(AccountEndpoints.text(body, "conversation_id"));
            if (conversation == null || !isKind(conversation, "conversation")
                    || conversation.get("parent_id").getAsInt() != id(r.account)) {
                return Reply.error(404, "Conversation not found.");
            }
        } else if (!conversations(s, r.account).isEmpty()) {
            // A message without a conversation goes to the parent's latest one with support...
            List<JsonObject> all = conversations(s, r.account);
            conversation = all.get(all.size() - 1);
        } else {
            // ...or, when there is none yet, opens one.
            conversation = new JsonObject();
            conversation.addProperty("kind", "conversation");
            conversation.addProperty("parent_id", id(r.account));
            conversation.addProperty("name", "Support");
            s.messages.insert(conversation);
        }
        JsonObject o = success();
        o.add("message", publicMessage(store(s, conversation, AccountEndpoints.text(r.account, "name"), text, true)));
        return Reply.ok(o);
    }

    private Reply answer(BackendState s, Request r, JsonObject agent) {
        String text = AccountEndpoints.text(r.json(), "message").trim();
        if (text.isEmpty()) return Reply.error(422, "The message field is required.");
        JsonObject conversation = s.messages.get(r.param("conversation"));
        if (conversation == null || !isKind(conversation, "conversation")) return Reply.error(404, "Conversation not found.");
        JsonObject o = success();
        o.add("message", publicMessage(store(s, conversation, AccountEndpoints.text(agent, "name"), text, false)));
        return Reply.ok(o);
    }

    /** Stores a message in the conversation (from the parent when fromMe) and publishes it on the conversation's channel. */
    private JsonObject store(BackendState s, JsonObject conversation, String name, String text, boolean fromMe) {
        JsonObject m = new JsonObject();
        m.addProperty("kind", "message");
        m.addProperty("conversation_id", id(conversation));
        m.addProperty("name", name);
        m.addProperty("message", text);
        m.addProperty("from_me", fromMe);
        m.addProperty("delivered", true);
        m.add("read_at", null);
        m.addProperty("created_at", BackendState.now());
        s.messages.insert(m);
        conversation.addProperty("message", text);
        conversation.addProperty("created_at", m.get("created_at").getAsString());
        backend.getPusher().publish(CONVERSATION_CHANNEL + id(conversation), "App\\Events\\MessageSent", wrap("message", publicMessage(m)));
        return m;
    }

    private static Reply withConversation(BackendState s, Request r, ConversationHandler handler) throws Exception {
        JsonObject c = s.messages.get(r.param("conversation"));
        if (c == null || !isKind(c, "conversation") || c.get("parent_id").getAsInt() != id(r.account)) {
            return Reply.error(404, "Conversation not found.");
        }
        return handler.handle(c);
    }

    /** The conversation's messages, oldest first; only those after startDate / before endDate when given. */
    private static JsonArray messages(BackendState s, JsonObject conversation, String startDate, String endDate) {
        JsonArray list = new JsonArray();
        for (JsonObject m : s.messages.where("conversation_id", id(conversation))) {
            if (!isKind(m, "message")) continue;
            String at = m.get("created_at").getAsString();
            if (startDate != null && at.compareTo(startDate) <= 0) continue;
            if (endDate != null && at.compareTo(endDate) >= 0) continue;
            list.add(publicMessage(m));
        }
        return list;
    }

    private static JsonObject publicMessage(JsonObject m) {
        JsonObject out = m.deepCopy();
        out.remove("kind");
        return out;
    }

    private static JsonObject wrap(String name, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(name, value);
        return o;
    }

    private static JsonObject success() {
        JsonObject o = AccountEndpoints.status(true);
        o.addProperty("success", true);
        return o;
    }

    private static boolean unread(JsonObject m) {
        return !m.has("read_at") || m.get("read_at").isJsonNull();
    }

    private static boolean isKind(JsonObject record, String kind) {
        return record.has("kind") && record.get("kind").getAsString().equals(kind);
    }

    private static int id(JsonObject record) {
        return record.get("id").getAsInt();
    }

    private String newToken() {
        byte[] bytes = new byte[20];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder("chat-");
        for (byte x : bytes) token.append(String.format("%02x", x));
        return token.toString();
    }
}
