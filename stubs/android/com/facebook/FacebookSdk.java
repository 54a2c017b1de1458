/*
 * Stand-in for the Facebook SDK's FacebookSdk (com.facebook:facebook-core is not in the build),
 * with the one setting the crash shield (app.fensatix.FensaTix) reads. No Facebook app is set up
 * here and nothing changes the setting, so it keeps the SDK's default: automatic app-event
 * logging on.
 */
package com.facebook;

public final class FacebookSdk {
    private FacebookSdk() {
    }

    public static boolean getAutoLogAppEventsEnabled() {
        return true;
    }
}
