/*
 * Immutable value holding two ad counts and two flags, with equality, hashing and text built from
 * all four fields. Two models are equal only when totalAds, filterCount, hasAds and userIsOwner
 * all match.
 */
package app.search;

public final class AdUiListingModel {
    public final int filterCount;
    public final boolean hasAds;
    public final int totalAds;
    public final boolean userIsOwner;

    /**
     * The parameter order puts totalAds before filterCount, unlike the field declaration order, so
     * check argument order at call sites.
     */
    public AdUiListingModel(int totalAds, int filterCount, boolean hasAds, boolean userIsOwner) {
        this.totalAds = totalAds;
        this.filterCount = filterCount;
        this.hasAds = hasAds;
        this.userIsOwner = userIsOwner;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdUiListingModel)) {
            return false;
        }
        AdUiListingModel adUiListingModel = (AdUiListingModel) obj;
        if (this.totalAds != adUiListingModel.totalAds || this.filterCount != adUiListingModel.filterCount || this.hasAds != adUiListingModel.hasAds || this.userIsOwner != adUiListingModel.userIsOwner) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the order totalAds, filterCount, hasAds, userIsOwner with multiplier
        // 31; e.g. 2, 1, false, false gives ((2*31+1)*31+1237)*31+1237 = 100127.
        int partial = (Integer.hashCode(this.totalAds) * 31 + Integer.hashCode(this.filterCount)) * 31;
        int combined = (partial + Boolean.hashCode(this.hasAds)) * 31;
        return Boolean.hashCode(this.userIsOwner) + combined;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order, not declaration order.
        return "AdUiListingModel(totalAds=" + this.totalAds + ", filterCount=" + this.filterCount + ", hasAds=" + this.hasAds + ", userIsOwner=" + this.userIsOwner + ")";
    }
}
