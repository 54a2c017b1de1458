package app.velralin;

/**
 * Every method is a no-op, so messages passed here are discarded.
 */
public class AppLogger {
	public static void logInfo(String TAG, String message) {
	}

	public static void logError(String TAG, String message) {
	}

	public static void logWarning(String TAG, String message) {
	}
}
