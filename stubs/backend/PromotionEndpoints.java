/*
 * Stand-in backend, promotions group: the offers the service runs, as the app's
 * RebornPromotionModel reads them. The list is BackendState.promotions, which the operator
 * fills (a test inserts records); an account sees those whose "billing_status" is empty or
 * matches its own package.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import stubs.backend.StubBackend.Reply;

final class PromotionEndpoints implements StubBackend.EndpointGroup {

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.on("GET", "/promotions", r -> {
            String plan = HomeEndpoints.text(r.account, "package");
            JsonArray list = new JsonArray();
            for (JsonObject p : s.promotions.where(p -> {
                String target = HomeEndpoints.text(p, "billing_status");
                return target.isEmpty() || target.equalsIgnoreCase(plan);
            })) {
                list.add(p);
            }
            JsonObject o = new JsonObject();
            o.add("promotions", list);
            return Reply.ok(o);
        });
    }
}
