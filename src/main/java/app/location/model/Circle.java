/*
 * Represents a circular geographic area by a center latitude and longitude plus an integer radius
 * in meters. It provides value equality over all three fields, a matching hash and a readable
 * toString.
 */
package app.location.model;

import app.ui.compose15.GeoArea;

import app.util.StringBuilderUtils;


/**
 * Circle coordinates.
 */
public final class Circle extends GeoArea {

    public Circle(double lat, double lng, int radiusInMeters) {
        this.lat = lat;
        this.lng = lng;
        this.radiusInMeters = radiusInMeters;
    }

    public final double lat;
    public final double lng;
    public final int radiusInMeters;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Circle)) {
            return false;
        }
        Circle that = (Circle) other;
        // Coordinates go through Double.compare, so NaN matches NaN and 0.0 differs from -0.0. The
        // int radius needs only ==.
        if (Double.compare(this.lat, that.lat) != 0) {
            return false;
        }
        if (Double.compare(this.lng, that.lng) != 0) {
            return false;
        }
        return this.radiusInMeters == that.radiusInMeters;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with lat's hash times 31, folds lng in through combineHash with 31, then
        // adds the radius hash.
        int result = Double.hashCode(this.lat) * 31;
        result = StringBuilderUtils.combineHash(this.lng, result, 31);
        return Integer.hashCode(this.radiusInMeters) + result;
    }

    @Override
    public final String toString() {
        // For lat 48.5, lng 2.25 and radius 500, this builds "Circle(lat=48.5, lng=2.25,
        // radiusInMeters=500)".
        StringBuilder sb = new StringBuilder("Circle(lat=").append(this.lat).append(", lng=");
        sb.append(this.lng);
        sb.append(", radiusInMeters=");
        sb.append(this.radiusInMeters);
        sb.append(")");
        return sb.toString();
    }
}
