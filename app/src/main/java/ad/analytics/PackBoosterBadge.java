/*
 * Keeps one shared badge named "booster" with index 1, the lowest index among the badge singletons
 * here. It prints as "PackBooster".
 */
package ad.analytics;

public final class PackBoosterBadge extends ListingBadgeBase {

    public static final PackBoosterBadge INSTANCE;

    static {
        INSTANCE = new PackBoosterBadge("booster", 1);
    }

    public PackBoosterBadge(String name, int index) {
        super(name, index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackBoosterBadge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 371749029;
    }

    @Override
    public final String toString() {
        return "PackBooster";
    }
}
