/*
 * Builds an account ads request: the POST body holds only the app id and api key, while store,
 * sort and page from the search criteria go into a query string from getFinalUrl.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.entities.search.AccountSearchCriteria;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the get account ads request.
 */
public class GetAccountAdsRequestMapper extends AbstractRequestMapper {

    private static final String LOG_KEY = GetAccountAdsRequestMapper.class.getSimpleName();

    private final String mAppId;
    private final String mApiKey;
    private AccountSearchCriteria mAccountSearchCriteria;

    /**
     * @param appId The app id
     * @param apiKey The apiKey
     * @param accountSearchCriteria The search param of the account ads request
     */
    public GetAccountAdsRequestMapper(final String appId, final String apiKey,
            final AccountSearchCriteria accountSearchCriteria) {
        mAppId = appId;
        mApiKey = apiKey;
        mAccountSearchCriteria = accountSearchCriteria;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map<String, String> process() throws LBCException {

        Map<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("app_id", mAppId);
        postParameters.put("key", mApiKey);

        LBCLogger.d(LOG_KEY, "postParameters => " + postParameters);

        return postParameters;
    }
    
    /**
     * Returns only the query part, starting with "?"; for example, store id S, the third sort type
     * and page 2 give ?store_id=S&sp=2&o=2. The sp value is the enum ordinal, so reordering the
     * sort type constants changes what is sent.
     */
    public String getFinalUrl() {
        return "?store_id=" + mAccountSearchCriteria.getUser().getStoreId()
             + "&sp=" + mAccountSearchCriteria.getSortType().ordinal()
             + "&o=" + mAccountSearchCriteria.getPage();
    }
}
