/*
 * Defines a BooleanFlagBase flag that takes only a boolean default and is exposed as one shared
 * instance.
 */
package app.featureflags;

public final class ReservationStartUrlFlag extends BooleanFlagBase {
    /**
     * The shared instance is built with false, and no key or description is supplied.
     */
    public static final ReservationStartUrlFlag INSTANCE = new ReservationStartUrlFlag(false);
    public ReservationStartUrlFlag(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || other instanceof ReservationStartUrlFlag;
    }

    @Override
    public final int hashCode() {
        return 420008398;
    }

    @Override
    public final String toString() {
        return "ReservationStartUrl";
    }
}
