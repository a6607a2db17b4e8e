package fr.ixvator.communication.query.processors;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.ExtraDataIndexBuilder;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.request.GetBaseDataRequestMapper;
import fr.ixvator.util.AnswersUtils;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

/**
 * CommandProcessor to send the request to download ExtraData application data
 */
public class GetExtraDataProcessor extends AbstractHTTPCommandProcessor {
   private static final String TAG = GetExtraDataProcessor.class.getSimpleName();
   private boolean mShouldDownloadData;

   /**
    * Create a GetExtraDataProcessor from the builder
    *
    * @param builder builder used to create the processor
    */
   private GetExtraDataProcessor(final Builder builder) {
      super(QueryCommand.GET_EXTRA_DATA, builder.context);
      mShouldDownloadData = builder.mShouldDownloadData;
   }

   @Override
   public void process() throws CommandAbortedException {
      // If the extra data are obsolete or missing, we download a new file and save it
      if (mShouldDownloadData || mReferenceRepository.isRepositoryEmpty() || mReferenceRepository.getExtraData().isEmpty()) {
         String result = null;
         // Without a forced download the data always comes from the saved file, even when the
         // repository is empty.
         if (mShouldDownloadData) {
            result = downloadExtraData();
            // Remove older version of AppsData if it exists
            if(mFileRepository.fileExists("lbc_base_app_data.json")) {
               mFileRepository.deleteFile("lbc_base_app_data.json");
            }
         }
         else {
            result = loadBaseExtraFromFile();
         }

         // The builder fills the repository's extra data collection, passed in directly rather
         // than a copy made here.
         final ExtraDataIndexBuilder extraDataIndexBuilder = new ExtraDataIndexBuilder(mReferenceRepository.getExtraData());
         try {
            extraDataIndexBuilder.build(result);
            LBCLogger.d(TAG, "In processor " + mReferenceRepository);
         }
         catch (LBCException exception) {
            mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
         }
      }
   }

   /**
    * Send a new request to download the extra data
    *
    * @return the json file with the extra data
    * @throws CommandAbortedException
    */
   private String downloadExtraData() throws CommandAbortedException {
      // Get configuration for the current app
      final Configuration appConfiguration = mReferenceService.getConfiguration();
      final String extraDataUrl = appConfiguration.getExtraDataJsonUrl();
      final String appId = appConfiguration.getAppId();
      final String apiKey = getApiKey();

      // Send the request
      try {
         final GetBaseDataRequestMapper requestMapper = new GetBaseDataRequestMapper(appId, apiKey);
         LBCLogger.d(TAG, "Url : " + extraDataUrl);
         // Download data
         final String baseData = sendRequestAndGetResponse(requestMapper.map(), extraDataUrl, false);
         // Log event
         final CustomEvent event = AnswersUtils.createExtDataCustomEvent(mReferenceService, mShouldDownloadData, mReferenceRepository.getExtraData().isEmpty());
         Answers.getInstance().logCustom(event);
         // Save data
         mFileRepository.saveSimpleTextFile("lbc_extra_data.json", baseData);
         return baseData;
      }
      catch (LBCException exception) {
         mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
   }

   /**
    * Load the extra data from a saved file
    *
    * @return the json string with the extra data
    * @throws CommandAbortedException
    */
   private String loadBaseExtraFromFile() throws CommandAbortedException {
      try {
         // If no download ever saved this file, the read fails and the command is aborted after
         // notifying the listener.
         return mFileRepository.loadSimpleTextFile("lbc_extra_data.json");
      }
      catch (LBCException exception) {
         mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
   }


   /**
    * Class used to build a GetExtraDataProcessor
    */
   @SuppressWarnings("unused")
   public static final class Builder {
      private final Context context;
      private boolean mShouldDownloadData;

      /**
       * Create a builder to build a GetExtraDataProcessor
       *
       * @param context context used by the GetExtraDataProcessor
       */
      public Builder(final Context context) {
         this.context = context;
      }

      /**
       * Set if the data should be downloaded
       *
       * @param shouldDownloadData indicate if the data should be download
       * @return the current builder
       */
      public Builder setShouldDownloadData(final boolean shouldDownloadData) {
         mShouldDownloadData = shouldDownloadData;
         return this;
      }

      /**
       * Create and return a GetExtraDataProcessor with the current configuration of the builder
       *
       * @return built object
       */
      public GetExtraDataProcessor build() {
         return new GetExtraDataProcessor(this);
      }
   }
}
