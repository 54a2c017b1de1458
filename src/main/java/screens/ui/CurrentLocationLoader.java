/*
 * Runs the current-location setup of AddNewPlace again; loadCurrentLocation posts it to the main
 * looper when its own attempt throws. It starts a new LocationFinder, reveals the form and reads
 * the stored "CURRENT_LAT" and "CURRENT_LON" strings with the same fixed fallbacks. It then
 * highlights the 100ft button and draws a 150 radius through showRadiusOnMap. It writes the
 * activity's fields directly, so prefs and the views must already be set.
 */
package screens.ui;

import android.graphics.Color;
import android.util.Log;
import android.view.View;

import app.velralin.LocationFinder;

import io.velralin.dashboard.R;

class CurrentLocationLoader implements Runnable {
    final AddNewPlace outer;

    CurrentLocationLoader(AddNewPlace outer) {
        this.outer=outer;
    }

    @Override
    public void run() {
        outer.locationTracker = new LocationFinder(outer.getApplicationContext());
        outer.locationTracker.startLocationUpdates(outer.getApplicationContext());
        try {
            outer.progressWheel.setVisibility(View.GONE);
            outer.container.setVisibility(View.VISIBLE);
            outer.latitude = Double.parseDouble(outer.prefs.getString("CURRENT_LAT", "37.0902"));
            outer.longitude = Double.parseDouble(outer.prefs.getString("CURRENT_LON", "95.7129"));
            outer.button100ft.setBackgroundResource(R.drawable.rect_blue);
            outer.button100ft.setTextColor(Color.WHITE);
            outer.button200ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
            outer.button500ft.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
            outer.button1mile.setBackgroundResource(R.drawable.rect_gray_with_white_stroke);
            outer.showRadiusOnMap(outer.latitude, outer.longitude, 150.0, 13, 16, "100");
        } catch (Exception e) {
            // A second failure is only logged, with no further retry.
            Log.e("locationForTest", "Main Thread:" + e.getMessage());
        }
    }
}
