/*
 * Stand-in backend, co-parents group: the list of co-parents an account has invited, a new
 * invitation, resending one and cancelling (revoking) one. Invitations live in
 * BackendState.invites, one record per invited address, with the fields the app's
 * CalveRexListRebornModel reads.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import stubs.backend.StubBackend.Reply;
import stubs.backend.StubBackend.Request;

final class CoParentEndpoints implements StubBackend.EndpointGroup {

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.on("GET", "/co-parents", r -> {
            JsonArray data = new JsonArray();
            for (JsonObject invite : s.invites.where("parent_id", r.account.get("id").getAsInt())) {
                data.add(invite);
            }
            JsonObject o = new JsonObject();
            o.add("data", data);
            return Reply.ok(o);
        });
        b.on("POST", "/invite-co-parent", r -> invite(s, r));
        b.on("POST", "/resend-co-parent-invitation", r -> {
            JsonObject invite = find(s, r);
            if (invite == null) return Reply.error(404, "Invitation not found.");
            invite.addProperty("invited_at", BackendState.now());
            return Reply.ok(message("Invitation sent again."));
        });
        b.on("POST", "/cancel-co-parent-invitation", r -> {
            JsonObject invite = find(s, r);
            if (invite == null) return Reply.error(404, "Invitation not found.");
            s.invites.remove(invite.get("id").getAsInt());
            return Reply.ok(message("Invitation cancelled."));
        });
    }

    private Reply invite(BackendState s, Request r) {
        JsonObject body = r.json();
        String name = text(body, "name").trim();
        String email = text(body, "email").trim();
        String type = text(body, "type").trim();
        if (name.isEmpty()) return Reply.error(422, "The name field is required.");
        if (email.isEmpty()) return Reply.error(422, "The email field is required.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Reply.error(422, "The email must be a valid email address.");
        if (email.equalsIgnoreCase(text(r.account, "email"))) {
            return Reply.error(422, "You cannot invite yourself.");
        }
        int parentId = r.account.get("id").getAsInt();
        List<JsonObject> same = s.invites.where(i -> i.get("parent_id").getAsInt() == parentId
                && i.get("email").getAsString().equalsIgnoreCase(email));
        if (!same.isEmpty()) return Reply.error(422, "The email has already been invited.");

        JsonObject invited = s.accountByEmail(email);
        JsonObject invite = new JsonObject();
        invite.addProperty("parent_id", parentId);
        invite.addProperty("name", name);
        invite.addProperty("email", email);
        invite.addProperty("type", type);
        invite.addProperty("relationship", type);
        invite.addProperty("co_status", "pending");
        invite.addProperty("active", "0");
        invite.addProperty("deleted", "0");
        invite.addProperty("invited_at", BackendState.now());
        int id = s.invites.insert(invite);
        // The invited person's account id when they already have one, else the invitation's id.
        invite.addProperty("user_id", invited != null ? invited.get("id").getAsInt() : id);
        return Reply.ok(message("Invitation sent."));
    }

    /** The caller's invitation named by "user_id" in the body, or null. */
    private static JsonObject find(BackendState s, Request r) {
        String userId = text(r.json(), "user_id");
        int parentId = r.account.get("id").getAsInt();
        List<JsonObject> found = s.invites.where(i -> i.get("parent_id").getAsInt() == parentId
                && i.get("user_id").getAsString().equals(userId));
        return found.isEmpty() ? null : found.get(0);
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
