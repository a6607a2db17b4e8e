/*
 * Holds two int resource ids as an immutable value whose equality, hash and text form all depend
 * on both ids.
 */
package legals;

public final class LegalsLinkData {
    public final int textResId;
    public final int urlResId;

    public LegalsLinkData(int textResId, int urlResId) {
        this.textResId = textResId;
        this.urlResId = urlResId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegalsLinkData)) {
            return false;
        }
        LegalsLinkData legalsLinkData = (LegalsLinkData) other;
        // Two instances are equal only when both ids match. Because the class is final, the
        // instanceof check admits no subclasses.
        return this.textResId == legalsLinkData.textResId && this.urlResId == legalsLinkData.urlResId;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * textResId + urlResId, since Integer.hashCode returns the int itself, which
        // stays consistent with equals. For example, (2, 3) gives 65.
        return Integer.hashCode(this.urlResId) + (Integer.hashCode(this.textResId) * 31);
    }

    @Override
    public final String toString() {
        return "LegalsLinkData(textResId=" + this.textResId + ", urlResId=" + this.urlResId + ")";
    }
}
