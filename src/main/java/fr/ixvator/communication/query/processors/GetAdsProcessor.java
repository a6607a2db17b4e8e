package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.search.SearchResults;
import fr.ixvator.entities.search.SimpleSearchCriteria;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.SearchResultsEntityMapper;
import fr.ixvator.mappers.request.GetAdsRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * CommandProcessor to send the request to download all ads
 */
public class GetAdsProcessor extends AbstractHTTPCommandProcessor {
   private static final String LOG_KEY = GetAdsProcessor.class.getSimpleName();

   private SimpleSearchCriteria mCriteria;
   private Collection<String> mIds;
   private List<String> mRenveLioIds;

   private SearchResults mResults;

   /**
    * Create a GetAdsProcessor from the builder
    *
    * @param builder builder used to create the processor
    */
   private GetAdsProcessor(final Builder builder) {
      super(QueryCommand.GET_ADS, builder.mContext);
      // The criteria take precedence: when both criteria and ids are set, the ids are ignored.
      mCriteria = builder.mCriteria;
      mIds = builder.mIds;
      mRenveLioIds = builder.mRenveLioIds;
   }

   @Override
   public void process() throws CommandAbortedException {
      // Get configuration
      Configuration appConfiguration = mReferenceService.getConfiguration();
      String appId = appConfiguration.getAppId();
      String apiKey = getApiKey();

      // Configure the url to send request
      String url;
      final GetAdsRequestMapper requestMapper;
      // Search criteria
      if (mCriteria != null) {
         requestMapper = new GetAdsRequestMapper(appId, apiKey, mCriteria, mReferenceRepository, mDatabaseHelper);
         // Geo searches and plain listings use different endpoints but share the same request
         // mapper.
         if (mCriteria.isGeoSearchCriteria()) {
            url = appConfiguration.getGeoSearchJsonUrl();
         }
         else {
            url = appConfiguration.getListingJsonUrl();
         }
      }
      // List of advert ids
      else if (mIds != null) {
         // The ids are copied into a list because the mapper takes a list while the builder
         // accepts any collection.
         requestMapper = new GetAdsRequestMapper(appId, apiKey, new ArrayList<>(mIds), mReferenceRepository, mDatabaseHelper);
         url = mReferenceService.getConfiguration().getWatchJsonUrl();
      }
      // Error
      else {
         // Reached when neither criteria nor ids were given; the command is reported as a protocol
         // error and aborted.
         mOnCommandProcessorListener.notifyError(command, new LBCException(ErrorType.ERROR_PROTOCOL, "No object getted", null), mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }

      String result;
      try {
         // Add request params at the end of the url
         url += requestMapper.getFinalUrl();
         LBCLogger.d(LOG_KEY, "Url : " + url);
         // Send the request
         result = sendRequestAndGetResponse(requestMapper.map(), url, false);

         // Saved ad ids are handed to the result mapper; they may be null if the builder never set
         // them.
         final SearchResultsEntityMapper resultsMapper = new SearchResultsEntityMapper(mReferenceRepository, mReferenceService, mRenveLioIds);
         mResults = resultsMapper.map(result);
         if (mCriteria != null) {
            // Only searches are paged; a lookup by ids leaves the page number as the mapper set
            // it.
            mResults.setCurrentPage(mCriteria.getPage());
         }
      }
      catch (LBCException exception) {
         mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
   }

   @Override
   public Bundle getResult() {
      final Bundle result = super.getResult();
      result.putParcelable("com.lbc.services.query.ADS", mResults);
      return result;
   }

   /**
    * Class used to build a GetAdsProcessor
    */
   @SuppressWarnings("unused")
   public static final class Builder {
      private final Context mContext;
      private SimpleSearchCriteria mCriteria;
      private Collection<String> mIds;
      private List<String> mRenveLioIds;

      /**
       * Create a builder to build a GetAdsProcessor
       *
       * @param context context used by the GetAdsProcessor
       */
      public Builder(final Context context) {
         mContext = context;
      }

      /**
       * Set the search criteria
       *
       * @param criteria Search criteria
       * @return the current builder
       */
      public Builder setCriteria(final SimpleSearchCriteria criteria) {
         mCriteria = criteria;
         return this;
      }

      /**
       * Set the ids of ads to get
       *
       * @param ids Ids of ads to get
       * @return the current builder
       */
      public Builder setIds(final Collection<String> ids) {
         mIds = ids;
         return this;
      }

      /**
       * Set the saved ads
       *
       * @param renveLioIds saved ads
       * @return the current builder
       */
      public Builder setRenveLioIds(final List<String> renveLioIds) {
         mRenveLioIds = renveLioIds;
         return this;
      }

      /**
       * Create and return a GetAdsProcessor with the current configuration of the builder
       *
       * @return built object
       */
      public GetAdsProcessor build() {
         return new GetAdsProcessor(this);
      }
   }
}
