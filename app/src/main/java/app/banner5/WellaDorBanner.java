/*
 * Stateless singleton banner item that always reports the top position.
 */
package app.banner5;

public final class WellaDorBanner implements BannerItem {
    public static final WellaDorBanner instance = new WellaDorBanner();
    public static final BannerPosition position = BannerPosition.TOP;

    @Override
    public final BannerPosition getPosition() {
        return position;
    }

    /**
     * Equality is by type alone, so any two WellaDorBanner objects compare equal; the constant
     * hash below keeps hashing consistent with that.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WellaDorBanner)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -1245773167;
    }

    public final String toString() {
        return "WellaDorBanner";
    }
}
