/*
 * Keeps one shared badge named "gallery" with index 2, placed between PackBoosterBadge (1) and
 * TopListBadge (3). It prints as "Featured".
 */
package ad.analytics;

public final class FeaturedBadge extends ListingBadgeBase {

    public static final FeaturedBadge INSTANCE;

    static {
        INSTANCE = new FeaturedBadge("gallery", 2);
    }

    public FeaturedBadge(String name, int index) {
        super(name, index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeaturedBadge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 644892032;
    }

    @Override
    public final String toString() {
        return "Featured";
    }
}
