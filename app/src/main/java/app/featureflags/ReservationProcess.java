/*
 * Boolean flag that starts off false and is shared as one instance with class-based equality, hash
 * and name.
 */
package app.featureflags;

public final class ReservationProcess extends BooleanFlagBase {
    public static final ReservationProcess INSTANCE = new ReservationProcess(false);

    public ReservationProcess(boolean defaultValue) {
        // Passes the default to BooleanFlagBase unchanged.
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReservationProcess)) {
            // Also taken for null.
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1047026222;
    }

    @Override
    public final String toString() {
        return "ReservationProcess";
    }
}
