package app.delivery8;


/**
 * Value type for a latitude and longitude pair, with equality based on field contents.
 */
public final class Coordinates2 {
    public final double latitude;
    public final double longitude;

    public Coordinates2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Coordinates2)) {
            return false;
        }
        Coordinates2 other = (Coordinates2) o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(latitude, other.latitude) != 0) {
            return false;
        }
        return Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Computed as hash(lat) * 31 + hash(lng), which stays consistent with equals above.
        int result = Double.hashCode(latitude) * 31;
        return Double.hashCode(longitude) + result;
    }

    @Override
    public String toString() {
        return new StringBuilder("Coordinates(lat=").append(latitude).append(", lng=").append(longitude).append(")").toString();
    }
}
