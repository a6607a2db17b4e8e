package fr.ixvator.communication.query.processors;

import android.content.Context;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.communication.query.ReferenceRepositoryBuilder;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.request.GetBaseDataRequestMapper;
import fr.ixvator.util.AnswersUtils;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

/**
 * CommandProcessor to send the request to download base application data
 */
public class GetBaseDataProcessor extends AbstractHTTPCommandProcessor {

   private static final String LOG_KEY = GetBaseDataProcessor.class.getSimpleName();
   private boolean mShouldDownloadData;


   /**
    * Create a GetBaseDataProcessor from the builder
    *
    * @param builder builder used to create the processor
    */
   private GetBaseDataProcessor(final Builder builder) {
      super(QueryCommand.GET_BASE_DATA, builder.context);
      mShouldDownloadData = builder.mShouldDownloadData;
   }

   @Override
   public void process() throws CommandAbortedException {
      String baseDataToBuild = null;
      // If the base application data are obsolete, we download a new file and save it
      if (mShouldDownloadData || mFileRepository.fileExists("lbc_base_app_data.json") || mReferenceRepository.isRepositoryEmpty()) {
         // With no forced download and no app data file, this branch is reached only because the
         // repository is empty, so it is rebuilt from the locally saved copy.
         if (!mShouldDownloadData && !mFileRepository.fileExists("lbc_base_app_data.json")) {
            baseDataToBuild = loadBaseDataFromFile();
         }
         else {
            // Reached when a download is forced or the app data file exists; the file is deleted
            // afterwards, so the next run falls back to the other conditions.
            baseDataToBuild = downloadBaseData();
            // Remove older version of AppsData if it exists
            if(mFileRepository.fileExists("lbc_base_app_data.json")) {
               mFileRepository.deleteFile("lbc_base_app_data.json");
            }
         }
         try {
            // The repository is built only after the data is obtained, so a failed download or
            // read never reaches this call.
            ReferenceRepositoryBuilder.build(baseDataToBuild, mReferenceRepository);
         }
         catch (LBCException exception) {
            mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
         }
      }
   }

   /**
    * Send a new request to download the base application data
    *
    * @return the json file with the base application data
    * @throws CommandAbortedException
    */
   private String downloadBaseData() throws CommandAbortedException {
      // Get configuration for the current app
      final Configuration appConfiguration = mReferenceService.getConfiguration();
      final String urlDownloadBaseData = appConfiguration.getAppsDataJsonUrl();
      final String appId = appConfiguration.getAppId();
      final String apiKey = getApiKey();

      // Send the request
      try {
         final GetBaseDataRequestMapper requestMapper = new GetBaseDataRequestMapper(appId, apiKey);
         LBCLogger.d(LOG_KEY, "Url : " + urlDownloadBaseData);
         // Download data
         final String baseData = sendRequestAndGetResponse(requestMapper.map(), urlDownloadBaseData, false);
         // Log event
         final CustomEvent event = AnswersUtils.createLBCAppsDataCustomEvent(mReferenceService, mShouldDownloadData, mFileRepository.fileExists("lbc_base_data.json"));
         Answers.getInstance().logCustom(event);
         // Save data
         mFileRepository.saveSimpleTextFile("lbc_base_data.json", baseData);
         return baseData;
      }
      catch (LBCException exception) {
         mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
   }

   /**
    * Load the base application data from a saved file
    *
    * @return the json string with the base application data
    * @throws CommandAbortedException
    */
   private String loadBaseDataFromFile() throws CommandAbortedException {
      try {
         // Reads the copy written by the download path; an unreadable file aborts the command
         // after notifying the listener.
         return mFileRepository.loadSimpleTextFile("lbc_base_data.json");
      }
      catch (LBCException exception) {
         mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
   }



   /**
    * Class used to build a GetBaseDataProcessor
    */
   @SuppressWarnings("unused")
   public static final class Builder {
      private final Context context;
      private boolean mShouldDownloadData;

      /**
       * Create a builder to build a GetBaseDataProcessor
       *
       * @param context context used by the GetBaseDataProcessor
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
       * Create and return a GetBaseDataProcessor with the current configuration of the builder
       *
       * @return built object
       */
      public GetBaseDataProcessor build() {
         return new GetBaseDataProcessor(this);
      }
   }
}
