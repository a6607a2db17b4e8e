/*
 * Value object for one page of tracked ads: a total count, a page number and the ads list, with
 * equality, hash and text all built from these three fields.
 */
package app.wellador;

import java.util.List;

public final class TrackedAds {
    public final int totalAds;
    public final int currentPage;
    /**
     * Declared Object but only set from the List constructor argument; equals and hashCode call it
     * directly, so a null list throws NullPointerException there.
     */
    public final Object ads;

    public TrackedAds(int totalAds, int currentPage, List ads) {
        this.totalAds = totalAds;
        this.currentPage = currentPage;
        this.ads = ads;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrackedAds)) {
            return false;
        }
        TrackedAds trackedAds = (TrackedAds) obj;
        if (this.totalAds == trackedAds.totalAds && this.currentPage == trackedAds.currentPage && this.ads.equals(trackedAds.ads)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hash is (totalAds*31 + currentPage)*31 + ads.hashCode(), e.g. totalAds 2 and currentPage
        // 1 give (62+1)*31 = 1953 plus the list hash.
        int hash = Integer.hashCode(this.totalAds) * 31;
        int combined = (hash + Integer.hashCode(this.currentPage)) * 31;
        return this.ads.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "TrackedAds(totalAds=" + this.totalAds + ", currentPage=" + this.currentPage + ", ads=" + this.ads + ")";
    }
}
