/*
 * Stand-in for the Facebook SDK's ExceptionAnalyzer (com.facebook.internal.instrument), which the
 * crash shield calls with each caught throwable. The SDK turns off its own features whose classes
 * appear in the stack trace; with no Facebook SDK in this build there is no feature to turn off, so
 * the throwable is logged.
 */
package crashreport;

import android.util.Log;

public final class ExceptionProcessor {
    private ExceptionProcessor() {
    }

    public static void process(Throwable throwable) {
        if (throwable != null) {
            Log.w("ExceptionProcessor", "shielded crash", throwable);
        }
    }
}
