/*
 * Stand-in backend, endpoint group "controls" (see StubBackend): a child's controls and the rules
 * behind them as the parent's app sets them. Each PUT/POST/PATCH/DELETE changes the records kept
 * in BackendState.controls and BackendState.places; each GET returns them in the shape the app
 * parses (ControlsViewModel, ScheduleRuleViewModel, PlacesRuleViewModel, ...).
 *
 * Records carry "kind" (control, schedule, daily_limit, app_limit, app_blocker, content_filter,
 * social_monitoring, web_url, contact) and "parent_id" (the signed-in account), so a parent sees
 * only what it has set.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

final class ControlsEndpoints implements StubBackend.EndpointGroup {

    @Override
    public void register(StubBackend backend) {
        BackendState state = backend.getState();
        BackendState.Table controls = state.controls;

        // Feature switches and their values, one record per child and identifier.
        backend.on("GET", "/controls", r -> StubBackend.Reply.ok(list("controls", mine(controls, r, "control"))));
        backend.on("PUT", "/controls", r -> {
            JsonObject body = r.json();
            if (!body.has("child_id") || !body.has("identifier")) {
                return StubBackend.Reply.error(422, "child_id and identifier are required.");
            }
            JsonObject row = upsert(controls, r, "control", body, "child_id", "identifier");
            JsonObject reply = message("Control updated.");
            reply.add("control", row);
            return StubBackend.Reply.ok(reply);
        });

        // Screen-time and internet schedules: POST adds, PUT edits, PATCH switches, DELETE removes.
        backend.on("GET", "/controls/schedules", r -> StubBackend.Reply.ok(list("schedules", mine(controls, r, "schedule"))));
        backend.on("POST", "/controls/schedules", r -> {
            JsonObject row = own(r, "schedule", r.json());
            controls.insert(row);
            JsonObject reply = message("Schedule added.");
            reply.add("schedule", row);
            return StubBackend.Reply.ok(reply);
        });
        backend.on("PUT", "/controls/schedules", r -> {
            JsonObject body = r.json();
            JsonObject row = owned(controls, r, "schedule", body.get("id"));
            if (row == null) {
                return StubBackend.Reply.error(404, "Schedule not found.");
            }
            copy(body, row);
            JsonObject reply = message("Schedule updated.");
            reply.add("schedule", row);
            return StubBackend.Reply.ok(reply);
        });
        backend.on("PATCH", "/controls/schedules", r -> {
            for (JsonObject item : items(r)) {
                JsonObject row = owned(controls, r, "schedule", item.get("id"));
                if (row != null && item.has("status")) {
                    row.add("status", item.get("status"));
                }
            }
            return StubBackend.Reply.ok(message("Schedules updated."));
        });
        backend.on("DELETE", "/controls/schedules", r -> {
            for (JsonObject item : items(r)) {
                JsonObject row = owned(controls, r, "schedule", item.get("id"));
                if (row != null) {
                    controls.remove(row.get("id").getAsInt());
                }
            }
            return StubBackend.Reply.ok(message("Schedules deleted."));
        });

        // Daily screen-time limit, one per child.
        backend.on("GET", "/controls/daily-limit", r -> StubBackend.Reply.ok(list("daily_limits", mine(controls, r, "daily_limit"))));
        backend.on("PUT", "/controls/daily-limit", r -> {
            JsonObject body = r.json();
            if (!body.has("child_id")) {
                return StubBackend.Reply.error(422, "child_id is required.");
            }
            JsonObject row = upsert(controls, r, "daily_limit", body, "child_id");
            JsonObject reply = message("Daily limit updated.");
            reply.add("daily_limit", row);
            return StubBackend.Reply.ok(reply);
        });

        // Per-app limits of a child: {"apps": [{installed_app_id, app_limit, monday..sunday}]}, one
        // record per app (app_limit 0 lifts the limit).
        backend.on("POST", "/controls/{child_id}/app-limit", r -> {
            List<JsonObject> apps = items(r);
            if (apps.isEmpty()) {
                return StubBackend.Reply.error(422, "No app given.");
            }
            for (JsonObject app : apps) {
                app.addProperty("child_id", r.param("child_id"));
                upsert(controls, r, "app_limit", app, "child_id", "installed_app_id");
            }
            return StubBackend.Reply.ok(message("App limit updated."));
        });

        // App blocker: the blocked apps of each Android child ("app_package_name", "blocked") and
        // the blocked features of each iOS child (one "mdm_payload" per child).
        backend.on("GET", "/controls/app-blocker", r -> StubBackend.Reply.ok(list("app_blockers", mine(controls, r, "app_blocker"))));
        backend.on("POST", "/controls/app-blocker", r -> {
            List<JsonObject> items = items(r);
            if (items.isEmpty()) {
                items = java.util.Collections.singletonList(r.json());
            }
            for (JsonObject item : items) {
                if (item.has("child_id") && item.has("app_package_name")) {
                    upsert(controls, r, "app_blocker", item, "child_id", "app_package_name");
                } else if (item.has("child_id") && item.has("mdm_payload")) {
                    upsert(controls, r, "app_blocker", item, "child_id");
                } else {
                    controls.insert(own(r, "app_blocker", item));
                }
            }
            return StubBackend.Reply.ok(message("App blocker updated."));
        });

        // iOS content filters (app, film and TV ratings).
        backend.on("GET", "/controls/content-filters", r -> StubBackend.Reply.ok(list("content_filter", mine(controls, r, "content_filter"))));
        backend.on("PUT", "/controls/content-filters", r -> {
            JsonObject body = r.json();
            // ContentFilterMain sends the id of the filter it loaded, with its new mdm_payload.
            JsonObject loaded = owned(controls, r, "content_filter", body.get("id"));
            if (loaded != null) {
                copy(body, loaded);
            } else if (body.has("child_id") && body.has("identifier")) {
                upsert(controls, r, "content_filter", body, "child_id", "identifier");
            } else {
                controls.insert(own(r, "content_filter", body));
            }
            return StubBackend.Reply.ok(message("Content filter updated."));
        });

        // Social-media monitoring switch.
        backend.on("PUT", "/controls/social-monitoring", r -> {
            JsonObject body = r.json();
            upsert(controls, r, "social_monitoring", body, "child_id");
            return StubBackend.Reply.ok(message("Social media monitoring updated."));
        });

        // Web blocker: the URL list, its block flags and removals.
        backend.on("GET", "/web-blocker", r -> StubBackend.Reply.ok(list("web_blockers", mine(controls, r, "web_url"))));
        backend.on("POST", "/web-blocker", r -> {
            List<JsonObject> urls = items(r);
            if (urls.isEmpty()) {
                return StubBackend.Reply.error(422, "No URL given.");
            }
            for (JsonObject url : urls) {
                if (url.has("url") && url.has("child_id")) {
                    upsert(controls, r, "web_url", url, "child_id", "url");
                } else {
                    controls.insert(own(r, "web_url", url));
                }
            }
            return StubBackend.Reply.ok(message("URLs added."));
        });
        backend.on("PATCH", "/controls/web-blocker", r -> {
            for (JsonObject url : items(r)) {
                JsonObject row = owned(controls, r, "web_url", url.get("id"));
                if (row != null) {
                    copy(url, row);
                }
            }
            return StubBackend.Reply.ok(message("Web blocker updated."));
        });
        backend.on("DELETE", "/web-blocker", r -> {
            for (JsonObject url : items(r)) {
                JsonObject row = owned(controls, r, "web_url", url.get("id"));
                if (row != null) {
                    controls.remove(row.get("id").getAsInt());
                }
            }
            return StubBackend.Reply.ok(message("URLs removed."));
        });

        // Contact watch-list: the child's contacts reported by device, and which are watched.
        backend.on("PUT", "/devices/{childId}/contact-watchlist", r -> {
            for (JsonObject contact : items(r)) {
                contact.addProperty("child_id", r.param("childId"));
                if (contact.has("contact_id")) {
                    upsert(controls, r, "contact", contact, "child_id", "contact_id");
                } else {
                    controls.insert(own(r, "contact", contact));
                }
            }
            return StubBackend.Reply.ok(list("contacts", controls.where(row -> isMine(row, r, "contact")
                    && text(row.get("child_id")).equals(r.param("childId")))));
        });
        backend.on("PATCH", "/controls/contact-watchlist", r -> {
            // Each item names a reported contact by its id and child, with status 1 (watched) or 0.
            for (JsonObject item : items(r)) {
                JsonObject contact = new JsonObject();
                contact.add("child_id", item.get("child_id"));
                contact.add("contact_id", item.get("id"));
                contact.add("is_watched", item.get("status"));
                upsert(controls, r, "contact", contact, "child_id", "contact_id");
            }
            return StubBackend.Reply.ok(message("Watch-list updated."));
        });

        // Places (geofences): POST adds, PUT edits, DELETE removes.
        BackendState.Table places = state.places;
        backend.on("GET", "/controls/places", r -> StubBackend.Reply.ok(list("data", mine(places, r, "place"))));
        backend.on("POST", "/controls/places", r -> {
            JsonObject body = r.json();
            if (!body.has("latitude") || !body.has("longitude")) {
                return StubBackend.Reply.error(422, "latitude and longitude are required.");
            }
            body.remove("db_id");
            JsonObject row = own(r, "place", body);
            // Places the parent adds are the parent's own; only the service's are predefined.
            row.addProperty("predefined", 0);
            places.insert(row);
            JsonObject reply = message("Place added.");
            reply.add("place", row);
            return StubBackend.Reply.ok(reply);
        });
        backend.on("PUT", "/controls/places", r -> {
            JsonObject body = r.json();
            body.remove("db_id");
            JsonObject row = owned(places, r, "place", body.get("id"));
            if (row == null) {
                return StubBackend.Reply.error(404, "Place not found.");
            }
            copy(body, row);
            JsonObject reply = message("Place updated.");
            reply.add("place", row);
            return StubBackend.Reply.ok(reply);
        });
        backend.on("DELETE", "/controls/places", r -> {
            for (JsonObject item : items(r)) {
                JsonElement id = item.has("id") ? item.get("id") : item.get("place_id");
                JsonObject row = owned(places, r, "place", id);
                if (row != null) {
                    places.remove(row.get("id").getAsInt());
                }
            }
            return StubBackend.Reply.ok(message("Place deleted."));
        });
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static String accountId(StubBackend.Request r) {
        return text(r.account.get("id"));
    }

    private static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    private static boolean isMine(JsonObject row, StubBackend.Request r, String kind) {
        return kind.equals(text(row.get("kind"))) && accountId(r).equals(text(row.get("parent_id")));
    }

    private static List<JsonObject> mine(BackendState.Table table, StubBackend.Request r, String kind) {
        return table.where(row -> isMine(row, r, kind));
    }

    /** The record of this kind and account with the given id, or null. */
    private static JsonObject owned(BackendState.Table table, StubBackend.Request r, String kind, JsonElement id) {
        JsonObject row = table.get(text(id));
        return row != null && isMine(row, r, kind) ? row : null;
    }

    /** Marks a record sent by the app as this account's, of this kind, with its dates. */
    private static JsonObject own(StubBackend.Request r, String kind, JsonObject record) {
        record.remove("id");
        record.addProperty("kind", kind);
        record.addProperty("parent_id", accountId(r));
        record.addProperty("created_at", BackendState.now());
        record.addProperty("updated_at", BackendState.now());
        return record;
    }

    /** Copies the sent fields onto a stored record, keeping its id, kind and owner. */
    private static void copy(JsonObject from, JsonObject to) {
        for (Map.Entry<String, JsonElement> e : from.entrySet()) {
            String k = e.getKey();
            if (!k.equals("id") && !k.equals("kind") && !k.equals("parent_id")) {
                to.add(k, e.getValue());
            }
        }
        to.addProperty("updated_at", BackendState.now());
    }

    /** Updates the record whose key fields equal the sent ones, or stores a new one. */
    private static JsonObject upsert(BackendState.Table table, StubBackend.Request r, String kind, JsonObject body, String... keys) {
        List<JsonObject> found = table.where(row -> {
            if (!isMine(row, r, kind)) return false;
            for (String key : keys) {
                if (!text(row.get(key)).equals(text(body.get(key)))) return false;
            }
            return true;
        });
        if (!found.isEmpty()) {
            copy(body, found.get(0));
            return found.get(0);
        }
        JsonObject row = own(r, kind, body);
        table.insert(row);
        return row;
    }

    /**
     * The objects of the first array in the body, whatever its key ("data", "url_list", ...), or
     * of the body itself when it is an array.
     */
    private static List<JsonObject> items(StubBackend.Request r) {
        List<JsonObject> out = new java.util.ArrayList<>();
        if (r.body.isBlank()) return out;
        JsonElement root = JsonParser.parseString(r.body);
        JsonArray array = null;
        if (root.isJsonArray()) {
            array = root.getAsJsonArray();
        } else if (root.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : root.getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    array = e.getValue().getAsJsonArray();
                    break;
                }
            }
        }
        if (array != null) {
            for (JsonElement e : array) {
                if (e.isJsonObject()) out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    private static JsonObject list(String key, List<JsonObject> rows) {
        JsonArray array = new JsonArray();
        for (JsonObject row : rows) array.add(row);
        JsonObject o = new JsonObject();
        o.add(key, array);
        return o;
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }
}
