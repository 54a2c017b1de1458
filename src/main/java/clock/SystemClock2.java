/*
 * Implements the Firebase Installations Clock with wall-clock time from System.currentTimeMillis,
 * served through one lazily created shared instance.
 */
package clock;

import com.google.firebase.installations.time.Clock;

public class SystemClock2 implements Clock {
    private static SystemClock2 instance;

    private SystemClock2() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static SystemClock2 getInstance() {
        if (instance == null) {
            instance = new SystemClock2();
        }
        return instance;
    }

    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
