/*
 * Holds one boolean for the home listing and compares by value, so two instances carrying the same
 * flag behave as one key in hashed collections.
 */
package app.listing.content;

/**
 * Value state: equality and hash depend only on the flag.
 */
public final class HomeListingState extends ListingState {

    public final boolean setHomeRecommendationPubAds;

    public HomeListingState(boolean setHomeRecommendationPubAds) {
        this.setHomeRecommendationPubAds = setHomeRecommendationPubAds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The instanceof test also rejects null and any other ListingState subtype, so a different
        // state kind never equals this one.
        if (!(obj instanceof HomeListingState)) {
            return false;
        }
        HomeListingState homeListingState = (HomeListingState) obj;
        return this.setHomeRecommendationPubAds == homeListingState.setHomeRecommendationPubAds;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, matching equals.
        return Boolean.hashCode(this.setHomeRecommendationPubAds);
    }

    @Override
    public final String toString() {
        // For example, true renders as Home(setHomeRecommendationPubAds=true).
        return ("Home(setHomeRecommendationPubAds=" + this.setHomeRecommendationPubAds + ")");
    }
}
