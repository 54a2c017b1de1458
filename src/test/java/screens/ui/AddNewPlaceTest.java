package screens.ui;

import static aaaa.activities.OnboardingTestSupport.await;
import static aaaa.activities.OnboardingTestSupport.awaitQuiet;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static screens.ui.ControlsTestSupport.CHILD_ID;
import static screens.ui.ControlsTestSupport.layOut;
import static screens.ui.ControlsTestSupport.showsText;
import static screens.ui.ControlsTestSupport.signedInParent;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import app.familymap.MapsTestSupport;
import app.helpers.PrefsUtils;
import io.velralin.dashboard.R;
import stubs.backend.BackendState;

/** The child's places, and adding and deleting one on the map. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MapsTestSupport.ShadowMapFragment.class, AddNewPlaceTest.ShadowStreetGeocoder.class},
        instrumentedPackages = "com.google.android.gms.maps")
public class AddNewPlaceTest {

    /** The phone's geocoder: every point lies on 5 Elm Rd, Oxford. */
    @Implements(Geocoder.class)
    public static class ShadowStreetGeocoder {
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            Address a = new Address(Locale.UK);
            a.setAddressLine(0, "5 Elm Rd");
            a.setLocality("Oxford");
            a.setLatitude(latitude);
            a.setLongitude(longitude);
            return Collections.singletonList(a);
        }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** Signed in, location on and granted, the phone last fixed at 51.752, -1.2577. */
    private BackendState parentOnTheMove() {
        BackendState backend = signedInParent("premium");
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        PrefsUtils.putString(app, "CURRENT_LAT", "51.752");
        PrefsUtils.putString(app, "CURRENT_LON", "-1.2577");
        return backend;
    }

    /** The list of places, pulled down once so it loads from the backend. */
    private GeoFencePlaces openPlaces() throws ReflectiveOperationException {
        GeoFencePlaces screen = Robolectric.buildActivity(GeoFencePlaces.class).setup().get();
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(screen.findViewById(R.id.swipeView))).onRefresh();
        return screen;
    }

    /** The screen the given one started last, built from its intent. */
    private static AddNewPlace openedEditor(android.app.Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(AddNewPlace.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(AddNewPlace.class, next).setup().windowFocusChanged(true).get();
    }

    /** Waits for the app's dialog with this message and presses its right-hand button. */
    private static void confirm(String message) {
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()
                && showsText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), message));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void aPlaceAddedOnTheMapIsListedAndDeleted() throws ReflectiveOperationException {
        BackendState backend = parentOnTheMove();
        // The child's home, as the backend keeps it (the list offers "add" once it holds places).
        JsonObject home = new JsonObject();
        home.addProperty("kind", "place");
        home.addProperty("parent_id", "1");
        home.addProperty("child_id", Integer.parseInt(CHILD_ID));
        home.addProperty("name", "Home");
        home.addProperty("latitude", "51.75");
        home.addProperty("longitude", "-1.25");
        home.addProperty("radius", 150);
        home.addProperty("predefined", 1);
        backend.places.insert(home);

        GeoFencePlaces places = openPlaces();
        View list = places.findViewById(R.id.callLogs);
        await(() -> {
            layOut(list.getRootView());
            return showsText(list, "Home");
        });
        places.findViewById(R.id.fab_add).performClick();

        AddNewPlace editor = openedEditor(places);
        EditText address = editor.findViewById(R.id.et_PlaceAddres);
        await(() -> !MapsTestSupport.markers().isEmpty() && "5 Elm Rd, Oxford".equals(address.getText().toString()));
        MarkerOptions here = MapsTestSupport.markers().get(0);
        assertEquals(51.752, here.getPosition().latitude, 1e-9);
        ((EditText) editor.findViewById(R.id.et_PlaceName)).setText("Park");
        editor.findViewById(R.id.bt_AddPlace).performClick();

        await(() -> backend.places.where("name", "Park").size() == 1);
        JsonObject park = backend.places.where("name", "Park").get(0);
        assertEquals(CHILD_ID, park.get("child_id").getAsString());
        assertEquals("5 Elm Rd, Oxford", park.get("address").getAsString());
        assertEquals(51.752, park.get("latitude").getAsDouble(), 1e-9);
        assertEquals(150, park.get("radius").getAsInt());
        confirm(editor.getString(R.string.geo_places_places_alert_content_4));

        GeoFencePlaces reopened = Robolectric.buildActivity(GeoFencePlaces.class, shadowOf(editor).getNextStartedActivity()).setup().get();
        ListView rows = reopened.findViewById(R.id.callLogs);
        layOut(rows.getRootView());
        assertTrue(showsText(rows, "Park"));
        int row = showsText(rows.getChildAt(0), "Park") ? 0 : 1;
        rows.getChildAt(row).findViewById(R.id.rl_Child).performClick();

        AddNewPlace edit = openedEditor(reopened);
        shadowOf(edit).clickMenuItem(R.id.delete);
        confirm(edit.getString(R.string.geo_places_edit_place_alert_1_content_2));
        confirm(edit.getString(R.string.internet_schedules_alert_4_content_1));
        assertTrue(backend.places.where("name", "Park").isEmpty());
        assertEquals(1, backend.places.where("name", "Home").size());

        GeoFencePlaces after = Robolectric.buildActivity(GeoFencePlaces.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        ListView left = after.findViewById(R.id.callLogs);
        layOut(left.getRootView());
        assertTrue(showsText(left, "Home"));
        assertFalse(showsText(left, "Park"));
    }

    @Test
    public void aChildWithoutPlacesIsShownTheEmptyList() {
        parentOnTheMove();
        GeoFencePlaces places = Robolectric.buildActivity(GeoFencePlaces.class).setup().get();
        awaitQuiet();

        assertEquals(View.GONE, places.findViewById(R.id.pw).getVisibility());
        assertEquals(View.VISIBLE, places.findViewById(R.id.tv_emptysentence).getVisibility());
        assertEquals(places.getString(R.string.empty_record),
                ((android.widget.TextView) places.findViewById(R.id.tv_emptysentence)).getText().toString());
    }

    @Test
    public void aPlaceNeedsANameAndAnAddress() {
        BackendState backend = parentOnTheMove();
        // As the list of places opens it.
        Intent add = new Intent(app, AddNewPlace.class).putExtra("ForEditPlace", false);
        AddNewPlace editor = Robolectric.buildActivity(AddNewPlace.class, add).setup().windowFocusChanged(true).get();
        EditText address = editor.findViewById(R.id.et_PlaceAddres);
        await(() -> "5 Elm Rd, Oxford".equals(address.getText().toString()));

        editor.findViewById(R.id.bt_AddPlace).performClick();
        assertEquals(editor.getString(R.string.geo_places_places_alert_content_3), ShadowToast.getTextOfLatestToast());

        ((EditText) editor.findViewById(R.id.et_PlaceName)).setText("Park");
        address.setText("");
        editor.findViewById(R.id.bt_AddPlace).performClick();
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && showsText(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(),
                editor.getString(R.string.geo_places_places_alert_content_2)));
        awaitQuiet();
        assertTrue(backend.places.where("name", "Park").isEmpty());
    }
}
