/*
 * Stand-in backend, onboarding group: forgotten password, e-mail verification (send the mail
 * again, verify with the link's hash), the notifications a parent gets at launch, and the
 * children list of the older API that the child-setup wizard reads. Answers come from the
 * accounts, children and devices in BackendState.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;

import stubs.backend.StubBackend.Reply;
import stubs.backend.StubBackend.Request;

import static stubs.backend.AccountEndpoints.status;
import static stubs.backend.AccountEndpoints.text;

final class OnboardingEndpoints implements StubBackend.EndpointGroup {

    private final SecureRandom random = new SecureRandom();

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.open("POST", "/forget-password", r -> forgetPassword(s, r));
        b.on("GET", "/user/verify-email", r -> sendVerification(r));
        b.open("PUT", "/dashboard/verifyemail", r -> verifyEmail(s, r));
        b.on("GET", "/dashboard/notifications/feeds/atlaunch", r -> launchNotifications(s, r));
        b.on("GET", "/old/home", r -> children(s, r));
    }

    /** Records a reset request for a known address; the service mails the link and answers 204. */
    private static Reply forgetPassword(BackendState s, Request r) {
        String email = text(r.json(), "email").trim();
        if (email.isEmpty()) return Reply.error(422, "The email field is required.");
        JsonObject account = s.accountByEmail(email);
        if (account == null) return Reply.error(422, "We can't find a user with that email address.");
        account.addProperty("password_reset_requested_at", BackendState.now());
        return Reply.noContent();
    }

    /** Issues a new verification hash (the link in the mail, also in the answer's data.hash) for an address not yet verified. */
    private Reply sendVerification(Request r) {
        if (!text(r.account, "email_verified_at").isEmpty()) {
            return Reply.error(422, "Your email address is already verified.");
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hash = new StringBuilder();
        for (byte x : bytes) hash.append(String.format("%02x", x));
        r.account.addProperty("verification_hash", hash.toString());
        r.account.addProperty("verification_sent_at", BackendState.now());
        JsonObject o = status(true);
        o.addProperty("message", "Verification email sent.");
        JsonObject data = new JsonObject();
        data.addProperty("hash", hash.toString());
        o.add("data", data);
        return Reply.ok(o);
    }

    /** Verifies the address whose last mailed hash matches. */
    private static Reply verifyEmail(BackendState s, Request r) {
        String hash = text(r.json(), "hash");
        List<JsonObject> found = s.accounts.where("verification_hash", hash);
        if (hash.isEmpty() || found.isEmpty()) {
            return Reply.error(422, "This verification link is invalid or has expired.");
        }
        JsonObject account = found.get(0);
        account.addProperty("email_verified_at", BackendState.now());
        account.remove("verification_hash");
        JsonObject o = status(true);
        o.addProperty("message", "Email verified.");
        return Reply.ok(o);
    }

    /** Notifications queued for this parent (records of state.notifications with its parent_id). */
    private static Reply launchNotifications(BackendState s, Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject n : s.notifications.where("parent_id", r.account.get("id").getAsInt())) {
            JsonObject item = new JsonObject();
            item.addProperty("title", text(n, "title"));
            item.addProperty("detail", text(n, "detail"));
            item.addProperty("link", text(n, "link"));
            data.add(item);
        }
        JsonObject o = status(true);
        o.add("data", data);
        return Reply.ok(o);
    }

    /** The parent's children with their devices, in the older API's home form. */
    private static Reply children(BackendState s, Request r) {
        int parentId = r.account.get("id").getAsInt();
        JsonArray children = new JsonArray();
        for (JsonObject child : s.children.where("parent_id", parentId)) {
            JsonObject info = child.deepCopy();
            info.addProperty("child_id", text(child, "id"));
            JsonObject entry = new JsonObject();
            entry.add("child_info", info);
            List<JsonObject> devices = s.devices.where("child_id", text(child, "id"));
            entry.add("device_info", devices.isEmpty() ? new JsonObject() : devices.get(0).deepCopy());
            entry.add("package_features", new JsonArray());
            entry.add("preferences", new JsonArray());
            entry.add("notifications", new JsonArray());
            children.add(entry);
        }
        JsonObject data = new JsonObject();
        data.add("children", children);
        JsonObject o = status(true);
        o.add("data", data);
        return Reply.ok(o);
    }
}
