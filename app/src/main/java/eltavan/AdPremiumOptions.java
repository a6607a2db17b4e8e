/*
 * Immutable set of four premium ad flags with value equality, plus a precomputed isAnyEnabled that
 * is true when at least one flag is set. Fields are assigned only in the constructor, so
 * isAnyEnabled always agrees with the four flags.
 */
package eltavan;

public final class AdPremiumOptions {
    /**
     * Derived in the constructor: (false, false, false, true) gives true, and all four false gives
     * false.
     */
    public final boolean isAnyEnabled;
    public final boolean isFeatured;
    public final boolean isHighlight;
    public final boolean isTopList;
    public final boolean isUrgent;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdPremiumOptions)) {
            return false;
        }
        AdPremiumOptions adPremiumOptions = (AdPremiumOptions) other;
        return this.isHighlight == adPremiumOptions.isHighlight && this.isUrgent == adPremiumOptions.isUrgent && this.isFeatured == adPremiumOptions.isFeatured && this.isTopList == adPremiumOptions.isTopList;
    }

    @Override
    public final int hashCode() {
        // Folds highlight, urgent, featured, then top list with multiplier 31; with all four true
        // each term is 1231, giving 1231 × 30784 = 37895104.
        return Boolean.hashCode(this.isTopList) + ((Boolean.hashCode(this.isHighlight) * 31 + Boolean.hashCode(this.isUrgent)) * 31 + Boolean.hashCode(this.isFeatured)) * 31;
    }

    @Override
    public final String toString() {
        return "AdPremiumOptionsUi(isHighlight=" + this.isHighlight + ", isUrgent=" + this.isUrgent + ", isFeatured=" + this.isFeatured
                + ", isTopList=" + this.isTopList + ")";
    }

    /**
     * Parameter order is highlight, urgent, featured, top list, which differs from the field
     * order, so all-boolean calls must follow this order.
     */
    public AdPremiumOptions(boolean isHighlight, boolean isUrgent, boolean isFeatured, boolean isTopList) {
        this.isHighlight = isHighlight;
        this.isUrgent = isUrgent;
        this.isFeatured = isFeatured;
        this.isTopList = isTopList;
        this.isAnyEnabled = isUrgent || isFeatured || isTopList || isHighlight;
    }
}
