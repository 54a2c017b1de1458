/*
 * Logging facade whose methods all have empty bodies, so every call across the app discards its
 * tag and message. Output appears only where code calls android.util.Log directly, as Utils2 does.
 */
package app.velralin;

public class AppLogger {
	public static void logInfo(String TAG, String message) {
	}

	public static void logError(String TAG, String message) {
	}

	public static void logWarning(String TAG, String message) {
	}

	// The same no-op logging under the names the other logger spellings call.
	public static void log(String TAG, String message) {
	}

	public static void logEvent(String TAG, String message) {
	}

	public static void debug(String TAG, String message) {
	}

	public static void info(String TAG, String message) {
	}

	public static void error(String TAG, String message) {
	}

	public static void warn(String TAG, String message) {
	}

	public static void verbose(String TAG, String message) {
	}

	public static void logResponse(String TAG, String message) {
	}
}
