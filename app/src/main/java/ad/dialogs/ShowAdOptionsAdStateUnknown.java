/*
 * Event holding a single string resource id through INSTANCE. Equality and hashing depend on the
 * class alone, not on resId.
 */
package ad.dialogs;

public final class ShowAdOptionsAdStateUnknown extends StringResEvent {
    /**
     * Shares its resource id with ShowDeletionError; they remain distinct values because equals
     * tests for this exact class.
     */
    public static final ShowAdOptionsAdStateUnknown INSTANCE = new ShowAdOptionsAdStateUnknown(2132085099);

    public ShowAdOptionsAdStateUnknown(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAdOptionsAdStateUnknown)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1154286895;
    }

    @Override
    public String toString() {
        return "ShowAdOptionsAdStateUnknown";
    }
}
