/*
 * Static helpers shared by the app's screens. They cover string and boolean storage in the
 * "VelraLin" preferences, date and time arithmetic on formatted strings, and network and location
 * checks. They also provide a styled one-button dialog, fonts, system bar colors and alarm
 * cancelling. Several helpers catch their own exceptions and return a fallback such as "", 0,
 * false, true or null instead of throwing.
 */
package app.velralin;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import io.velralin.dashboard.R;

import cache.DevicesListElleVel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import seldaLin.models.devicesListModels.DeviceListModel;

import receiver.NotificationPublisher;

@SuppressWarnings("ALL")
public class Utils2 {

	public static String TAG = "UTILITY_FUNCTIONS";

	// COMMON SHARED PREFERENCES HANDLING METHODS

	public static void saveBoolean(String Key, boolean Val, Context cxt) {
		// All preference helpers use the "VelraLin" file, the same one LocationFinder writes.
		// apply() commits asynchronously.
		SharedPreferences settings = cxt.getSharedPreferences("VelraLin",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor saveIn = settings.edit();
		saveIn.putBoolean(Key, Val);
		saveIn.apply();
	}

	public static boolean getSavedBoolean(String Key, Context cxt) {
		SharedPreferences settings = cxt.getSharedPreferences("VelraLin",
				Context.MODE_PRIVATE);
		// A missing key reads as false, the same as a stored false.
		return settings.getBoolean(Key, false);
	}

	public static void saveString(String Key, String Val, Context cxt) {
		SharedPreferences settings = cxt.getSharedPreferences("VelraLin",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor saveIn = settings.edit();
		saveIn.putString(Key, Val);
		saveIn.apply();
	}

	/** The same saved string as getSavedString, under the name several screens call. */
	public static String getStringPreference(String Key, Context cxt) {
		return getSavedString(Key, cxt);
	}

	public static String getSavedString(String Key, Context cxt) {
		SharedPreferences settings = cxt.getSharedPreferences("VelraLin",
				Context.MODE_PRIVATE);
		// A missing key reads as an empty string.
		return settings.getString(Key, "");
	}

	// The same string write under the name other callers use.
	public static void setStringPreference(String Key, String Val, Context cxt) {
		saveString(Key, Val, cxt);
	}

	public static String currentTimestamp() {
		String currentDate = null;
		try {
			// Uses the default time zone and locale; null is returned only if formatting throws.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			currentDate = sdf.format(new Date());
		} catch (Exception exp) {
			exp.printStackTrace();
		}
		return currentDate;
	}

	public static boolean isLocationEnabled(Context context) {
		try {
			LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			int locationMode = Settings.Secure.LOCATION_MODE_OFF;
			try {
				// If the setting is absent the mode stays off, so the method returns false; any
				// other exception also yields false.
				locationMode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);
			} catch (Settings.SettingNotFoundException e) {
				e.printStackTrace();
			}
			return locationMode != Settings.Secure.LOCATION_MODE_OFF;
		} catch (Exception exp) {
		}

		return false;
	}

	public static void showGeneralDialog(Activity activity, String msg) {
		try {

			// Finished activities get no dialog; the same check repeats just before show().
			if (activity != null && !activity.isFinishing()) {
				final LayoutInflater inflater = LayoutInflater.from(activity);
				View v = inflater.inflate(R.layout.general_dialog, null);

				TextView title = v
						.findViewById(R.id.txtTitle);
				TextView text = v.findViewById(R.id.txtPara2);

				title.setTypeface(getRobotoMediumFont(activity.getBaseContext()),
						Typeface.NORMAL);
				text.setTypeface(AppConfig2.getDefaultTypeface(activity.getBaseContext()),
						Typeface.NORMAL);

				// The title is always the app name; only the body text comes from the caller.
				title.setText(activity.getString(R.string.app_name));
				text.setText(msg);
				AlertDialog.Builder builder = new AlertDialog.Builder(
						new ContextThemeWrapper(activity, android.R.style.Theme_Holo_Light_Dialog_NoActionBar));
				builder.setView(v);
				// Not cancelable by back or an outside touch, so the OK button is the only way to
				// close it.
				builder.setCancelable(false)
						.setPositiveButton(activity.getString(R.string.ok_button),
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										dialog.cancel();
									}
								});

				// Create the AlertDialog object
				final Dialog dialog = builder.create();

				// Both string resources must equal "yes", so resource qualifiers decide which
				// devices get the narrowed, centered layout.
				if (activity.getString(R.string.isTablet).equals("yes") && activity.getString(R.string.is600).equals("yes")) {
					try {
						final DisplayMetrics metrics = dialog.getContext().getResources().getDisplayMetrics();
						final int width = metrics.widthPixels;

						// On large tablets the dialog takes 4/5 of the screen width, centered
						dialog.setOnShowListener(new DialogInterface.OnShowListener() {
							@Override
							public void onShow(DialogInterface dialogInterface) {
								AlertDialog alertDialog = (AlertDialog) dialogInterface;
								try {
									View v = alertDialog.getWindow().getDecorView().findViewById(android.R.id.content);
									FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v.getLayoutParams();
									// Integer math: a 1600-pixel-wide screen gives 4 * 1600 / 5 =
									// 1280 pixels.
									layoutParams.width = 4 * width / 5;
									layoutParams.gravity = Gravity.CENTER;
									v.setLayoutParams(layoutParams);

									alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
								} catch (Exception e) {
									e.printStackTrace();
								}
							}
						});

					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				if (!activity.isFinishing()) {
					dialog.show();
				} else {
					AppLogger.logInfo(TAG, "Activity already destroyed");
				}
			} else {
				AppLogger.logInfo(TAG, "Activity already destroyed");
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.i(TAG, "Exception: " + e.getMessage());
		}
	}

	/**
	 * Loaded from the app's assets by file name, unlike the Roboto Regular and Medium helpers,
	 * which use font resources.
	 */
	public static Typeface getDosisBookFont(Context context) {
		return Typeface.createFromAsset(context.getAssets(), "Dosis-Book.ttf");
	}

	public static Typeface getDosisSemiBoldFont(Context context) {
		return Typeface
				.createFromAsset(context.getAssets(), "Dosis-SemiBold.ttf");
	}

	public static Typeface getRobotoLightFont(Context context) {
		return Typeface
				.createFromAsset(context.getAssets(), "Roboto-Light.ttf");
	}

	public static Typeface getRobotoRegularFont(Context context) {
		return ResourcesCompat.getFont(context, R.font.roboto_regular);
	}

	public static Typeface getRobotoMediumFont(Context context) {
		return ResourcesCompat.getFont(context, R.font.roboto_medium);
	}

	public static Typeface getRobotoLightTypeface(Context context) {
		return Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf");
	}

	public static Typeface getRobotoRegularTypeface(Context context) {
		return ResourcesCompat.getFont(context, R.font.roboto_regular);
	}

	public static long hoursBetween(String from, String to) {
		long totalHours = 0;
		try {
			//HH converts hour in 24 hours format (0-23), day calculation
			SimpleDateFormat format = new SimpleDateFormat("yyyy-dd-MM HH:mm:ss");

			Date d1 = null;
			Date d2 = null;

			// Both strings must match the year-day-month pattern above; a parse failure returns 0.
			d1 = format.parse(from);
			d2 = format.parse(to);

			//in milliseconds
			long diff = d2.getTime() - d1.getTime();

			// Division truncates toward zero, so a gap of 2 h 59 min counts as 2.
			long diffHours = diff / (60 * 60 * 1000);
			// Negated, so the result is positive when to is earlier than from: from 10:00:00 and
			// to 07:00:00 on the same day give -3 h, returned as 3.
			totalHours = diffHours * -1;
		} catch (Exception e) {
			totalHours = 0;
			e.printStackTrace();
		}

		return totalHours;
	}


	public static float minutesBetween(String from, String to) {
		float totalMinutes = 0;
		try {
			// Same year-day-month pattern as hoursBetween; a parse failure returns 0.
			SimpleDateFormat format = new SimpleDateFormat("yyyy-dd-MM HH:mm:ss");

			Date d1 = null;
			Date d2 = null;

			d1 = format.parse(from);
			d2 = format.parse(to);

			//in milliseconds
			float diff = d2.getTime() - d1.getTime();

			float diffMinutes = (diff / (60 * 1000));
			// Keeps only the minutes within the hour and negates them: to 90 minutes before from
			// gives -90 % 60 = -30, returned as 30; to 90 minutes after from gives -30.
			totalMinutes = (diffMinutes % 60) * -1;


		} catch (Exception e) {
			totalMinutes = 0;
			e.printStackTrace();
		}

		return totalMinutes;
	}

	public static String getLanguage(Context context) {
		String lang = "";
		try {
			// Falls back to "en" when the configured locale has no language or reading it throws.
			lang = context.getResources().getConfiguration().locale.getLanguage();
			if (lang.isEmpty()) {
				lang = "en";
			}
		} catch (Exception e) {
			lang = "en";
		}
		return lang;
	}

	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = null;
		if (cm != null) {
			activeNetwork = cm.getActiveNetworkInfo();
		}
		// True only when an active network exists and reports itself connected; a missing
		// ConnectivityManager gives false.
		return activeNetwork != null && activeNetwork.isConnected();
	}

	public static int randomInRange(int min, int max) {
		Random rand = new Random();
		// Both ends are included: min 3 and max 5 give nextInt(3) + 3, one of 3, 4 or 5. Max below
		// min makes the bound zero or negative, and nextInt throws.
		return rand.nextInt((max - min) + 1) + min;
	}

	public static double roundTo(double value, int precision) {
		if (precision < 0) throw new IllegalArgumentException();

		// new BigDecimal(double) keeps the exact binary value, so halves stored slightly low round
		// down, e.g. 2.675 at precision 2 gives 2.67; NaN or infinity throws
		// NumberFormatException.
		BigDecimal bd = new BigDecimal(value);
		bd = bd.setScale(precision, RoundingMode.HALF_UP);
		return bd.doubleValue();
	}

	public static float minutesToHours(float minutes) {
		// Float division, e.g. 90 minutes gives 1.5 hours.
		return minutes / 60;
	}

	public static void setSystemBarsColor(Activity act, int statusColor, int navigationColor) {
		Window window = act.getWindow();
		// The window must draw system bar backgrounds for the bar colors below to take effect.
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// Both color arguments are resource ids, resolved to color values here.
		window.setStatusBarColor(ContextCompat.getColor(act, statusColor));
		window.setNavigationBarColor(act.getResources().getColor(navigationColor));

	}

	public static void setStatusBarColor(Activity activity, int newColor, int navigationColor) {
		Window window = activity.getWindow();
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		// newColor is an already resolved color value, not a resource id as in setSystemBarsColor.
		window.setStatusBarColor(newColor);

	}

	public static boolean hasActiveDevice(Context context){
		List<DeviceListModel> savedDevices = DevicesListElleVel.Companion.getInstance(context).getAllDevices();
		boolean hasActiveDevice = false;
		if (savedDevices != null && !savedDevices.isEmpty()) {
			for (int position = 0; position < savedDevices.size(); position++) {
				// A device counts only when it is non-null and its active value is present and
				// equals 1. The loop stops at the first match, and a null or empty list gives
				// false.
				if (savedDevices.get(position) != null && savedDevices.get(position).getActive() != null &&
						savedDevices.get(position).getActive() == 1) {
					hasActiveDevice = true;
					break;
				}
			}
		}
		return hasActiveDevice;
	}

	public static void resetFontScale(Context context, Configuration configuration) {
		// Forces text to its default size regardless of the user's font-size setting.
		configuration.fontScale = (float) 1;

		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(metrics);
		metrics.scaledDensity = configuration.fontScale;
		// Pushes the changed configuration and metrics into the context's resources.
		context.getResources().updateConfiguration(configuration, metrics);
	}

	public static boolean isStartBeforeEnd(String startTimeInput, String endTimeInput) {

		try {
			DateFormat displayFormat = new SimpleDateFormat("HH:mm");

			// Both times parse with HH:mm onto the same base day, so 23:30 to 00:15 counts as the
			// end being before the start.
			Date startTime = displayFormat.parse(startTimeInput);
			Date endTime = displayFormat.parse(endTimeInput);

			// Equal times return false; an unparseable input returns true from the catch below.
			if (startTime.compareTo(endTime) < 0) {
				Log.d("Return", "Start Time is less");
				return true;
			}

			Log.d("Return", "End time is less");
			return false;

		} catch (ParseException e) {
			e.printStackTrace();
			return true;
		}

	}

	public static void cancelNotification(Context context){
		try {
			AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
			// Cancelling matches only an alarm whose PendingIntent used the same request code and
			// an equal intent to NotificationPublisher.
			PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 786,
					new Intent(context, NotificationPublisher.class), PendingIntent.FLAG_IMMUTABLE);
			alarmManager.cancel(pendingIntent);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static String toUtf8(String text) {
		try {
			// Encodes with the platform default charset and decodes as UTF-8, so the text is
			// unchanged when the default is UTF-8; a null text returns an empty string.
			byte b[] = (text).getBytes();
			return new String(b, "UTF-8");
		} catch (Exception e) {
			return "";
		}
	}

	public static String formatDate(String dateFormatSrc, String dateFormatDst, String dateForParase) {
		String parsedDate = "";

		// Empty formats fall back to yyyy-MM-dd for input and "dd E" for output (two-digit day and
		// short weekday name in the default locale); a null format throws here.
		if (dateFormatSrc.equals("")) {
			dateFormatSrc = "yyyy-MM-dd";
		}

		if (dateFormatDst.equals("")) {
			dateFormatDst = "dd E";
		}

		SimpleDateFormat inputFormat = new SimpleDateFormat(dateFormatSrc, Locale.getDefault());
		SimpleDateFormat outputFormat = new SimpleDateFormat(dateFormatDst, Locale.getDefault());
		try {
			// A date that does not match the input format leaves the result empty.
			parsedDate = outputFormat.format(inputFormat.parse(dateForParase));
		} catch (Exception ex) {
			AppLogger.logWarning("DATE FORMAT ERROR:", ex.getMessage());
		}

		return parsedDate;
	}

	public static String timeAgo(Date date1, Date date2, Context context) {
		// Positive when date2 is later than date1; the result reads as a positive count when date2
		// is the earlier one.
		long data = date2.getTime() - date1.getTime();

		//milliseconds
		Log.e("push1246", "data " + data);
		Log.e("push1246", "endDate " + date2.getTime());
		// Takes the remainder within a day, then within an hour, then whole minutes and the
		// leftover milliseconds within the minute. Java's % keeps the sign of data, and whole
		// hours and days are discarded.
		long different = data % 86400000;

		long hours = different % 3600000;

		long minutes = hours / 60000;

		hours %= 60000;

		long seconds = hours * -1;
		Log.e("push1246", "different " + seconds);

		// Example with date2 20 s before date1: data is -20000, minutes is 0, and the leftover is
		// -20000. Seconds becomes 20000 + 12000 = 32000, then 32.
		seconds = seconds + 12000;
		Log.e("push1246", "different1 " + seconds);
		seconds = seconds / 1000;

		Log.e("push1246", "endDate " + minutes);

		// Zero whole minutes picks the seconds form. Otherwise minutes are negated, so date2 90 s
		// before date1 gives minutes -1 and "1" plus the minutes-ago string.
		if (String.valueOf(minutes).equals("0")) {
			return String.valueOf(seconds + " " + context.getString(R.string.time_second_ago));
		} else {
			return String.valueOf(minutes * -1 + " " + context.getString(R.string.time_minute_ago));
		}

	}
}
