/*
 * In-memory state of the stand-in backend (see StubBackend): what the app has sent, kept as JSON
 * records in tables with their own id sequences. Everything starts empty. Handlers run while
 * holding this object's lock.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public final class BackendState {

    /** Records of one kind, keyed by an id the table hands out (1, 2, 3, ...). */
    public static final class Table {
        private final Map<Integer, JsonObject> rows = new LinkedHashMap<>();
        private int nextId = 1;

        /** Stores the record under a new id, written into it as "id", and returns the id. */
        public synchronized int insert(JsonObject record) {
            int id = nextId++;
            record.addProperty("id", id);
            rows.put(id, record);
            return id;
        }

        /** Stores the record under the given id (a paired child keeps the id its phone's reports name). */
        public synchronized void put(int id, JsonObject record) {
            record.addProperty("id", id);
            rows.put(id, record);
            nextId = Math.max(nextId, id + 1);
        }

        public synchronized JsonObject get(int id) {
            return rows.get(id);
        }

        /** The record whose id is the given text, or null when it is no number or not stored. */
        public synchronized JsonObject get(String id) {
            try {
                return id == null ? null : rows.get(Integer.parseInt(id.trim()));
            } catch (NumberFormatException e) {
                return null;
            }
        }

        public synchronized JsonObject remove(int id) {
            return rows.remove(id);
        }

        public synchronized List<JsonObject> where(Predicate<JsonObject> test) {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject row : rows.values()) {
                if (test.test(row)) found.add(row);
            }
            return found;
        }

        /** Records whose field has the given value (compared as text). */
        public List<JsonObject> where(String field, Object value) {
            String wanted = String.valueOf(value);
            return where(row -> row.has(field) && !row.get(field).isJsonNull()
                    && row.get(field).getAsString().equals(wanted));
        }

        public synchronized void clear() {
            rows.clear();
            nextId = 1;
        }
    }

    /** Parent accounts: email, password, profile fields, billing, app build and push token. */
    public final Table accounts = new Table();
    /** Children of an account ("parent_id"). */
    public final Table children = new Table();
    /** Children's devices ("child_id", "parent_id"). */
    public final Table devices = new Table();
    /** Controls and rules (schedules, limits, filters, app blocker...), with "parent_id"/"child_id". */
    public final Table controls = new Table();
    /** Places (geofences) of a child. */
    public final Table places = new Table();
    /** Co-parent invitations sent by an account. */
    public final Table invites = new Table();
    /** Support chat conversations and messages. */
    public final Table messages = new Table();
    /** Notifications queued for a parent ("parent_id"): title, detail, link. */
    public final Table notifications = new Table();
    /** Promotions (offers) the service runs; the operator adds them. */
    public final Table promotions = new Table();
    /** The app's configurations ("config_key", "config_value"): plans, shopping funnel...; the operator sets them. */
    public final Table configurations = new Table();
    /** Unfinished purchases an account left ("parent_id", "sub_id", "product_name", "product_price"). */
    public final Table pendingPurchases = new Table();

    /**
     * Children's reports handed to StubBackend's main (a JSON file); empty when none was given. Its
     * "children" are the phones that pair as their parents sign in (see OnboardingEndpoints).
     */
    public JsonElement reports = new JsonObject();

    /** While set, every request is answered 503 (the service's maintenance mode). */
    public volatile boolean maintenance;

    /** Session tokens issued at sign-in, each naming an account id. */
    private final Map<String, Integer> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Issues a new session token for the account. */
    public synchronized String issueToken(int accountId) {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) token.append(String.format("%02x", b));
        tokens.put(token.toString(), accountId);
        return token.toString();
    }

    public synchronized Integer accountIdForToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    public synchronized void revokeToken(String token) {
        tokens.remove(token);
    }

    /** The account with this e-mail address (case-insensitive), or null. */
    public JsonObject accountByEmail(String email) {
        List<JsonObject> found = accounts.where(a -> a.get("email").getAsString().equalsIgnoreCase(email));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Empties everything (tests start from an empty backend). */
    public synchronized void clear() {
        accounts.clear();
        children.clear();
        devices.clear();
        controls.clear();
        places.clear();
        invites.clear();
        messages.clear();
        notifications.clear();
        promotions.clear();
        configurations.clear();
        pendingPurchases.clear();
        tokens.clear();
        reports = new JsonObject();
        maintenance = false;
    }

    /** Current time in the "yyyy-MM-dd HH:mm:ss" form the service's dates use. */
    public static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
