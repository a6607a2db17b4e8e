package app.checkout.delivery;


/**
 * Immutable latitude and longitude pair with value equality.
 */
public final class Coordinates2 {
    public final double lat;
    public final double lng;

    public Coordinates2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinates2)) {
            return false;
        }
        Coordinates2 coordinates2 = (Coordinates2) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects get equal hashes.
        if (Double.compare(this.lat, coordinates2.lat) != 0) {
            return false;
        }
        return Double.compare(this.lng, coordinates2.lng) == 0;
    }

    public final int hashCode() {
        // Computed as 31 * hash(lat) + hash(lng). For (0.0, 0.0) both hashes are 0, so the result
        // is 0.
        return Double.hashCode(this.lng) + (Double.hashCode(this.lat) * 31);
    }

    public final String toString() {
        // Produces, for example, "Coordinates(lat=1.5, lng=2.0)".
        return new StringBuilder("Coordinates(lat=").append(this.lat).append(", lng=").append(this.lng).append(")").toString();
    }
}
