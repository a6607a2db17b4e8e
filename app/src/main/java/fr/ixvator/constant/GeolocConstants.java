/*
 * Holds two Bundle keys, one for a location update id and one for a reverse request id; the
 * constructor throws.
 */
package fr.ixvator.constant;

public class GeolocConstants {

    public static final String BUNDLE_LOCATION_UPDATE_ID = "location_update_id";
    public static final String BUNDLE_REVERSE_REQUEST_ID = "reverse_request_id";

    private GeolocConstants() {
        throw new UnsupportedOperationException();
    }
}
