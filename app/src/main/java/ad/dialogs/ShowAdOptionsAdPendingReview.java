/*
 * Event carrying one string resource id through a shared INSTANCE. Equals and hashCode ignore
 * resId, so two instances with different ids are still equal and hash to the same constant.
 */
package ad.dialogs;

public final class ShowAdOptionsAdPendingReview extends StringResEvent {
    public static final ShowAdOptionsAdPendingReview INSTANCE = new ShowAdOptionsAdPendingReview(2132085173);

    public ShowAdOptionsAdPendingReview(int resId) {
        super(resId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowAdOptionsAdPendingReview)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 965106649;
    }

    @Override
    public String toString() {
        return "ShowAdOptionsAdPendingReview";
    }
}
