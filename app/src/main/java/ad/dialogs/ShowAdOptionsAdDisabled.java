/*
 * Event carrying one string resource id, shared through INSTANCE. Equality looks only at the
 * class, so instances built with different ids still compare equal.
 */
package ad.dialogs;

public final class ShowAdOptionsAdDisabled extends StringResEvent {
    /**
     * Uses the same resource id as ShowEditDisabledAd, but the two never compare equal because
     * equals requires this exact class.
     */
    public static final ShowAdOptionsAdDisabled INSTANCE = new ShowAdOptionsAdDisabled(2132085104);

    public ShowAdOptionsAdDisabled(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAdOptionsAdDisabled)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1053794354;
    }

    @Override
    public String toString() {
        return "ShowAdOptionsAdDisabled";
    }
}
