/*
 * Stand-in backend, billing group: the unfinished purchase an account leaves when it backs out of
 * a plan's purchase (POST /pending-purchase). The record is kept in BackendState.pendingPurchases
 * and the answer carries the reminder the app shows for it. No Play purchase is granted here:
 * there is no store to ask, so a Play purchase sent for verification
 * (POST /v1/google/get-acknowledgement) is verified only when its token is already one of the
 * account's subscriptions ("purchase_token"), and refused otherwise. A prepaid code (POST /ipn)
 * grants its plan once, and only a code the operator issued: the "prepaid_codes" ({"code", "plan"}
 * records) of the "operator" part of the reports JSON (BackendState.reports), none when no file or
 * test gives them.
 */
package stubs.backend;

import com.google.gson.JsonArray;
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
        b.on("POST", "/ipn", r -> redeemPrepaidCode(s, r));
    }

    /**
     * Grants the plan of an unused prepaid code: adds it to the account's subscriptions (which the
     * account answer lists) and marks the code used by that account. Unknown or used codes: 422.
     */
    private static Reply redeemPrepaidCode(BackendState s, StubBackend.Request r) {
        String code = HomeEndpoints.text(r.json(), "code");
        JsonElement operator = s.reports.isJsonObject() ? s.reports.getAsJsonObject().get("operator") : null;
        JsonElement codes = operator != null && operator.isJsonObject() ? operator.getAsJsonObject().get("prepaid_codes") : null;
        for (JsonElement e : codes != null && codes.isJsonArray() ? codes.getAsJsonArray() : new JsonArray()) {
            JsonObject held = e.getAsJsonObject();
            if (code.isEmpty() || !HomeEndpoints.text(held, "code").equals(code) || held.has("used_by")) continue;
            held.addProperty("used_by", r.account.get("id").getAsInt());
            JsonObject subscription = new JsonObject();
            subscription.addProperty("plan", HomeEndpoints.text(held, "plan"));
            subscription.addProperty("psp", "Prepaid");
            subscription.addProperty("created_at", BackendState.now());
            r.account.getAsJsonArray("subscriptions").add(subscription);
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            o.add("subscription", subscription);
            return Reply.ok(o);
        }
        return Reply.error(422, "The prepaid code is not valid or has already been used.");
    }
}
