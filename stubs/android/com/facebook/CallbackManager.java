/*
 * Stand-in for the Facebook SDK's CallbackManager (com.facebook:facebook-login is not in the
 * build). It only carries the callback a screen registers with LoginManager.
 */
package com.facebook;

public interface CallbackManager {

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager() {
            };
        }
    }
}
