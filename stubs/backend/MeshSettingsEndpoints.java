/*
 * Stand-in backend, mesh settings group: a child's setting changed from the older settings calls
 * (PUT dashboard/settings/android/feature/{child_id}, body {"name", "status", "value"}), as the
 * emergency-unlock screen sends a new phone-lock PIN. The setting is kept on the child's record in
 * BackendState.children under "settings" (name -> {"status", "value"}), only for a child of the
 * signed-in account, and answered in the mesh form {"status": "200", "message": ...}.
 */
package stubs.backend;

import com.google.gson.JsonObject;

import stubs.backend.StubBackend.Reply;

final class MeshSettingsEndpoints implements StubBackend.EndpointGroup {

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.on("PUT", "/dashboard/settings/android/feature/{child_id}", r -> {
            JsonObject child = HomeEndpoints.child(s, r, r.param("child_id"));
            if (child == null) return Reply.error(404, "Child not found.");
            JsonObject body = r.json();
            String name = HomeEndpoints.text(body, "name");
            if (name.isEmpty()) return Reply.error(422, "The name field is required.");
            if (!child.has("settings")) child.add("settings", new JsonObject());
            JsonObject setting = new JsonObject();
            setting.addProperty("status", HomeEndpoints.text(body, "status"));
            setting.addProperty("value", HomeEndpoints.text(body, "value"));
            child.getAsJsonObject("settings").add(name, setting);
            JsonObject o = new JsonObject();
            o.addProperty("status", "200");
            o.addProperty("message", "Setting updated.");
            return Reply.ok(o);
        });
    }
}
