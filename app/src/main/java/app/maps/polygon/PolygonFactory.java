package app.maps.polygon;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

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
        Iterable corners = CollectionsKt.listOf(new Pair[]{
                new Pair(north, west), new Pair(equator, west), new Pair(south, west),
                new Pair(south, equator), new Pair(south, east), new Pair(equator, east),
                new Pair(north, east), new Pair(north, equator), new Pair(north, west)});
        Collection points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(corners, 10));
        for (Pair corner : (Iterable<Pair>) corners) {
            // Each pair carries latitude first and longitude second, which matches the argument order
            // of LatLng.
            points.add(new LatLng(((Number) corner.getFirst()).doubleValue(), ((Number) corner.getSecond()).doubleValue()));
        }
    }
}
