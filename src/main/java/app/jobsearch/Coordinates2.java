package app.jobsearch;


/**
 * Latitude and longitude pair compared by value.
 */
public final class Coordinates2 {
    public final double lat;
    public final double lng;

    public Coordinates2(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Coordinates2)) {
            return false;
        }
        Coordinates2 other = (Coordinates2) obj;
        // Double.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(lat, other.lat) != 0) {
            return false;
        }
        return Double.compare(lng, other.lng) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination, consistent with equals.
        int result = Double.hashCode(lat) * 31;
        return Double.hashCode(lng) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("Coordinates(lat=").append(lat).append(", lng=").append(lng).append(")").toString();
    }
}
