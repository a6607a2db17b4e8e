/*
 * Stateless singleton banner item fixed to the top position.
 */
package app.banner5;

public final class Wallet implements BannerItem {
    public static final Wallet instance = new Wallet();
    public static final BannerPosition position = BannerPosition.TOP;

    @Override
    public final BannerPosition getPosition() {
        return position;
    }

    /**
     * Equality is by type alone, so any two Wallet objects compare equal; the constant hash below
     * keeps hashing consistent with that.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Wallet)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 67723209;
    }

    public final String toString() {
        return "Wallet";
    }
}
