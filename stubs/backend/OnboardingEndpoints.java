/*
 * Stand-in backend, onboarding group: forgotten password, e-mail verification (send the mail
 * again, verify with the link's hash), the notifications a parent gets at launch, and the
 * children list of the older API that the child-setup wizard reads. Answers come from the
 * accounts, children and devices in BackendState.
 *
 * Children's phones pair as their parent signs in (pairPhones): the JSON file given at the
 * backend's start may hold, beside the reports, "children": one record per phone with its
 * parent's "parent_email", the "child_id" its reports name, and the child's fields the app reads
 * ("name", "gender", "device", ..., "latitude"/"longitude" where it paired), e.g.
 *   {"children": [{"parent_email": "sam@example.com", "child_id": 1, "name": "Mia",
 *                  "gender": "female", "device": "android"}], "sms": [...], ...}
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

import stubs.backend.StubBackend.Reply;
import stubs.backend.StubBackend.Request;

import static stubs.backend.AccountEndpoints.status;
import static stubs.backend.AccountEndpoints.text;

final class OnboardingEndpoints implements StubBackend.EndpointGroup {

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.open("POST", "/forget-password", r -> forgetPassword(s, r));
        b.on("GET", "/user/verify-email", r -> sendVerification(r));
        b.open("PUT", "/dashboard/verifyemail", r -> verifyEmail(s, r));
        b.on("GET", "/dashboard/notifications/feeds/atlaunch", r -> launchNotifications(s, r));
        b.on("GET", "/old/home", r -> children(s, r));
    }

    /** Records a reset request for a known address; the service mails the link and answers 204. */
    private static Reply forgetPassword(BackendState s, Request r) {
        String email = text(r.json(), "email").trim();
        if (email.isEmpty()) return Reply.error(422, "The email field is required.");
        JsonObject account = s.accountByEmail(email);
        if (account == null) return Reply.error(422, "We can't find a user with that email address.");
        account.addProperty("password_reset_requested_at", BackendState.now());
        return Reply.noContent();
    }

    /** Issues a new verification hash (the link in the mail, also in the answer's data.hash) for an address not yet verified. */
    private Reply sendVerification(Request r) {
        if (!text(r.account, "email_verified_at").isEmpty()) {
            return Reply.error(422, "Your email address is already verified.");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hash = new StringBuilder();
        for (byte x : bytes) hash.append(String.format("%02x", x));
        r.account.addProperty("verification_hash", hash.toString());
        r.account.addProperty("verification_sent_at", BackendState.now());
        JsonObject o = status(true);
        o.addProperty("message", "Verification email sent.");
        JsonObject data = new JsonObject();
        data.addProperty("hash", hash.toString());
        o.add("data", data);
        return Reply.ok(o);
    }

    /** Verifies the address whose last mailed hash matches. */
    private static Reply verifyEmail(BackendState s, Request r) {
        String hash = text(r.json(), "hash");
        List<JsonObject> found = s.accounts.where("verification_hash", hash);
        if (hash.isEmpty() || found.isEmpty()) {
            return Reply.error(422, "This verification link is invalid or has expired.");
        }
        JsonObject account = found.get(0);
        account.addProperty("email_verified_at", BackendState.now());
        account.remove("verification_hash");
        JsonObject o = status(true);
        o.addProperty("message", "Email verified.");
        return Reply.ok(o);
    }

    /** Notifications queued for this parent (records of state.notifications with its parent_id). */
    private static Reply launchNotifications(BackendState s, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject n : s.notifications.where("parent_id", r.account.get("id").getAsInt())) {
            JsonObject item = new JsonObject();
            item.addProperty("title", text(n, "title"));
            item.addProperty("detail", text(n, "detail"));
            item.addProperty("link", text(n, "link"));
            data.add(item);
        }
        JsonObject o = status(true);
        o.add("data", data);
        return Reply.ok(o);
    }

    /** The controls the service keeps for every child, by the identifiers the app reads them under. */
    private static final String[] CONTROLS = {"family_pause", "app_blocker", "daily_app_limit", "fun_time",
            "internet_filters", "web_blocker", "contacts_watch", "social_monitoring", "speed_limit"};

    /**
     * Pairs the phones of the start file's "children" that name this parent's address and have not
     * paired yet, and keeps for each child what the service keeps for a paired one: its controls
     * (all off; "value" is the service's placeholder for a control with nothing set, beside the
     * sub-switches of the app blocker and the daily limit), its daily limit, the predefined places
     * and the predefined schedule rules; for an iPhone ("device": "iphone") also its content filter
     * and its app blocker, each an "mdm_payload" with nothing filtered or blocked (the content
     * filter's "movies", "tvshows" and "apps" ratings "true", all allowed, and "explicitContent"
     * and "bookstoreErotica" true, allowed; the app blocker's "camera", "externalApps",
     * "inappPurchases", "installingApps", "itunesStore", "safari" and "siri" false, not blocked).
     */
    static void pairPhones(BackendState s, JsonObject account) {
        JsonElement phones = s.reports.isJsonObject() ? s.reports.getAsJsonObject().get("children") : null;
        if (phones == null || !phones.isJsonArray()) return;
        int parentId = account.get("id").getAsInt();
        for (JsonElement e : phones.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject phone = e.getAsJsonObject();
            if (!text(phone, "parent_email").equalsIgnoreCase(text(account, "email"))
                    || !phone.has("child_id") || s.children.get(text(phone, "child_id")) != null) continue;
            JsonObject child = phone.deepCopy();
            child.remove("parent_email");
            child.addProperty("parent_id", parentId);
            if (!child.has("active")) child.addProperty("active", 1);
            child.addProperty("created_at", BackendState.now());
            int childId = phone.get("child_id").getAsInt();
            s.children.put(childId, child);

            for (int i = 0; i < CONTROLS.length; i++) {
                JsonObject control = kept("control", parentId, childId);
                control.addProperty("feature_id", i + 1);
                control.addProperty("identifier", CONTROLS[i]);
                control.addProperty("state", 0);
                control.addProperty("value", CONTROLS[i].equals("app_blocker")
                        ? "[{\"identifier\":\"block_new_apps\",\"status\":0},{\"identifier\":\"approve_new_app\",\"status\":0}]"
                        : CONTROLS[i].equals("daily_app_limit") ? "{\"identifier\":\"auto_limit_new_apps\",\"status\":0}"
                        : "value");
                s.controls.insert(control);
            }
            if (text(phone, "device").equals("iphone")) {
                JsonObject filter = kept("content_filter", parentId, childId);
                filter.addProperty("mdm_payload", "{\"movies\":\"true\",\"tvshows\":\"true\",\"apps\":\"true\","
                        + "\"explicitContent\":true,\"bookstoreErotica\":true}");
                s.controls.insert(filter);
                JsonObject blocker = kept("app_blocker", parentId, childId);
                blocker.addProperty("mdm_payload", "{\"camera\":false,\"externalApps\":false,\"inappPurchases\":false,"
                        + "\"installingApps\":false,\"itunesStore\":false,\"safari\":false,\"siri\":false}");
                s.controls.insert(blocker);
            }
            JsonObject limit = kept("daily_limit", parentId, childId);
            limit.addProperty("duration", 0);
            limit.addProperty("remaining_limit", 0);
            s.controls.insert(limit);
            for (String name : new String[]{"Home", "School"}) {
                JsonObject place = kept("place", parentId, childId);
                place.addProperty("name", name);
                place.addProperty("function", "geofence");
                place.addProperty("type", "location_based");
                place.addProperty("latitude", phone.has("latitude") ? text(phone, "latitude") : "0");
                place.addProperty("longitude", phone.has("longitude") ? text(phone, "longitude") : "0");
                place.addProperty("radius", 150);
                place.addProperty("address", "");
                place.addProperty("status", 1);
                place.addProperty("checkin_alert", 0);
                place.addProperty("predefined", 1);
                place.addProperty("icon", "ic_geofence_" + name);
                s.places.insert(place);
            }
            // Name, start, end and days (Monday first) of each predefined rule, all off until set.
            String[][] rules = {{"Bedtime", "21:00:00", "07:00:00", "1111111"},
                    {"Dinner time", "19:00:00", "20:00:00", "1111111"},
                    {"Homework time", "16:00:00", "18:00:00", "1111100"}};
            String[] days = {"on_monday", "on_tuesday", "on_wednesday", "on_thursday", "on_friday", "on_saturday", "on_sunday"};
            for (String[] rule : rules) {
                JsonObject schedule = kept("schedule", parentId, childId);
                schedule.addProperty("name", rule[0]);
                schedule.addProperty("function", "schedule_screen_time");
                schedule.addProperty("type", "timebased");
                schedule.addProperty("start_time", rule[1]);
                schedule.addProperty("end_time", rule[2]);
                for (int d = 0; d < days.length; d++) schedule.addProperty(days[d], rule[3].charAt(d) - '0');
                schedule.addProperty("status", 0);
                schedule.addProperty("is_predefined", 1);
                s.controls.insert(schedule);
            }
        }
    }

    /** A record of the given kind that the service keeps for a parent's child (see ControlsEndpoints). */
    private static JsonObject kept(String kind, int parentId, int childId) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", kind);
        o.addProperty("parent_id", parentId);
        o.addProperty("child_id", childId);
        o.addProperty("created_at", BackendState.now());
        o.addProperty("updated_at", BackendState.now());
        return o;
    }

    /** The parent's children with their devices, in the older API's home form. */
    private static Reply children(BackendState s, Request r) {
        int parentId = r.account.get("id").getAsInt();
        JsonArray children = new JsonArray();
        for (JsonObject child : s.children.where("parent_id", parentId)) {
            JsonObject info = child.deepCopy();
            info.addProperty("child_id", text(child, "id"));
            JsonObject entry = new JsonObject();
            entry.add("child_info", info);
            List<JsonObject> devices = s.devices.where("child_id", text(child, "id"));
            entry.add("device_info", devices.isEmpty() ? new JsonObject() : devices.get(0).deepCopy());
            for (String list : new String[]{"package_features", "preferences", "notifications"}) {
                entry.add(list, child.has(list) ? child.get(list).deepCopy() : new JsonArray());
            }
            children.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("children", children);
        JsonObject o = status(true);
        o.add("data", data);
        return Reply.ok(o);
    }
}
