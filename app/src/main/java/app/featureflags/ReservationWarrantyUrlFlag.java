/*
 * Defines a BooleanFlagBase flag with a false default, exposed through INSTANCE with class-based
 * equality, a constant hash and a fixed label.
 */
package app.featureflags;

public final class ReservationWarrantyUrlFlag extends BooleanFlagBase {
    public static final ReservationWarrantyUrlFlag INSTANCE = new ReservationWarrantyUrlFlag(false);
    public ReservationWarrantyUrlFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        // Instances never equal other flag classes, even ones with the same default.
        return this == other || other instanceof ReservationWarrantyUrlFlag;
    }

    @Override
    public final int hashCode() {
        return -1850204398;
    }

    @Override
    public final String toString() {
        return "ReservationWarrantyUrl";
    }
}
