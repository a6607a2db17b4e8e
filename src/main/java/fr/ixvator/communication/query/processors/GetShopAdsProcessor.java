/*
 * Fetches one page of a shop's ads as a command processor. process reads the base URL, app id and
 * signature, builds a request from the shop search criteria, sends it, and maps the raw reply into
 * SearchResults. getResult then hands those results out in a Bundle. Call process first, because
 * mResults stays null until a reply has been mapped. Any LBCException is reported to the listener
 * and turned into a CommandAbortedException.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.entities.search.ShopSearchCriteria;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.SearchResultsEntityMapper;
import fr.ixvator.mappers.request.GetShopAdsRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

import java.util.List;

public class GetShopAdsProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = GetShopAdsProcessor.class.getSimpleName();

    /**
     * Set only through the Builder and never null-checked here. process reads the page number from
     * it directly, and a NullPointerException from that read is not caught by the LBCException
     * handler.
     */
    private ShopSearchCriteria mShopSearchCriteria;
    /**
     * Passed unchanged to SearchResultsEntityMapper. It stays null if setRenveLioIds is never
     * called.
     */
    private List<String> mRenveLioIds;

    /**
     * Null until process maps a reply, and still null if process aborts.
     */
    private SearchResults mResults;

    @Override
    public void process() throws CommandAbortedException {

        final Configuration configuration = mReferenceService.getConfiguration();
        final String url = configuration.getShopAdsUrl();
        final String appId = configuration.getAppId();
        final String sign = getApiKey();

        final GetShopAdsRequestMapper mapper =
                new GetShopAdsRequestMapper(appId, sign, mShopSearchCriteria);

        try {
            // The request URL is the configured base followed by the suffix the mapper derives
            // from the criteria. The log line below shows only the base.
            final String finalUrl = url + mapper.getFinalUrl();
            LBCLogger.d(LOG_KEY, "Url : " + url);

            final String rawData = sendRequestAndGetResponse(mapper.map(), finalUrl, false);

            final SearchResultsEntityMapper searchResultMapper =
                    new SearchResultsEntityMapper(mReferenceRepository, mReferenceService, mRenveLioIds);
            mResults = searchResultMapper.map(rawData);
            // The page number is copied from the criteria onto the results after mapping. The
            // results therefore report the page that was asked for, whatever the mapper set.
            mResults.setCurrentPage(mShopSearchCriteria.getPage());

        } catch (final LBCException e) {
            // Errors from the mapping calls end up here as well as errors from the network call.
            // The listener is told first, and then the abort exception stops the command.
            mOnCommandProcessorListener.notifyError(command, e,
                    mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }

    @Override
    public Bundle getResult() {
        // Adds to the Bundle from the superclass instead of making a new one, so the base class's
        // entries are kept.
        final Bundle data = super.getResult();
        data.putParcelable("com.lbc.services.query.ADS", mResults);
        return data;
    }

    /**
     * Private, so instances come only from Builder.build, which copies the Builder's current
     * values.
     */
    private GetShopAdsProcessor(final Builder builder) {
        super(QueryCommand.GET_SHOP_ADS, builder.mContext);
        this.mShopSearchCriteria = builder.mShopSearchCriteria;
        this.mRenveLioIds = builder.mRenveLioIds;
    }

    public static final class Builder {

        private final Context mContext;

        private ShopSearchCriteria mShopSearchCriteria;
        private List<String> mRenveLioIds;

        public Builder(final Context context) {
            this.mContext = context;
        }

        public Builder setShopSearchCriteria(final ShopSearchCriteria shopSearchCriteria) {
            this.mShopSearchCriteria = shopSearchCriteria;
            return this;
        }

        public Builder setRenveLioIds(final List<String> renveLioIds) {
            this.mRenveLioIds = renveLioIds;
            return this;
        }

        public GetShopAdsProcessor build() {
            return new GetShopAdsProcessor(this);
        }
    }

}
