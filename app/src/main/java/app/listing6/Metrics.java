/*
 * Immutable value holding an ad count, a current page and a shippable-ad count, compared and
 * hashed on all three fields together.
 */
package app.listing6;

public final class Metrics {
    public final int adsCount;
    public final int currentPage;
    public final int shippableAdsCount;

    public Metrics(int adsCount, int currentPage, int shippableAdsCount) {
        this.adsCount = adsCount;
        this.currentPage = currentPage;
        this.shippableAdsCount = shippableAdsCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Metrics)) {
            return false;
        }
        Metrics metrics = (Metrics) obj;
        if (this.adsCount != metrics.adsCount) {
            return false;
        }
        if (this.currentPage != metrics.currentPage) {
            return false;
        }
        return this.shippableAdsCount == metrics.shippableAdsCount;
    }

    /**
     * Folds the fields as (adsCount * 31 + currentPage) * 31 + shippableAdsCount, since
     * Integer.hashCode returns the value itself; for example (2, 1, 0) gives 63 * 31 = 1953, and
     * large counts wrap around in int arithmetic.
     */
    public final int hashCode() {
        return Integer.hashCode(this.shippableAdsCount) + (Integer.hashCode(this.adsCount) * 31 + Integer.hashCode(this.currentPage)) * 31;
    }

    public final String toString() {
        int ads = this.adsCount;
        int page = this.currentPage;
        int shippable = this.shippableAdsCount;
        return "Metrics(adsCount=" + ads + ", currentPage=" + page + ", shippableAdsCount=" + shippable + ")";
    }
}
