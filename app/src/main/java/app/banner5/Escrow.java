/*
 * Stateless singleton banner item fixed to the top position.
 */
package app.banner5;

public final class Escrow implements BannerItem {
    public static final Escrow instance = new Escrow();
    public static final BannerPosition position = BannerPosition.TOP;

    @Override
    public final BannerPosition getPosition() {
        return position;
    }

    /**
     * Equality is by type alone, so any two Escrow objects compare equal; the constant hash below
     * keeps hashing consistent with that.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Escrow)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -431240171;
    }

    public final String toString() {
        return "Escrow";
    }
}
