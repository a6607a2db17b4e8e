package app.ads.bookable;

/**
 * Has no fields, so every instance is equal to every other.
 */
public final class EnableAdBookableFailure implements BookableMarker {

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnableAdBookableFailure)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash is correct here because all instances are equal.
        return Integer.hashCode(2132082799);
    }

    @Override
    public String toString() {
        return "EnableAdBookableFailure(error=2132082799)";
    }
}
