/*
 * Stand-in backend, family-locator group: the last known location of each of the account's
 * children, and switching live locating on or off while the parent has the family map open.
 * A child's location is the "latitude", "longitude" and "location" fields of its
 * BackendState.children record, which the child's app reports (a test sets them).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.backend.StubBackend.Reply;

final class FamilyLocatorEndpoints implements StubBackend.EndpointGroup {

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.on("GET", "/family-locator", r -> {
            int parentId = r.account.get("id").getAsInt();
            int on = r.account.has("family_locator") && r.account.get("family_locator").getAsBoolean() ? 1 : 0;
            JsonArray data = new JsonArray();
            for (JsonObject child : s.children.where("parent_id", parentId)) {
                if (!child.has("latitude") || !child.has("longitude")) continue;
                JsonObject l = new JsonObject();
                l.add("child_id", child.get("id"));
                l.addProperty("location", HomeEndpoints.text(child, "location"));
                l.add("latitude", child.get("latitude"));
                l.add("longitude", child.get("longitude"));
                l.addProperty("super_user_id", parentId);
                l.addProperty("status", on);
                data.add(l);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            return Reply.ok(o);
        });
        b.on("POST", "/family-locator", r -> {
            JsonObject body = r.json();
            if (!body.has("status")) return Reply.error(422, "The status field is required.");
            r.account.addProperty("family_locator", body.get("status").getAsBoolean());
            return Reply.ok(HomeEndpoints.status("Family locator updated."));
        });
    }
}
