/*
 * Stand-in backend, billing group: the unfinished purchase an account leaves when it backs out of
 * a plan's purchase (POST /pending-purchase). The record is kept in BackendState.pendingPurchases
 * and the answer carries the reminder the app shows for it. No purchase is ever granted here:
 * there is no store to ask, so a Play purchase sent for verification
 * (POST /v1/google/get-acknowledgement) is verified only when its token is already one of the
 * account's subscriptions ("purchase_token"), and refused otherwise.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubs.backend.StubBackend.Reply;

final class BillingEndpoints implements StubBackend.EndpointGroup {

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.on("POST", "/pending-purchase", r -> {
            JsonObject body = r.json();
            String product = HomeEndpoints.text(body, "product_name");
            if (product.isEmpty()) return Reply.error(422, "The product name field is required.");
            JsonObject pending = new JsonObject();
            pending.addProperty("parent_id", r.account.get("id").getAsInt());
            pending.addProperty("sub_id", HomeEndpoints.text(body, "sub_id"));
            pending.addProperty("product_name", product);
            pending.addProperty("product_price", HomeEndpoints.text(body, "product_price"));
            pending.addProperty("created_at", BackendState.now());
            s.pendingPurchases.insert(pending);
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            o.addProperty("title", "Your " + product + " plan is waiting");
            o.addProperty("message", "You have not finished your purchase of " + product + ".");
            return Reply.ok(o);
        });
        b.on("POST", "/v1/google/get-acknowledgement", r -> {
            String token = HomeEndpoints.text(r.json(), "purchase_token");
            if (token.isEmpty()) return Reply.error(422, "The purchase token field is required.");
            for (JsonElement sub : HomeEndpoints.subscriptions(r.account)) {
                if (sub.isJsonObject() && token.equals(HomeEndpoints.text(sub.getAsJsonObject(), "purchase_token"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("status", true);
                    o.addProperty("message", "Purchase verified.");
                    return Reply.ok(o);
                }
            }
            return Reply.error(422, "The purchase could not be verified.");
        });
    }
}
