/*
 * Event carrying one string resource id through INSTANCE. Equals accepts any instance of this
 * class whatever its resId, and hashCode returns a constant, keeping the two consistent.
 */
package ad.dialogs;

public final class ShowEditPendingReviewAd extends StringResEvent {
    public static final ShowEditPendingReviewAd INSTANCE = new ShowEditPendingReviewAd(2132085110);

    public ShowEditPendingReviewAd(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowEditPendingReviewAd)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -2075452928;
    }

    @Override
    public String toString() {
        return "ShowEditPendingReviewAd";
    }
}
