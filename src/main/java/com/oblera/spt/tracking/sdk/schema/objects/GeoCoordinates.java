/*
 * Location subtype that stores its coordinates as strings; createFromLocation converts an
 * SDKLocation's numbers with the standard toString methods.
 */
package com.oblera.spt.tracking.sdk.schema.objects;

import com.oblera.spt.tracking.sdk.models.SDKLocation;

@SuppressWarnings({"PMD.UnusedPrivateField", "PMD.SingularField"})
public class GeoCoordinates extends Location {
    // ------------------------------------------------------------------------
    // Fields listed in alphabetical order
    // ------------------------------------------------------------------------
    public String accuracy;
    public String elevation;
    public String latitude;
    public String longitude;
    public String method;

    @Deprecated
    public String timestamp;

    // ------------------------------------------------------------------------
    // Public methods
    // ------------------------------------------------------------------------
    public static GeoCoordinates createFromLocation(SDKLocation sdkLocation) {
        GeoCoordinates coordinates = new GeoCoordinates();
        // Double.toString gives the shortest round-trip form, so 59.9 stays "59.9", while a value
        // below 0.001 comes out in E notation, such as "1.0E-5".
        coordinates.longitude = Double.toString(sdkLocation.getLongitude());
        coordinates.latitude = Double.toString(sdkLocation.getLatitude());
        coordinates.accuracy = Float.toString(sdkLocation.getAccuracy());
        // The deprecated timestamp is still filled, holding getTime's long as a decimal string;
        // elevation and method stay null.
        coordinates.timestamp = Long.toString(sdkLocation.getTime());
        return coordinates;
    }
}
