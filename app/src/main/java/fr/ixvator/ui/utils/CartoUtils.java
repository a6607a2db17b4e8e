/*
 * Draws the polygons of a Geometry on a Google map, then moves the camera so that all of them are
 * in view. draw walks every WKT polygon, and drawPolygon adds one filled shape for each and
 * returns the points of its outer ring. Those points are collected, and zoomAndCoverAllMarkers
 * builds bounds around all of them with a 40 dp margin. updateCamera either animates or jumps, as
 * the flag asks.
 */
package fr.ixvator.ui.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.PolygonOptions;

import fr.ixvator.R;
import fr.ixvator.common.utils.CollectionUtils;
import fr.ixvator.core.ad.Geometry;
import fr.ixvator.core.ad.Polygon;
import fr.ixvator.core.ad.WKTPolygon;

import java.util.ArrayList;
import java.util.List;

public final class CartoUtils {

    private CartoUtils() {
        throw new UnsupportedOperationException();
    }

    // codes de requetes
    public static final int REQUEST_CHECK_SETTINGS = 1199;

    public static final int REQUEST_CHECK_SETTINGS_FROM_HOME_FRAGMENT = 1201;

    public static final int REQUEST_CHECK_SETTINGS_FROM_KEYWORD_SEARCH = 1202;

    public static final int REQUEST_CHECK_SETTINGS_FROM_SAVED_SEARCH_CREATION = 1203;

    /**
     * The first Polygon in the list is the outer ring and each later one is cut out as a hole.
     * Only the outer ring's points are returned for the camera bounds. The list needs at least one
     * element, because get(0) is read unconditionally.
     */
    private static List<LatLng> drawPolygon(GoogleMap map, List<Polygon> polygons, @NonNull Context context) {

        List<LatLng> allCoords = new ArrayList<>();
        PolygonOptions polygonOptions = new PolygonOptions();
        List<LatLng> coordinates = polygons.get(0).getCoords();
        int max = coordinates.size();
        for (int i = 0; i < max; i++) {
            LatLng coord = coordinates.get(i);
            polygonOptions.add(coord);
            allCoords.add(coord);
        }
        max = polygons.size();
        if (max > 1) {
            for (int i = 1; i < max; i++) {
                polygonOptions.addHole(polygons.get(i).getCoords());
            }
        }

        polygonOptions.fillColor(ContextCompat.getColor(context, R.color.lbc_orange_opaque));
        // The stroke width is in screen pixels, so the outline looks thinner on denser screens.
        polygonOptions.strokeWidth(5);
        polygonOptions.strokeColor(ContextCompat.getColor(context, R.color.lbc_orange));

        map.addPolygon(polygonOptions);

        return allCoords;
    }

    /**
     * Builds the smallest bounds that include every point, then fits the camera to them.
     * LatLngBounds.Builder.build throws IllegalStateException when no point was included, and
     * newLatLngBounds throws it when the map has not been laid out yet.
     */
    private static void zoomAndCoverAllMarkers(List<LatLng> markers, GoogleMap map, boolean animate,
                                               @NonNull Context context) throws IllegalStateException {
        // Construction de la cover
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0, size = markers.size(); i < size; i++) {
            builder.include(markers.get(i));
        }
        // projection de la cover
        int margeEnPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40.0f, context.getResources().getDisplayMetrics());
        // application de la cover et centrage
        updateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), margeEnPixels), map, animate);

    }

    public static void draw(@Nullable Geometry geometry, @NonNull GoogleMap map, @NonNull Context context, boolean animate) throws IllegalStateException {
        if (geometry != null) {
            List<WKTPolygon> wktPolygon = geometry.getWKTPolygons();
            // A null geometry or an empty polygon list leaves both the map and the camera
            // untouched.
            if (!CollectionUtils.isEmpty(wktPolygon)) {
                List<LatLng> markers = new ArrayList<>();
                for (int i = 0, size = wktPolygon.size(); i < size; i++) {
                    List<Polygon> polygon = wktPolygon.get(i).getCoordinates();
                    markers.addAll(drawPolygon(map, polygon, context));
                }
                // The camera is fitted once, after all polygons are drawn, so the view covers
                // every one of them.
                zoomAndCoverAllMarkers(markers, map, animate, context);
            }
        }

    }

    private static void updateCamera(@NonNull CameraUpdate update, @NonNull GoogleMap map, boolean animate) {
        // animateCamera moves gradually to the new view, while moveCamera jumps there at once.
        if (animate) {
            map.animateCamera(update);
        } else {
            map.moveCamera(update);
        }
    }

}
