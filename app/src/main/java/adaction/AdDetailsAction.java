/*
 * Immutable action that bundles an ad with the search request and referrer info it is tied to; all
 * three are set once in the constructor and read through public final fields.
 */
package adaction;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.features.search.AdReferrerInfo;

public final class AdDetailsAction extends AdAction {
    public final Ad ad;
    public final AdReferrerInfo referrerInfo;
    public final SearchRequestModel searchRequest;

    public AdDetailsAction(Ad ad, SearchRequestModel searchRequestModel, AdReferrerInfo referrerInfo) {
        this.ad = ad;
        this.referrerInfo = referrerInfo;
        this.searchRequest = searchRequestModel;
    }
}
