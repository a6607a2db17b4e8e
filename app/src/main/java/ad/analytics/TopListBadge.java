/*
 * Keeps one shared badge named "toplist" with index 3, placed after FeaturedBadge (2) and before
 * UrgentBadge (4). It prints as "TopList".
 */
package ad.analytics;

public final class TopListBadge extends ListingBadgeBase {

    public static final TopListBadge INSTANCE;

    static {
        INSTANCE = new TopListBadge("toplist", 3);
    }

    public TopListBadge(String name, int index) {
        super(name, index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopListBadge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1802674175;
    }

    @Override
    public final String toString() {
        return "TopList";
    }
}
