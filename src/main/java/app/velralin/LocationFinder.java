/*
 * Saves the device position and a reverse-geocoded address into the "VelraLin" preferences, where
 * the Utils2 getters can read them. startLocationUpdates posts a request for updates to the main
 * looper, using the network provider or GPS when network is off. It then immediately stores the
 * last known fix. The LocationUpdateListener unregisters itself on its first fix and stores that
 * fix too, so one call can save twice: a cached position now and a fresh one later. Both paths go
 * through saveLocation, which also geocodes when a network is connected.
 */
package app.velralin;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * Reads the last known location and requests one fresh fix. Coordinates and a geocoded address are
 * stored in the "VelraLin" preferences.
 */
public class LocationFinder {

	/**
	 * Reset to empty on each start and set to "Not known" when geocoding yields no list.
	 */
	String locationStatus = "";
	/**
	 * Kept between calls: if a later geocoder lookup throws, the list from the earlier lookup is
	 * read again below.
	 */
	List<Address> addresses;
	Context context;
	SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;
	boolean networkEnabled;
	boolean gpsEnabled;
	String separator = " ";
	/**
	 * -1 until a provider is chosen; 0 for network, 1 for GPS, and set to 1 again whenever a fresh
	 * fix arrives.
	 */
	int providerType = -1;
	private LocationManager locationManager = null;
	private LocationUpdateListener listener = null;

	public LocationFinder(Context context) {
		this.context = context;
		prefs = context.getSharedPreferences("VelraLin", 0);
		prefsEditor = prefs.edit();
	}

	private void saveLocation(Location loc) {
		double latitude = loc.getLatitude();
		double longitude = loc.getLongitude();
		// Accuracy in metres kept to one decimal, e.g. 14.27 becomes 14.3.
		double accuracy = Utils2.roundTo(loc.getAccuracy(), 1);

		prefsEditor.putString("CURRENT_LAT", String.valueOf(latitude));
		prefsEditor.putString("CURRENT_LON", String.valueOf(longitude));
		prefsEditor.putString("CURRENT_ACCURACY", String.valueOf(accuracy));
		// Coordinates are written before geocoding, so they are saved even when offline or when
		// the lookup fails.
		prefsEditor.apply();

		if (Utils2.isNetworkConnected(context)) {
			Geocoder geocoder = new Geocoder(context);
			try {
				// Asks for at most one address; only the first result is read below.
				addresses = geocoder.getFromLocation(latitude, longitude, 1);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (addresses != null) {
				// An empty result list makes get(0) throw, which the catch below absorbs, leaving
				// the stored address keys unchanged.
				try {
					String subLocality = addresses.get(0).getSubLocality();
					// The second address line is what gets stored as the city.
					String city = addresses.get(0).getAddressLine(1);
					String state = addresses.get(0).getAdminArea();
					String country = addresses.get(0).getCountryName();
					Address address = addresses.get(0);
					// Joins the first address line (empty when the address has at most one line),
					// the locality and the country as "line, locality, country"; a null locality
					// prints as "null".
					String currentAddress = String.format("%s, %s, %s",
							address.getMaxAddressLineIndex() > 0 ? address.getAddressLine(0) : "",
							address.getLocality(),
							address.getCountryName());

					prefsEditor.putString("CURRENT_LOCALITY", subLocality);
					prefsEditor.putString("CURRENT_CITY", city);
					prefsEditor.putString("CURRENT_PROVINCE", state);
					prefsEditor.putString("CURRENT_COUNTRY", country);
					prefsEditor.putString("CURRENT_ADDRESS", currentAddress);

					prefsEditor.apply();
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				locationStatus = "Not known";
			}
		}
	}

	public void startLocationUpdates(Context context) {
		locationStatus = "";
		try {
			// The manager comes from the constructor's context, while the permission checks below
			// use the context passed to this method.
			locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);

			listener = new LocationUpdateListener();

			// Network is preferred: GPS is used only when the network provider is disabled, and
			// nothing is requested when both are off.
			gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

			if (networkEnabled) {
				AppLogger.logInfo("LocationLib", "MyLocation::NetworkProvider");
				providerType = 0;

				// Location updates are requested on the main looper
				Handler uiHandler = new Handler(Looper.getMainLooper());
				// Posting to the main looper gives this requestLocationUpdates overload the Looper
				// thread it needs; if this method runs on the main thread, the runnable runs only
				// after it returns.
				uiHandler.post(new Runnable() {
					@Override
					public void run() {

						AppLogger.logInfo("LocationLib", "2 - Thread to fetch Information");

						// Either fine or coarse permission is enough; with neither, the request is
						// skipped silently.
						if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
								ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
							// No location permission granted
							return;
						}
						// Zero minimum time and distance ask for the next fix as soon as possible;
						// the listener removes itself after the first one.
						locationManager.requestLocationUpdates(
								LocationManager.NETWORK_PROVIDER,
								0,
								0,
								listener);
					}
				});

			} else if (gpsEnabled) {
				AppLogger.logWarning("LocationLib", "MyLocation::GPSProvider");
				providerType = 1;

				Handler uiHandler = new Handler(Looper.getMainLooper());
				uiHandler.post(new Runnable() {
					@Override
					public void run() {

						AppLogger.logInfo("LocationLib", "2 - Thread to fetch Information");

						if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
								ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
							return;
						}
						locationManager.requestLocationUpdates(
								LocationManager.GPS_PROVIDER,
								0,
								0,
								listener);
					}
				});
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The cached read also needs at least one of the two permissions; without them nothing is
		// saved.
		if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
				ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
			return;
		}
		// Prefers the cached network fix and falls back to the cached GPS fix; when both are null
		// nothing is saved here.
		Location loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		if (loc == null) {
			loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		if (loc != null) {
			saveLocation(loc);
		}
	}

	/**
	 * Inner class so it can reach the finder's locationManager, listener field and saveLocation.
	 */
	class LocationUpdateListener implements LocationListener {
		@Override
		public void onLocationChanged(Location loc) {
			try {
				// Removing updates first makes this a one-shot listener, so later fixes do not
				// overwrite the stored one.
				locationManager.removeUpdates(listener);
			} catch (Exception e) {
				e.printStackTrace();
			}

			providerType = 1;
			saveLocation(loc);
		}

		/**
		 * Provider and status changes are ignored; only a delivered fix matters.
		 */
		@Override
		public void onProviderDisabled(String provider) {
		}

		@Override
		public void onProviderEnabled(String provider) {
		}

		@Override
		public void onStatusChanged(String provider, int status, Bundle extras) {
		}
	}

}
