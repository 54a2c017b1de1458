/*
 * Stand-in for the Pusher service that carries the support chat's live events: a WebSocket server
 * (Java-WebSocket, the library the app's Pusher client itself brings) on the stand-in backend's
 * machine, on the port after the backend's, speaking the part of the Pusher channels protocol the
 * app uses. It is not the real service. A connection to /app/<key> gets its socket id; a
 * subscription to a private or presence channel must carry the signature that the backend's
 * api/broadcasting/auth route made for that socket (ChatEndpoints, with this stand-in's secret);
 * client events ("client-...") are kept in BackendState.messages as "client_event" records and
 * passed on to the channel's other members; the backend publishes its server events here when it
 * stores a support message.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public final class PusherStandIn extends WebSocketServer {

    /** The app key the app connects with. */
    static final String KEY = "Parent-App-Key";

    private final BackendState state;
    private final SecureRandom random = new SecureRandom();
    private final String secret = Long.toHexString(random.nextLong());
    /** Each channel's members, and each member's user data on presence channels. */
    private final Map<String, Map<WebSocket, JsonObject>> channels = new ConcurrentHashMap<>();
    private final CountDownLatch started = new CountDownLatch(1);
    private volatile Exception failure;

    /** Starts listening on 127.0.0.1 at the port; throws when the port cannot be had. */
    PusherStandIn(BackendState state, int port) throws IOException {
        super(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        this.state = state;
        setReuseAddr(true);
        start();
        try {
            started.await();
        } catch (InterruptedException e) {
            throw new InterruptedIOException();
        }
        if (failure != null) throw new IOException("Pusher stand-in did not start", failure);
    }

    /** The signature of a subscription: HMAC-SHA256 of "socket_id:channel[:channel_data]", hex. */
    String sign(String socketId, String channel, String channelData) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String text = socketId + ":" + channel + (channelData == null ? "" : ":" + channelData);
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return KEY + ":" + hex;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends a server event to the channel's members. */
    void publish(String channel, String event, JsonElement data) {
        for (WebSocket member : channels.getOrDefault(channel, Map.of()).keySet()) send(member, event, channel, data.toString());
    }

    /** Whether some connection is subscribed to the channel. */
    public boolean subscribed(String channel) {
        return !channels.getOrDefault(channel, Map.of()).isEmpty();
    }

    /** Pusher sends an event's data as JSON text. */
    private static void send(WebSocket to, String event, String channel, String data) {
        JsonObject message = new JsonObject();
        message.addProperty("event", event);
        if (channel != null) message.addProperty("channel", channel);
        message.addProperty("data", data);
        if (to.isOpen()) to.send(message.toString());
    }

    private static void error(WebSocket to, Integer code, String text) {
        JsonObject data = new JsonObject();
        data.addProperty("code", code);
        data.addProperty("message", text);
        JsonObject message = new JsonObject();
        message.addProperty("event", "pusher:error");
        message.add("data", data);
        to.send(message.toString());
    }

    @Override
    public void onStart() {
        started.countDown();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
        if (!conn.getResourceDescriptor().startsWith("/app/" + KEY + "?")) {
            error(conn, 4001, "App key not in this cluster.");
            conn.close(4001);
            return;
        }
        String socketId = Math.abs(random.nextInt()) + "." + Math.abs(random.nextInt());
        conn.setAttachment(socketId);
        JsonObject data = new JsonObject();
        data.addProperty("socket_id", socketId);
        data.addProperty("activity_timeout", 120);
        send(conn, "pusher:connection_established", null, data.toString());
    }

    @Override
    public void onMessage(WebSocket conn, String text) {
        JsonObject message = JsonParser.parseString(text).getAsJsonObject();
        String event = message.get("event").getAsString();
        JsonElement data = message.get("data");
        if (event.equals("pusher:ping")) {
            send(conn, "pusher:pong", null, "{}");
        } else if (event.equals("pusher:subscribe")) {
            subscribe(conn, data.getAsJsonObject());
        } else if (event.equals("pusher:unsubscribe")) {
            channels.getOrDefault(data.getAsJsonObject().get("channel").getAsString(), Map.of()).remove(conn);
        } else if (event.startsWith("client-")) {
            clientEvent(conn, event, message.get("channel").getAsString(), data);
        }
    }

    private void subscribe(WebSocket conn, JsonObject data) {
        String channel = data.get("channel").getAsString();
        String channelData = data.has("channel_data") ? data.get("channel_data").getAsString() : null;
        String auth = data.has("auth") ? data.get("auth").getAsString() : "";
        if ((channel.startsWith("private-") || channel.startsWith("presence-"))
                && !sign(conn.getAttachment(), channel, channelData).equals(auth)) {
            error(conn, null, "Invalid signature for " + channel + ".");
            return;
        }
        Map<WebSocket, JsonObject> members = channels.computeIfAbsent(channel, c -> new ConcurrentHashMap<>());
        JsonObject member = channelData == null ? new JsonObject() : JsonParser.parseString(channelData).getAsJsonObject();
        members.put(conn, member);
        JsonObject reply = new JsonObject();
        if (channel.startsWith("presence-")) {
            JsonArray ids = new JsonArray();
            JsonObject hash = new JsonObject();
            for (JsonObject m : members.values()) {
                String id = m.get("user_id").getAsString();
                if (!hash.has(id)) ids.add(id);
                hash.add(id, m.has("user_info") ? m.get("user_info") : JsonNull.INSTANCE);
            }
            JsonObject presence = new JsonObject();
            presence.add("ids", ids);
            presence.add("hash", hash);
            presence.addProperty("count", ids.size());
            reply.add("presence", presence);
            for (WebSocket other : members.keySet()) {
                if (other != conn) send(other, "pusher_internal:member_added", channel, member.toString());
            }
        }
        send(conn, "pusher_internal:subscription_succeeded", channel, reply.toString());
    }

    private void clientEvent(WebSocket conn, String event, String channel, JsonElement data) {
        Map<WebSocket, JsonObject> members = channels.getOrDefault(channel, Map.of());
        if (!members.containsKey(conn) || !(channel.startsWith("private-") || channel.startsWith("presence-"))) {
            error(conn, null, "Client events need a subscribed private or presence channel.");
            return;
        }
        JsonObject record = new JsonObject();
        record.addProperty("kind", "client_event");
        record.addProperty("channel", channel);
        record.addProperty("event", event);
        String text = data == null ? "" : data.isJsonPrimitive() ? data.getAsString() : data.toString();
        record.addProperty("data", text);
        record.addProperty("created_at", BackendState.now());
        state.messages.insert(record);
        for (WebSocket other : members.keySet()) {
            if (other != conn) send(other, event, channel, text);
        }
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        for (Map.Entry<String, Map<WebSocket, JsonObject>> channel : channels.entrySet()) {
            JsonObject member = channel.getValue().remove(conn);
            if (member != null && channel.getKey().startsWith("presence-")) {
                for (WebSocket other : channel.getValue().keySet()) {
                    send(other, "pusher_internal:member_removed", channel.getKey(), member.toString());
                }
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception e) {
        if (conn == null) {
            failure = e;
            started.countDown();
        }
    }
}
