/*
 * Stand-in for the Facebook SDK's LoginManager (com.facebook:facebook-login is not in the build).
 * There is no Facebook app or account on this machine, so a sign-in ends at once in the
 * registered callback's onError; logOut has no Facebook session to end.
 */
package com.facebook.login;

import androidx.activity.result.ActivityResultRegistryOwner;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new HashMap<>();

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
    }

    public void logInWithReadPermissions(ActivityResultRegistryOwner owner, CallbackManager callbackManager,
                                         Collection<String> permissions) {
        FacebookCallback<LoginResult> callback = callbacks.get(callbackManager);
        if (callback != null) {
            callback.onError(new FacebookException("Facebook sign-in is not available on this device"));
        }
    }

    public void logOut() {
    }
}
