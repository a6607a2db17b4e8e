/*
 * Immutable update carrying one availability flag. Equality, hash and text depend only on that
 * flag, so UpdateAvailability(true) equals any other UpdateAvailability(true) and never equals one
 * built with false.
 */
package app.meldevik.action;

public final class UpdateAvailability implements UpdateMarker {
    public final boolean isAvailable;

    public UpdateAvailability(boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateAvailability)) {
            return false;
        }
        if (this.isAvailable == ((UpdateAvailability) obj).isAvailable) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isAvailable);
    }

    @Override
    public final String toString() {
        return ("UpdateAvailability(isAvailable=" + this.isAvailable + ")");
    }
}
