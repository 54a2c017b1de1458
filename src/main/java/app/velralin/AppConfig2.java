/*
 * Holds app-wide settings: the backend base URL, which uses a fixed default when the property is
 * unset, a debug flag that starts false, and the default Roboto Regular typeface loaded from font
 * resources.
 */
package app.velralin;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

import io.velralin.dashboard.R;

@SuppressWarnings("ALL")
public class AppConfig2 {
	// The JVM property backend.url points this at another backend (see app.helpers.UrlConfig).
	public static String baseUrl = System.getProperty("backend.url", "https://mesh2.service.example/");
	public static boolean debugEnabled = false;

	public static Typeface getDefaultTypeface(Context context) {
		Typeface typeface;

		typeface = ResourcesCompat.getFont(context, R.font.roboto_regular);
		return typeface;
	}
}
