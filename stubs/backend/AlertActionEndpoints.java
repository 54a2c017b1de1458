/*
 * Stand-in backend, alert-action group: the parent's answers to a child's alerts. Approving or
 * blocking a newly installed app (/approve-app), asking the child to charge (charge-device),
 * answering a pick-me-up request (pick-me-up); the SOS answer is in the home group. Each answer
 * is kept on the child's record in BackendState.children ("app_approvals", "charge_requests",
 * "pick_me_up_replies"), and only for a child of the signed-in account.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.backend.StubBackend.Reply;
import stubs.backend.StubBackend.Request;

final class AlertActionEndpoints implements StubBackend.EndpointGroup {

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.on("POST", "/approve-app", r -> {
            JsonObject body = r.json();
            if (AccountEndpoints.text(body, "app_package").isEmpty()) {
                return Reply.error(422, "The app package field is required.");
            }
            if (!body.has("approve")) return Reply.error(422, "The approve field is required.");
            return withDevice(s, r, AccountEndpoints.text(body, "child_id"), "app_approvals", body);
        });
        b.on("POST", "/devices/{device}/charge-device", r -> withDevice(s, r, r.param("device"), "charge_requests", r.json()));
        b.on("POST", "/devices/{device}/pick-me-up", r -> withDevice(s, r, r.param("device"), "pick_me_up_replies", r.json()));
    }

    /** Adds the answer, with the time it came, to the child's list under field. */
    private static Reply withDevice(BackendState s, Request r, String childId, String field, JsonObject answer) {
        JsonObject device = s.children.get(childId);
        if (device == null || !device.has("parent_id")
                || device.get("parent_id").getAsInt() != r.account.get("id").getAsInt()) {
            return Reply.error(404, "Child not found.");
        }
        if (!device.has(field)) device.add(field, new JsonArray());
        JsonObject entry = answer.deepCopy();
        entry.addProperty("answered_at", BackendState.now());
        device.getAsJsonArray(field).add(entry);
        JsonObject o = AccountEndpoints.status(true);
        o.addProperty("message", "Sent to the device.");
        return Reply.ok(o);
    }
}
