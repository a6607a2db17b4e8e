/*
 * Describes an ads widget by route, kind and category, which may be null, and derives a listing
 * key prefix from its kind.
 */
package ads.widget;

import kotlin.NoWhenBranchMatchedException;

public interface AdsWidget {

    public abstract String getRoute();
    public abstract WidgetKind getKind();
    public abstract String getCategoryId();

    default String getListingPrefix() {
        WidgetKind kind = getKind();
        if (kind instanceof RecoListing) {
            return "reco_listing_";
        } else {
            // Any kind other than RecoListing or NewAdsListing throws
            // NoWhenBranchMatchedException, so a new WidgetKind implementation needs its own
            // branch here.
            if (!(kind instanceof NewAdsListing)) {
                throw new NoWhenBranchMatchedException();
            }
            return "new_ads_listing_";
        }
    }
}
