/*
 * Stand-in backend, reports group: the children's reports (/reports/...) and the family feed
 * (/family-feed). The reports are what a child's phone uploads; here they come from the JSON file
 * given at the backend's start (StubBackend's main, args[1]) or a test's own
 * BackendState.reports. That is an object whose keys name a report ("web-history", "sms",
 * "family-feed", ...) and whose values are arrays of records in the fields the app reads, each
 * with the "child_id" of the child it came from. Nothing is built in: with no file every report
 * is empty.
 *
 * A report answers {"data": [...]}: the records of the caller's children, and with a start_date
 * query only those whose "created_at" is later; apps and contacts with the parent's controls
 * applied. POST /devices/{child_id}/sync-data (the parent asking a child's phone to upload now) is
 * acknowledged and noted on the child's record.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

import stubs.backend.StubBackend.Reply;
import stubs.backend.StubBackend.Request;

final class ReportsEndpoints implements StubBackend.EndpointGroup {

    /** The reports the app asks for, by the path after /reports/. */
    private static final String[] REPORTS = {
            "web-history", "youtube-history", "tiktok-history", "locations", "apps", "app-usage",
            "calls", "sms", "contacts", "a11y-sms", "social-monitoring", "time-bank",
    };

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        for (String report : REPORTS) {
            b.on("GET", "/reports/" + report, r -> Reply.ok(report(s, r, report)));
        }
        b.on("GET", "/family-feed", r -> Reply.ok(report(s, r, "family-feed")));
        b.on("POST", "/devices/{child_id}/sync-data", r -> {
            JsonObject child = HomeEndpoints.child(s, r, r.param("child_id"));
            if (child == null) return Reply.error(404, "Child not found.");
            child.addProperty("sync_requested_at", BackendState.now());
            JsonObject o = new JsonObject();
            o.addProperty("message", "Sync requested.");
            return Reply.ok(o);
        });
    }

    private static JsonObject report(BackendState s, Request r, String name) {
        Set<String> children = new HashSet<>();
        for (JsonObject child : s.children.where("parent_id", r.account.get("id").getAsInt())) {
            children.add(child.get("id").getAsString());
        }
        String since = r.query.get("start_date");
        JsonArray data = new JsonArray();
        JsonElement records = s.reports.isJsonObject() ? s.reports.getAsJsonObject().get(name) : null;
        if (records != null && records.isJsonArray()) {
            for (JsonElement e : records.getAsJsonArray()) {
                if (!e.isJsonObject()) continue;
                JsonObject record = e.getAsJsonObject();
                if (!children.contains(HomeEndpoints.text(record, "child_id"))) continue;
                if (since != null && !since.isEmpty()
                        && HomeEndpoints.text(record, "created_at").compareTo(since) <= 0) continue;
                JsonObject copy = record.deepCopy();
                if (name.equals("apps") || name.equals("contacts")) applyControls(s, r, copy);
                data.add(copy);
            }
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    /**
     * What the parent has set since the phone's upload, on a reported app or contact of its child
     * (ControlsEndpoints' records): the app blocker's block, the app's limit, the daily limit's
     * apps, a watched contact (a watch-list change names the reported contact by its "id").
     */
    private static void applyControls(BackendState s, Request r, JsonObject record) {
        String parentId = r.account.get("id").getAsString();
        String childId = HomeEndpoints.text(record, "child_id");
        for (JsonObject c : s.controls.where(c -> parentId.equals(HomeEndpoints.text(c, "parent_id"))
                && childId.equals(HomeEndpoints.text(c, "child_id")))) {
            switch (HomeEndpoints.text(c, "kind")) {
                case "app_blocker":
                    if (c.has("blocked") && HomeEndpoints.text(c, "app_package_name").equals(HomeEndpoints.text(record, "app_package_name"))) {
                        record.add("is_blacklisted", c.get("blocked"));
                    }
                    break;
                case "app_limit":
                    if (HomeEndpoints.text(c, "installed_app_id").equals(HomeEndpoints.text(record, "installedapp_id"))) {
                        for (String f : new String[]{"app_limit", "monday", "tuesday", "wednesday", "thursday", "friday", "saturday", "sunday"}) {
                            if (c.has(f)) record.add(f, c.get(f));
                        }
                    }
                    break;
                case "daily_limit":
                    if (c.has("apps") && c.get("apps").isJsonArray() && record.has("app_package_name")) {
                        record.addProperty("in_daily_limit", c.getAsJsonArray("apps").contains(record.get("app_package_name")) ? 1 : 0);
                    }
                    break;
                case "contact":
                    if (c.has("is_watched") && HomeEndpoints.text(c, "contact_id").equals(HomeEndpoints.text(record, "id"))) {
                        record.add("is_watched", c.get("is_watched"));
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
