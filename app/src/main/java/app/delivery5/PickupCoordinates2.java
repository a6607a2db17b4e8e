/*
 * Holds an immutable pair of float coordinates with value-based equality, hashing and string form.
 */
package app.delivery5;

/**
 * Pickup coordinates (latitude/longitude).
 */
public final class PickupCoordinates2 {
    public final float latitude;

    public final float longitude;

    public PickupCoordinates2(float latitude, float longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PickupCoordinates2)) return false;
        PickupCoordinates2 o = (PickupCoordinates2) other;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(latitude, o.latitude) != 0) return false;
        return Float.compare(longitude, o.longitude) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(latitude);
        // The 31 multiplier makes field order matter, so (1, 2) and (2, 1) usually hash
        // differently.
        result = 31 * result + Float.hashCode(longitude);
        return result;
    }

    @Override
    public final String toString() {
        return "PickupCoordinates(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
