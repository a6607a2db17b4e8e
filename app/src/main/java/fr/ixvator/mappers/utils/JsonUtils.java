package fr.ixvator.mappers.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.core.ad.Geometry;
import fr.ixvator.core.ad.Polygon;
import fr.ixvator.core.ad.PolygonType;
import fr.ixvator.core.ad.WKTPolygon;
import fr.ixvator.exceptions.LBCException;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON utils methods.
 */
public final class JsonUtils {

    /**
     * Not instantiable.
     */
    private JsonUtils() {
        // Throwing here keeps even reflective instantiation from producing an instance of this
        // static-only class.
        throw new UnsupportedOperationException();
    }

    /**
     * Parse a {@link org.json.JSONObject} to a {@link Geometry}.
     *
     * @param object must not be null, JSONObject to parse.
     * @return Geometry, parsed object.
     * @throws LBCException if the status is not OK, the "WKT_json" content or its coordinates are invalid, or the polygon type is not managed.
     */
    @NonNull
    public static Geometry parseGeometry(@NonNull JSONObject object) throws LBCException {
        Geometry geometry = new Geometry();
        List<WKTPolygon> polygons = new ArrayList<>();

        try {
            // optString never returns null, so an absent "status" becomes an empty string and
            // fails the "OK" check below.
            String status = object.optString("status");

            if (status == null || !status.equals("OK")) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "zsearch found no results");
            }

            // The WKT payload is a JSON document encoded as a string inside the response, so it is
            // parsed a second time on the next line.
            String WKTString = object.optString("WKT_json");

            // A missing "WKT_json" yields an empty string, which fails to parse and surfaces
            // through the JSONException handler as a protocol error.
            JSONObject WKTObject = new JSONObject(WKTString);

            // valueOf throws IllegalArgumentException, not JSONException, for an unknown type
            // name, so that case is caught here and reported as an unmanaged WKT type. The
            // French locale is fixed so the upper-casing does not depend on the device locale.
            try {
                geometry.setPolygonType(PolygonType.valueOf(WKTObject.optString("type").toUpperCase(Locale.FRENCH)));
            } catch (IllegalArgumentException e) {
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "Unable to parse this WKT type");
            }
            PolygonType polygonType = geometry.getPolygonType();
            // A MULTIPOLYGON's coordinates are one nesting level deeper than a POLYGON's, so each
            // element is handed to createPolygon separately.
            if (PolygonType.MULTIPOLYGON.equals(polygonType)) {
                JSONArray jsonArray = JsonUtils.getJsonArrayForKey(WKTObject, "coordinates");

                int arraySize = jsonArray.length();
                for (int i = 0; i < arraySize; i++) {
                    WKTPolygon polygon = JsonUtils.createPolygon(jsonArray.getJSONArray(i));
                    polygons.add(polygon);
                }

                geometry.setPolygons(polygons);
            } else if (PolygonType.POLYGON.equals(polygonType)) {
                // For a POLYGON the whole coordinates array is a single polygon, so exactly one
                // WKTPolygon is added.
                JSONArray jsonArray = JsonUtils.getJsonArrayForKey(WKTObject, "coordinates");

                WKTPolygon polygon = JsonUtils.createPolygon(jsonArray);
                polygons.add(polygon);

                geometry.setPolygons(polygons);
            } else {
                // Only MULTIPOLYGON and POLYGON are handled; any other PolygonType constant ends
                // up here.
                throw new LBCException(ErrorType.ERROR_PROTOCOL, "Unable to parse this WKT type");
            }

        } catch (JSONException e) {

            // Every JSON read failure below, including a malformed nested array, is reported with
            // the same protocol error and message as a non-OK status.
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "zsearch found no results");
        }

        return geometry;

    }

    /**
     * Creates new WKTPolygon from JSONArray.
     *
     * @param array must not be null, source JSONArray.
     * @return WKTPolygon, created WKTPolygon.
     * @throws LBCException if array's format is incorrect.
     * @throws JSONException if array's values can't be read
     */
    @NonNull
    private static WKTPolygon createPolygon(@NonNull JSONArray array) throws LBCException, JSONException {
        // Each entry of the array is one ring and becomes one Polygon of the returned WKTPolygon.
        List<Polygon> coordinates = JsonUtils.createsCoordinates(array);
        WKTPolygon WKTPolygon = new WKTPolygon();
        WKTPolygon.setCoordinates(coordinates);

        return WKTPolygon;
    }

    /**
     * Create all {@link Polygon} coordinates (lat, lng) from the coordinates JSONArray.
     *
     * @param array must not be null, source JSONArray.
     * @return List, must not be null, the created Polygon objects.
     * @throws LBCException if JSONArray is invalid.
     * @throws JSONException if array's values can't be read
     */
    @NonNull
    private static List<Polygon> createsCoordinates(@NonNull JSONArray array) throws LBCException, JSONException {
        // An empty array yields an empty list, not an error.
        List<Polygon> polygons = new ArrayList<>();
        int arraySize = array.length();
        for (int i = 0; i < arraySize; i++) {
            List<LatLng> coordinates = new ArrayList<>();
            // getJSONArray throws JSONException when an element is not an array, so a wrongly
            // nested structure aborts the whole parse.
            JSONArray coordinatesArray = array.getJSONArray(i);
            int coordinateSize = coordinatesArray.length();
            for (int j = 0; j < coordinateSize; j++) {
                JSONArray coordinateArray = coordinatesArray.getJSONArray(j);
                // Index 0 is taken as latitude and index 1 as longitude. optDouble gives NaN for a
                // missing or non-numeric entry instead of throwing, so a short pair such as [48.8]
                // still produces a LatLng.
                LatLng coordinate = new LatLng(coordinateArray.optDouble(0), coordinateArray.optDouble(1));
                coordinates.add(coordinate);
            }
            Polygon polygon = new Polygon();
            polygon.setCoords(coordinates);
            polygons.add(polygon);
        }

        return polygons;
    }

    /**
     * Retrieve a {@link org.json.JSONArray} from a {@link JSONObject} given a string representing a key.
     *
     * @param object must not be null, JSONObject.
     * @param key string key representation.
     * @return JSONArray.
     * @throws LBCException if no JSONArray is found from the object given the key.
     */
    @NonNull
    private static JSONArray getJsonArrayForKey(@NonNull JSONObject object, @Nullable String key) throws LBCException {
        try {

            // This throws JSONException both when the key is absent and when its value is not an
            // array.
            return object.getJSONArray(key);
        } catch (JSONException e) {

            // The key is put into the message so a missing coordinates array can be told apart
            // from the generic parse error.
            throw new LBCException(ErrorType.ERROR_PROTOCOL, "key: " + key + " could not be found");
        }
    }
}
