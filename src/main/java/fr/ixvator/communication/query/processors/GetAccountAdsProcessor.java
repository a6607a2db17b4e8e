/*
 * Fetches one page of the ads of an account. GetAccountAdsRequestMapper turns the search criteria
 * into a request and a URL suffix. The response is mapped to SearchResults using the reference
 * repository, the reference service and mRenveLioIds, and getResult exposes those results.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.search.AccountSearchCriteria;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.SearchResultsEntityMapper;
import fr.ixvator.mappers.request.GetAccountAdsRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

import java.util.List;

public class GetAccountAdsProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = GetAccountAdsProcessor.class.getSimpleName();

    private SearchResults mResults;
    private AccountSearchCriteria mAccountSearchCriteria;
    /**
     * Passed unchanged to the results mapper, and null if the builder never set it.
     */
    private List<String> mRenveLioIds;

    private GetAccountAdsProcessor(Builder builder) {
        super(QueryCommand.GET_ACCOUNT_ADS, builder.mContext);
        this.mAccountSearchCriteria = builder.mAccountSearchCriteria;
        this.mRenveLioIds = builder.mRenveLioIds;
    }

    @Override
    public void process() throws CommandAbortedException {
        // Configuration lookup and request mapper construction sit outside the try, so an
        // exception from them is not turned into a listener notification.
        Configuration configuration = mReferenceService.getConfiguration();

        String url = configuration.getPrivateAccountAdsUrl();
        String appId = configuration.getAppId();
        String apiKey = getApiKey();

        GetAccountAdsRequestMapper getAccountAdsRequestMapper = new GetAccountAdsRequestMapper(appId, apiKey, mAccountSearchCriteria);

        try {
            // The request goes to the private account ads URL plus the suffix the mapper derives
            // from the criteria, while only the base URL is logged.
            String finalUrl = url + getAccountAdsRequestMapper.getFinalUrl();

            LBCLogger.d(LOG_KEY, "Url : " + url);
            String response = sendRequestAndGetResponse(getAccountAdsRequestMapper.map(), finalUrl, false);

            SearchResultsEntityMapper searchResultsEntityMapper = new SearchResultsEntityMapper(mReferenceRepository, mReferenceService, mRenveLioIds);
            mResults = searchResultsEntityMapper.map(response);
            // After mapping, the page number from the criteria is set on the results, so they
            // carry the page that was requested.
            mResults.setCurrentPage(mAccountSearchCriteria.getPage());
        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }

    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        // The results are null in the bundle if process did not complete.
        bundle.putParcelable("com.lbc.services.query.ADS", mResults);
        return bundle;
    }

    /**
     * The builder collects the context, criteria and ids, and validates nothing before build.
     */
    public final static class Builder {

        private final Context mContext;

        private AccountSearchCriteria mAccountSearchCriteria;
        private List<String> mRenveLioIds;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setAccountSearchCriteria(AccountSearchCriteria accountSearchCriteria) {
            this.mAccountSearchCriteria = accountSearchCriteria;
            return this;
        }

        public Builder setRenveLioIds(List<String> renveLioIds) {
            this.mRenveLioIds = renveLioIds;
            return this;
        }

        public GetAccountAdsProcessor build() {
            return new GetAccountAdsProcessor(this);
        }
    }

}
