/*
 * Immutable value wrapping one int radius position; equals, hashCode and toString all derive from
 * that int alone.
 */
package address.selection;

public final class RadiusState {
    public final int radiusPosition;

    public RadiusState(int radiusPosition) {
        this.radiusPosition = radiusPosition;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RadiusState)) {
            return false;
        }
        // Any two instances with the same position are equal, and their hashes match:
        // RadiusState(3) equals another RadiusState(3).
        return this.radiusPosition == ((RadiusState) obj).radiusPosition;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.radiusPosition);
    }

    @Override
    public final String toString() {
        return ("RadiusState(radiusPosition=" + this.radiusPosition + ")");
    }
}
