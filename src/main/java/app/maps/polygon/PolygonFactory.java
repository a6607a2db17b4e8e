package app.maps.polygon;

import Qd0.k_2;

import kotlin.collections.CollectionsKt;
import Rd0.x_2;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;

public abstract class PolygonFactory {

    public static final int DEFAULT_INDEX = 0;

    static {
        // Outline points spanning the whole globe, converted to LatLng
        Double north = 89.99;
        Double west = -179.99;
        Double equator = 0.0;
        Double south = -89.99;
        Double east = 179.99;
        // Nine points with the last repeating the first, so the ring closes. The bounds stay just
        // inside ±90 latitude and ±180 longitude.
        Iterable corners = CollectionsKt.listOf(new k_2[]{
                new k_2(north, west), new k_2(equator, west), new k_2(south, west),
                new k_2(south, equator), new k_2(south, east), new k_2(equator, east),
                new k_2(north, east), new k_2(north, equator), new k_2(north, west)});
        Collection points = new ArrayList<>(x_2.o(corners, 10));
        for (k_2 corner : (Iterable<k_2>) corners) {
            // Each k_2 carries latitude in a and longitude in b, which matches the argument order
            // of LatLng.
            points.add(new LatLng(((Number) corner.a).doubleValue(), ((Number) corner.b).doubleValue()));
        }
    }
}
