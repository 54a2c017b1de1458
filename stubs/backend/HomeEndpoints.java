/*
 * Stand-in backend, home group: the dashboard's children list (with the parent's plan), deleting
 * a child, a child-pairing QR code, the time-zone list, editing a child's device account, a push
 * to a child's device and acknowledging an SOS. Children are BackendState.children records whose
 * fields are those the app's DeviceListModel reads ("name", "gender", "device", ...);
 * a child's phone adds them when it pairs, a test by inserting the record. A child's id is its
 * record's "id" (as in OnboardingEndpoints); the list answers it as "child_id".
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.TreeSet;

import stubs.backend.StubBackend.Reply;
import stubs.backend.StubBackend.Request;

final class HomeEndpoints implements StubBackend.EndpointGroup {

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.on("GET", "/v1/home", r -> Reply.ok(home(s, r)));
        b.on("GET", "/home", r -> Reply.ok(home(s, r)));
        b.on("DELETE", "/children/{child_id}", r -> {
            JsonObject child = child(s, r, r.param("child_id"));
            if (child == null) return Reply.error(404, "Child not found.");
            s.children.remove(child.get("id").getAsInt());
            for (JsonObject device : s.devices.where("child_id", child.get("id").getAsString())) {
                s.devices.remove(device.get("id").getAsInt());
            }
            return Reply.noContent();
        });
        b.on("POST", "/generate-qr-code", r -> {
            // The code a child's app scans to pair with this account: the account id and a
            // one-off token the backend keeps on the account.
            String token = s.issueToken(r.account.get("id").getAsInt());
            r.account.addProperty("pairing_token", token);
            JsonObject o = new JsonObject();
            o.addProperty("qr_code", r.account.get("id").getAsInt() + ":" + token);
            return Reply.ok(o);
        });
        b.on("GET", "/time-zones", r -> Reply.ok(timeZones()));
        b.on("PUT", "/devices/account", r -> updateChild(s, r));
        b.on("PUT", "/dashboard/push", r -> {
            JsonObject body = r.json();
            JsonObject child = child(s, r, text(body, "child_id"));
            if (child == null) return Reply.error(404, "Child not found.");
            if (text(body, "push").isEmpty()) return Reply.error(422, "The push field is required.");
            child.addProperty("last_push", text(body, "push"));
            child.addProperty("last_push_at", BackendState.now());
            return Reply.ok(status("Push sent."));
        });
        b.on("GET", "/devices/{child_id}/features", r -> {
            // The child's feature switches, as its phone last reported them (none until it has).
            JsonObject child = child(s, r, r.param("child_id"));
            if (child == null) return Reply.error(404, "Child not found.");
            JsonObject o = new JsonObject();
            o.add("features", child.has("features") ? child.get("features") : new JsonArray());
            return Reply.ok(o);
        });
        b.on("POST", "/devices/{child_id}/sos", r -> {
            JsonObject child = child(s, r, r.param("child_id"));
            if (child == null) return Reply.error(404, "Child not found.");
            child.addProperty("sos_acknowledged_at", BackendState.now());
            return Reply.ok(status("SOS acknowledged."));
        });
    }

    private static JsonObject home(BackendState s, Request r) {
        int planId = planId(r.account);
        JsonArray children = new JsonArray();
        for (JsonObject child : s.children.where("parent_id", r.account.get("id").getAsInt())) {
            JsonObject entry = child.deepCopy();
            entry.add("child_id", child.get("id"));
            // A child is covered by the account's package: package 2 on a paid plan, 1 on the free one.
            entry.addProperty("package", text(r.account, "package"));
            entry.addProperty("package_id", planId > 1 ? 2 : 1);
            entry.addProperty("plan_id", planId);
            children.add(entry);
        }
        JsonObject o = new JsonObject();
        o.add("children", children);
        o.add("plans", plans(planId));
        return o;
    }

    /** The features of the service's plans, under the identifiers the app looks them up by. */
    private static final String[] FEATURES = {"call_logs", "sms", "apps_list", "phone_usage", "location_history",
            "contacts", "browsing_history", "youtube_history", "tiktok_history", "social_monitoring", "fun_time",
            "family_pause", "family_locator", "report_history"};

    /**
     * The parent's plan, numbered as the app numbers plans (UtilsHelper.getDeviceCategory): 3
     * premium, 2 trial, 1 free, from the account's package and the plans of its subscriptions.
     */
    static int planId(JsonObject account) {
        StringBuilder held = new StringBuilder(text(account, "package"));
        for (JsonElement sub : subscriptions(account)) {
            if (sub.isJsonObject()) held.append(' ').append(text(sub.getAsJsonObject(), "plan"));
        }
        String plans = held.toString().toLowerCase();
        return plans.contains("premium") ? 3 : plans.contains("trial") ? 2 : 1;
    }

    /**
     * The plan's rows in the shape BillingPlans reads, one per feature, on both platforms: a paid
     * plan has every feature on and 30 days of report history, the free plan none on and one day.
     */
    private static JsonArray plans(int planId) {
        boolean paid = planId > 1;
        JsonArray rows = new JsonArray();
        for (String feature : FEATURES) {
            JsonObject row = new JsonObject();
            row.addProperty("plan_id", planId);
            row.addProperty("identifier", feature);
            for (String flag : new String[]{"for_android", "for_ios", "android_released", "ios_released"}) {
                row.addProperty(flag, 1);
            }
            row.addProperty("status", paid ? 1 : 0);
            if (feature.equals("report_history")) row.addProperty("value", paid ? "30" : "1");
            rows.add(row);
        }
        return rows;
    }

    /** The caller's child whose id is the given text, or null. */
    static JsonObject child(BackendState s, Request r, String childId) {
        JsonObject child = s.children.get(childId);
        return child != null && child.get("parent_id").getAsInt() == r.account.get("id").getAsInt() ? child : null;
    }

    private Reply updateChild(BackendState s, Request r) {
        JsonObject body = r.json();
        JsonObject child = child(s, r, text(body, "child_id"));
        if (child == null) return Reply.error(404, "Child not found.");
        if (text(body, "name").trim().isEmpty()) return Reply.error(422, "The name field is required.");
        String zone = text(body, "time_zone");
        if (!zone.isEmpty() && !ZoneId.getAvailableZoneIds().contains(zone)) {
            return Reply.error(422, "The selected time zone is invalid.");
        }
        for (String key : new String[]{"name", "gender", "phone", "email", "time_zone"}) {
            if (body.has(key) && !body.get(key).isJsonNull()) child.addProperty(key, body.get(key).getAsString());
        }
        if (body.has("dob")) child.addProperty("birthday", text(body, "dob"));
        return Reply.ok(status("Child updated."));
    }

    /** Every region time zone the JVM knows, with its current UTC offset. */
    private static JsonObject timeZones() {
        JsonArray list = new JsonArray();
        int id = 1;
        Instant now = Instant.now();
        for (String zone : new TreeSet<>(ZoneId.getAvailableZoneIds())) {
            if (!zone.contains("/") || zone.startsWith("Etc/") || zone.startsWith("SystemV/")) continue;
            ZoneOffset offset = ZoneId.of(zone).getRules().getOffset(now);
            long minutes = Duration.ofSeconds(offset.getTotalSeconds()).toMinutes();
            JsonObject z = new JsonObject();
            z.addProperty("id", id);
            z.addProperty("time_offset", String.format("UTC%s%02d:%02d", minutes < 0 ? "-" : "+",
                    Math.abs(minutes) / 60, Math.abs(minutes) % 60));
            z.addProperty("time_zone", zone);
            z.addProperty("sort_order", String.valueOf(id++));
            list.add(z);
        }
        JsonObject o = new JsonObject();
        o.add("time_zones", list);
        return o;
    }

    static JsonObject status(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 200);
        o.addProperty("message", message);
        return o;
    }

    /** The account's subscriptions as the service keeps them (none when it has no record of any). */
    static JsonArray subscriptions(JsonObject account) {
        return account.has("subscriptions") ? account.getAsJsonArray("subscriptions") : new JsonArray();
    }

    static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
