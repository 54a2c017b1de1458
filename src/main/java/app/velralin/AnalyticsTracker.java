/*
 * Sends Firebase Analytics events for screen views, tagging each with the parent id passed in and
 * the parent name and relation read from the saved "VelraLin" preferences.
 */
package app.velralin;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsTracker {
	public static AnalyticsTracker instance;
	Context context;

	private AnalyticsTracker(Context context) {
		this.context = context;
	}

	/**
	 * Lazily created single instance: the context from the first call is kept, and contexts passed
	 * on later calls are ignored.
	 */
	public static AnalyticsTracker getInstance(Context context) {
		if (instance == null) {
			instance = new AnalyticsTracker(context);
		}
		return instance;
	}

	/**
	 * Logs an analytics event named after the screen
	 *
	 * @param screenName name of the screen
	 **/
	public void sendScreenName(String screenName, String parentId) {
		try {
			Bundle bundle = new Bundle();
			bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
			bundle.putString("parent_id",parentId);
			bundle.putString("parent_name", Utils2.getSavedString("ParentName",context));
			bundle.putString("parent_relation", Utils2.getSavedString("PARENT_RELATION",context));
			// The screen name doubles as the event name; any exception goes to AppLogger, whose
			// methods do nothing, so failures leave no trace.
			FirebaseAnalytics.getInstance(context).logEvent(screenName, bundle);
		} catch (Exception ex) {
			AppLogger.logInfo("FTGoogleAnalytics", "sendScreenName Ex: " + ex.getMessage());
		}
	}
}
