/*
 * Builds the request for one shop's ads. process supplies the app id and API key as POST fields.
 * getFinalUrl writes a query string with the store id, the store's region joined to an ad type
 * value, the sort position and the page. Rent and let types map to the application and offer
 * values, as in the region parameter of the general ads search.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.core.references.OldAdType;
import fr.ixvator.entities.search.ShopSearchCriteria;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

public class GetShopAdsRequestMapper extends AbstractRequestMapper {
    private static final String LOG_KEY = GetShopAdsRequestMapper.class.getSimpleName();
    private final String             mAppId;
    private final String             mApiKey;
    private       ShopSearchCriteria mShopSearchCriteria;

    public GetShopAdsRequestMapper(String appId, String apiKey, ShopSearchCriteria shopSearchCriteria) {
        mAppId = appId;
        mApiKey = apiKey;
        mShopSearchCriteria = shopSearchCriteria;
    }

    @Override
    protected Map<String, String> process() throws LBCException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        LBCLogger.d(LOG_KEY, "postParameters => " + params.keySet());
        return params;
    }

    /**
     * Unlike the general search, every parameter is always written, page 0 included, and the sort
     * is sent by enum position. The shop info, ad type and sort type must all be set, or a
     * NullPointerException follows.
     */
    public String getFinalUrl() {
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append("?");
        urlBuilder.append("store_id=").append(mShopSearchCriteria.getShopInfo().getStoreId());

        String zeWeirdServerParam = null;
        OldAdType adType = mShopSearchCriteria.getAdType();
        if (adType == OldAdType.RENT) {
            zeWeirdServerParam = OldAdType.APPLICATION.getValue();
        } else if (adType == OldAdType.LET) {
            zeWeirdServerParam = OldAdType.OFFER.getValue();
        } else {
            zeWeirdServerParam = adType.getValue();
        }

        urlBuilder.append("&")
                .append("ca=")
                .append(mShopSearchCriteria.getShopInfo().getRegionId())
                .append("_")
                .append(zeWeirdServerParam)
                .append("&sp=").append(mShopSearchCriteria.getSortType().ordinal())
                .append("&o=").append(mShopSearchCriteria.getPage());
        return urlBuilder.toString();
    }
}
