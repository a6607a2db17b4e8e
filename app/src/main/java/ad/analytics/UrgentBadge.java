/*
 * Keeps one shared badge named "urgent" with index 4, the highest index among the badge singletons
 * here. It prints as "Urgent".
 */
package ad.analytics;

public final class UrgentBadge extends ListingBadgeBase {

    public static final UrgentBadge INSTANCE;

    static {
        INSTANCE = new UrgentBadge("urgent", 4);
    }

    public UrgentBadge(String name, int index) {
        super(name, index);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UrgentBadge)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1551015661;
    }

    @Override
    public final String toString() {
        return "Urgent";
    }
}
