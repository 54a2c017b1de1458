package app.familymap;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.maps.zzi;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The map engine for tests. Google Play services, which draws the maps, is not there under
 * Robolectric, so a map fragment never calls the app's onMapReady. These shadows hand the
 * callbacks the app gives getMapAsync a real GoogleMap over a stand-in engine (a Proxy of its
 * delegate interface) that keeps the markers the app puts on the map. A test that opens a map
 * names the shadows and lets Robolectric instrument the maps package:
 * {@code @Config(shadows = {...}, instrumentedPackages = "com.google.android.gms.maps")}.
 */
public final class MapsTestSupport {

    /** The markers on the latest map handed out, as the app added them (cleared with the map). */
    private static final List<MarkerOptions> markers = new ArrayList<>();

    private MapsTestSupport() {
    }

    /** The markers the app shows on its map now. */
    public static List<MarkerOptions> markers() {
        return markers;
    }

    /** The first shown marker with this title, or null. */
    public static MarkerOptions marker(String title) {
        for (MarkerOptions m : markers) {
            if (title.equals(m.getTitle())) return m;
        }
        return null;
    }

    /** As Play services does once its engine is loaded: the map comes to the callback later. */
    private static void handOutMap(OnMapReadyCallback callback) {
        markers.clear();
        CameraUpdateFactory.zza(engine(ICameraUpdateFactoryDelegate.class));
        BitmapDescriptorFactory.zza(engine(zzi.class));
        GoogleMap map = new GoogleMap(engine(IGoogleMapDelegate.class));
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    /** A stand-in for one of the engine's interfaces: keeps markers, answers others with stand-ins. */
    @SuppressWarnings("unchecked")
    private static <T> T engine(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "equals":
                    return proxy == args[0];
                case "hashCode":
                    return System.identityHashCode(proxy);
                case "toString":
                    return "map engine stand-in " + type.getSimpleName();
                default:
                    break;
            }
            if (type == IGoogleMapDelegate.class && method.getName().equals("addMarker")) {
                markers.add((MarkerOptions) args[0]);
            } else if (type == IGoogleMapDelegate.class && method.getName().equals("clear")) {
                markers.clear();
            }
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == int.class) return 0;
            if (r == long.class) return 0L;
            if (r == float.class) return 0f;
            if (r == double.class) return 0d;
            if (r.isInterface() && r.getName().startsWith("com.google.android.gms.")) return engine(r);
            return null;
        });
    }

    /** SupportMapFragment (androidx) under the stand-in engine. */
    @Implements(SupportMapFragment.class)
    public static class ShadowSupportMapFragment {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            handOutMap(callback);
        }
    }

    /** MapFragment (framework fragment) under the stand-in engine. */
    @Implements(MapFragment.class)
    public static class ShadowMapFragment {
        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            handOutMap(callback);
        }
    }
}
