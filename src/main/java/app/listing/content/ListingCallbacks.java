/*
 * No-argument callback that forwards a click to a SearchListingInteractions handler chosen by
 * variant. Variant 0 calls onSeeMoreAdsClicked; any other value calls onSeeAdsOnMapClicked. If the
 * held ListingActions is another type, the call does nothing and still returns Unit.
 */
package app.listing.content;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ListingCallbacks implements Function0 {
    public final int variant;
    public final ListingActions $source;

    public ListingCallbacks(ListingActions listingActions, int variant) {
        this.variant = variant;
        this.$source = listingActions;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // instanceof is false for null, so a null source also takes the no-op path.
                SearchListingInteractions searchListingInteractions = this.$source instanceof SearchListingInteractions ? (SearchListingInteractions) this.$source : null;
                if (searchListingInteractions != null) {
                    searchListingInteractions.onSeeMoreAdsClicked.invoke();
                }
                return Unit.INSTANCE;
            default:
                SearchListingInteractions searchListingInteractions2 = this.$source instanceof SearchListingInteractions ? (SearchListingInteractions) this.$source : null;
                if (searchListingInteractions2 != null) {
                    searchListingInteractions2.onSeeAdsOnMapClicked.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
