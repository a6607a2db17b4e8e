package app.parcel.model;


/**
 * Latitude and longitude pair with value equality.
 */
public final class ItemCoordinates {
    public final double latitude;
    public final double longitude;

    public ItemCoordinates(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ItemCoordinates)) return false;
        ItemCoordinates other = (ItemCoordinates) o;
        // Double.compare makes NaN equal to itself and tells 0.0 from -0.0, unlike ==.
        if (Double.compare(latitude, other.latitude) != 0) return false;
        return Double.compare(longitude, other.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination of both coordinate hashes.
        int hash = Double.hashCode(latitude) * 31;
        return Double.hashCode(longitude) + hash;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ItemCoordinates(lat=").append(latitude).append(", lng=").append(longitude).append(")").toString();
    }
}
