/*
 * Stand-in backend, account group: sign-in (which also signs a new e-mail address up), the
 * account and profile, app configurations, build number, push token, logout, account removal and
 * restore, password change, a fresh session token, e-mail opt-in and complaint reset. Answers come
 * from the accounts in BackendState.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import stubs.backend.StubBackend.Reply;
import stubs.backend.StubBackend.Request;

final class AccountEndpoints implements StubBackend.EndpointGroup {

    /** Failed sign-ins allowed per address before it is locked out for LOCKOUT_MS. */
    static final int MAX_ATTEMPTS = 5;
    static final long LOCKOUT_MS = 60_000;

    /** Profile fields the account itself manages; a profile update does not overwrite them. */
    private static final String[] FIXED = {"id", "user_id", "email", "password", "package", "subscriptions",
            "active", "deleted", "created_at", "app_build", "app_version", "push_token", "failed_logins",
            "locked_until"};

    @Override
    public void register(StubBackend b) {
        BackendState s = b.getState();
        b.open("POST", "/login", r -> login(s, r));
        b.on("GET", "/account", r -> Reply.ok(account(s, r.account)));
        b.on("GET", "/profile", r -> Reply.ok(wrap("profile", profile(s, r.account))));
        b.on("PUT", "/profile", r -> updateProfile(s, r));
        b.open("GET", "/app-configurations/android", r ->
                Reply.ok(wrap("configurations", StubBackend.GSON.toJsonTree(s.configurations.where(c -> true)))));
        b.on("GET", "/v1/app-configurations/android", r -> {
            JsonObject o = new JsonObject();
            o.addProperty("app_build", text(r.account, "app_build"));
            o.addProperty("push_token", text(r.account, "push_token"));
            o.add("configurations", StubBackend.GSON.toJsonTree(s.configurations.where(c -> true)));
            return Reply.ok(o);
        });
        b.on("POST", "/update-build-number", r -> {
            JsonObject body = r.json();
            r.account.addProperty("app_build", text(body, "app_build"));
            r.account.addProperty("app_version", text(body, "app_version"));
            return Reply.ok(status(true));
        });
        b.on("POST", "/update-push-token", r -> {
            r.account.addProperty("push_token", text(r.json(), "push_token"));
            return Reply.ok(status(true));
        });
        b.on("POST", "/logout", r -> {
            s.revokeToken(r.bearerToken());
            return Reply.noContent();
        });
        b.on("POST", "/remove-account", r -> {
            r.account.addProperty("active", 0);
            r.account.addProperty("deleted", 1);
            return Reply.noContent();
        });
        b.on("POST", "/restore-account", r -> {
            r.account.addProperty("active", 1);
            r.account.addProperty("deleted", 0);
            return Reply.noContent();
        });
        b.on("PUT", "/change-password", r -> changePassword(r));
        // A new session token for the signed-in account (the dashboard trades the older token in).
        b.on("POST", "/generate-bearer-token", r -> {
            JsonObject o = status(true);
            o.addProperty("token", s.issueToken(r.account.get("id").getAsInt()));
            return Reply.ok(o);
        });
        b.on("GET", "/user/opt-in-email", r -> {
            r.account.addProperty("email_unsubscribed", "");
            return Reply.ok(status(true));
        });
        b.on("GET", "/user/email-complaints/fix", r -> {
            for (String f : new String[]{"email_complaints", "email_bounce", "bounce_type", "bounce_reason"}) {
                r.account.addProperty(f, "");
            }
            return Reply.ok(status(true));
        });
    }

    private Reply login(BackendState s, Request r) {
        JsonObject body = r.json();
        String email = text(body, "email").trim();
        String password = text(body, "password");
        // A Google or Facebook sign-in sends the provider's token instead of a password (Facebook
        // also no address); the provider has checked the user, so no password is compared.
        String social = text(body, "token");
        boolean socialSignIn = password.isEmpty() && !social.isEmpty();
        if (socialSignIn && email.isEmpty()) {
            email = "facebook-" + Integer.toHexString(social.hashCode()) + "@social.invalid";
        }
        if (email.isEmpty()) return Reply.error(422, "The email field is required.");
        if (password.isEmpty() && !socialSignIn) return Reply.error(422, "The password field is required.");

        JsonObject account = s.accountByEmail(email);
        long now = System.currentTimeMillis();
        long until = account == null || !account.has("locked_until") ? 0 : account.get("locked_until").getAsLong();
        if (until > now) {
            return Reply.error(429, "Too many login attempts. Please try again in "
                    + ((until - now + 999) / 1000) + " seconds.");
        }
        boolean isNew = account == null;
        if (isNew) {
            account = new JsonObject();
            account.addProperty("email", email);
            account.addProperty("password", password);
            account.addProperty("name", body.has("name") ? text(body, "name") : email.split("@")[0]);
            account.addProperty("phone", text(body, "phone"));
            account.addProperty("type", body.has("type") ? text(body, "type") : "parent");
            account.addProperty("relationship", text(body, "relationship"));
            account.addProperty("gender", text(body, "gender"));
            account.addProperty("language", body.has("language") ? text(body, "language") : "en");
            account.addProperty("package", "free");
            account.addProperty("active", 1);
            account.addProperty("deleted", 0);
            account.add("subscriptions", new JsonArray());
            account.addProperty("created_at", BackendState.now());
            int id = s.accounts.insert(account);
            account.addProperty("user_id", id);
        } else if (!socialSignIn && !text(account, "password").equals(password)) {
            int failed = (account.has("failed_logins") ? account.get("failed_logins").getAsInt() : 0) + 1;
            if (failed >= MAX_ATTEMPTS) {
                account.addProperty("locked_until", now + LOCKOUT_MS);
                failed = 0;
            }
            account.addProperty("failed_logins", failed);
            return Reply.error(422, "These credentials do not match our records.");
        }
        account.remove("failed_logins");
        account.remove("locked_until");
        OnboardingEndpoints.pairPhones(s, account);

        int id = account.get("id").getAsInt();
        String token = s.issueToken(id);
        JsonObject user = new JsonObject();
        user.addProperty("user_id", id);
        for (String f : new String[]{"name", "email", "type", "relationship", "language"}) {
            user.addProperty(f, text(account, f));
        }
        user.add("super_user_id", account.has("super_user_id") ? account.get("super_user_id") : null);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("child_count", s.children.where("parent_id", id).size());
        data.add("user", user);

        JsonObject o = status(true);
        o.addProperty("token", token);
        o.addProperty("passport_token", s.issueToken(id));
        o.addProperty("is_new", isNew ? 1 : 0);
        o.add("data", data);
        return Reply.ok(o);
    }

    private static JsonObject account(BackendState s, JsonObject account) {
        JsonObject o = new JsonObject();
        o.add("profile", profile(s, account));
        JsonObject email = new JsonObject();
        email.addProperty("email_verified_at", text(account, "email_verified_at"));
        email.addProperty("email_bounce", text(account, "email_bounce"));
        email.addProperty("bounce_type", text(account, "bounce_type"));
        email.addProperty("bounce_reason", text(account, "bounce_reason"));
        email.addProperty("email_complaints", text(account, "email_complaints"));
        email.addProperty("email_unsubscribed", text(account, "email_unsubscribed"));
        o.add("email_status", email);
        o.add("billing", wrap("subscriptions", account.get("subscriptions").deepCopy()));
        return o;
    }

    private static JsonObject profile(BackendState s, JsonObject account) {
        JsonObject p = account.deepCopy();
        p.remove("password");
        p.remove("subscriptions");
        p.remove("failed_logins");
        p.remove("locked_until");
        p.addProperty("child_count", s.children.where("parent_id", account.get("id").getAsInt()).size());
        return p;
    }

    private static Reply updateProfile(BackendState s, Request r) {
        JsonObject body = r.json();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (!isFixed(e.getKey()) && e.getValue().isJsonPrimitive()) {
                r.account.add(e.getKey(), e.getValue());
            }
        }
        JsonObject o = status(true);
        o.add("profile", profile(s, r.account));
        return Reply.ok(o);
    }

    private static Reply changePassword(Request r) {
        JsonObject body = r.json();
        String password = text(body, "password");
        if (password.isEmpty()) return Reply.error(422, "The password field is required.");
        if (!password.equals(text(body, "password_confirmation"))) {
            return Reply.error(422, "The password confirmation does not match.");
        }
        if (body.has("current_password") && !text(body, "current_password").equals(text(r.account, "password"))) {
            return Reply.error(422, "The current password is incorrect.");
        }
        r.account.addProperty("password", password);
        // The app takes a 204 (no body) as a changed password.
        return Reply.noContent();
    }

    private static boolean isFixed(String key) {
        for (String f : FIXED) if (f.equals(key)) return true;
        return false;
    }

    static String text(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static JsonObject status(boolean ok) {
        JsonObject o = new JsonObject();
        o.addProperty("status", ok);
        return o;
    }

    static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
