package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.carto.Geometry;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.GeometryMapper;
import fr.ixvator.mappers.request.GetGeometryRequestMapper;
import fr.ixvator.util.configurations.Configuration;

/**
 * CommandProcessor to send the request to download geometry
 */
public class GetGeometryProcessor extends AbstractHTTPCommandProcessor {
   private String mZipcode;
   private String mCity;

   private Geometry mGeometry;

   /**
    * Create a GetGeometryProcessor from the builder
    *
    * @param builder builder used to create the processor
    */
   private GetGeometryProcessor(final Builder builder) {
      super(QueryCommand.GET_GEOMETRY, builder.mContext);
      mZipcode = builder.mZipcode;
      mCity = builder.mCity;
   }

   @Override
   public void process() throws CommandAbortedException {

      // The zipcode is required while the city may be null; a missing zipcode aborts before any
      // request is sent.
      if (mZipcode == null) {
         // Reported as an error carrying a message, unlike the protocol errors used for server
         // failures.
         mOnCommandProcessorListener.notifyError(QueryCommand.GET_GEOMETRY, new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Cannot get geometry without zipcode", null), mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
      else {
         // Get configuration
         Configuration appConfiguration = mReferenceService.getConfiguration();
         String urlAdsPolygon = appConfiguration.getPolygonUrl();
         String appId = appConfiguration.getAppId();
         String apiKey = getApiKey();

         String result;
         try {
            final GetGeometryRequestMapper requestMapper = new GetGeometryRequestMapper(appId, apiKey, mZipcode, mCity);
            // Send request and get the result as a string
            result = sendRequestAndGetResponse(requestMapper.map(), urlAdsPolygon, false, true);

            final GeometryMapper polygonMapper = new GeometryMapper();
            // Set only when the response maps successfully; on failure the field stays null and
            // the command aborts.
            mGeometry = polygonMapper.map(result);
         }
         catch (LBCException exception) {
            mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
         }
      }
   }

   @Override
   public Bundle getResult() {
      final Bundle result = super.getResult();
      // Null whenever process did not complete.
      result.putParcelable("com.lbc.services.query.POLYGON", mGeometry);
      return result;
   }

   /**
    * Class used to build a GetGeometryProcessor
    */
   @SuppressWarnings("unused")
   public static final class Builder {
      private final Context mContext;
      private String mZipcode;
      private String mCity;

      /**
       * Create a builder to build a GetGeometryProcessor
       *
       * @param context context used by the GetGeometryProcessor
       */
      public Builder(final Context context) {
         mContext = context;
      }

      /**
       * Set the zipcode
       *
       * @param zipcode zipcode, could be null
       * @return the current builder
       */
      public Builder setZipcode(final String zipcode) {
         mZipcode = zipcode;
         return this;
      }

      /**
       * Set the city
       *
       * @param city city, could be null
       * @return the current builder
       */
      public Builder setCity(final String city) {
         mCity = city;
         return this;
      }

      /**
       * Create and return a GetGeometryProcessor with the current configuration of the builder
       *
       * @return built object
       */
      public GetGeometryProcessor build() {
         return new GetGeometryProcessor(this);
      }
   }
}
