package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.Option;
import fr.ixvator.core.references.OldAdType;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.entities.enumeration.UserType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CommandProcessor to send the request to download ads prices
 */
public class GetAdsPricesProcessor extends AbstractHTTPCommandProcessor {
   private static final String TAG = GetAdsPricesProcessor.class.getSimpleName();

   /**
    * Accumulates options for every category, user type and ad type; cleared before each fresh
    * parse so a rerun never mixes old and new prices.
    */
   private ArrayList<Option> mOptions = new ArrayList<>();
   /**
    * Stays null when the server reports the prices as up to date, so callers get a null hash in
    * that case.
    */
   private String mHashPrices;

   /**
    * Create a GetAdsPricesProcessor from the builder
    *
    * @param builder builder used to create the processor
    */
   private GetAdsPricesProcessor(final Builder builder) {
      super(QueryCommand.GET_ALL_AD_PRICES, builder.mContext);
   }

   @Override
   public void process() throws CommandAbortedException {
      // Never returns null here: any download failure has already notified the listener and
      // aborted the command.
      final String result = downloadAdsPricesData();

      boolean isUpToDate = false;
      // Extract options from a JSON
      try {
         final JSONObject baseDataObject = new JSONObject(result);
         final JSONObject pricingObject = baseDataObject.getJSONObject("pricing");

         // A missing status or a "KO" status throws before any option is touched, so the previous
         // list survives a protocol error.
         isUpToDate = isPricingUpToDate(pricingObject);

         // if the prices is outdated, we parse the json
         if (!isUpToDate) {
            // clear the previous options list
            mOptions.clear();
            final JSONObject pricesObject = pricingObject.getJSONObject("prices");
            final Iterator<?> categoryIds = pricesObject.keys();

            // Loop over categories
            while (categoryIds.hasNext()) {
               // The category keys must be decimal integers; a non-numeric key makes parseInt
               // throw NumberFormatException, which neither catch block handles.
               final String categoryId = (String) categoryIds.next();
               final JSONObject categoryObject = pricesObject.getJSONObject(categoryId);
               int catId = Integer.parseInt(categoryId);
               // Retrieve private and pro prices list of each category
               mOptions.addAll(getOptionsByCategoryAndUserType(categoryObject, catId, UserType.PRIVATE));
               // Both user types are read for every category, so a category holding only private
               // prices still yields a valid, shorter list.
               mOptions.addAll(getOptionsByCategoryAndUserType(categoryObject, catId, UserType.COMPANY));
            }

            // Read only after every category parsed, so a JSON error part way through leaves the
            // stored hash untouched.
            mHashPrices = pricingObject.getString("hash_prices");
         }
      }
      catch (LBCException exception) {
         mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
      catch (JSONException exception) {
         // Malformed or incomplete JSON is reported as a protocol error, like a bad status.
         mOnCommandProcessorListener.notifyError(command, new LBCException(ErrorType.ERROR_PROTOCOL, exception.getMessage()), mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
   }

   /**
    * Get a list of all options for a given category and for a given user type
    *
    * @param categoryObject curent category JSON object
    * @param category ads category
    * @param userType PRIVATE or COMPANY
    * @return a list of all options of a given category for a given user type
    * @throws JSONException
    */
   private static ArrayList<Option> getOptionsByCategoryAndUserType(final JSONObject categoryObject, final int category, final UserType userType) throws JSONException {
      // array containing all result data
      final ArrayList<Option> options = new ArrayList<>();

      // The user type's name is used as the JSON key under each category; an absent key gives an
      // empty list, not an error.
      final String typeName = userType.getName();

      if (categoryObject.has(typeName)) {
         final JSONObject optionTypeObject = categoryObject.getJSONObject(typeName);
         final Iterator<?> optionKeys = optionTypeObject.keys();

         // Loop over options of a category for a given user type
         while (optionKeys.hasNext()) {
            final String key = (String) optionKeys.next();
            final JSONObject priceObject = optionTypeObject.getJSONObject(key);

            // Either price may be absent; Option then receives null for it rather than a default
            // value.
            String priceTTC = null;
            if (priceObject.has("TTC")) {
               priceTTC = priceObject.getString("TTC");
            }

            String priceHT = null;
            if (priceObject.has("HT")) {
               priceHT = priceObject.getString("HT");
            }
            // Each price entry is duplicated for four ad types, so one entry yields four Options
            // with identical prices, e.g. 3 entries give 12 Options.
            int type = userType.getId();

            // Define options for all adTypes
               options.add(new Option(key, category, OldAdType.OFFER.getValue(), type, priceTTC, priceHT));
               options.add(new Option(key, category, OldAdType.APPLICATION.getValue(), type, priceTTC, priceHT));
               options.add(new Option(key, category, OldAdType.LET.getValue(), type, priceTTC, priceHT));
               options.add(new Option(key, category, OldAdType.RENT.getValue(), type, priceTTC, priceHT));
         }
      }

      return options;
   }

   /**
    * Return true is the prices are up to date, else false
    *
    * @param baseDataObject JSONObject containing the result of a GetAdsPrices
    * @return true is the prices are up to date, else false
    * @throws LBCException
    * @throws JSONException
    */
   private static boolean isPricingUpToDate(final JSONObject baseDataObject) throws LBCException, JSONException {
      // Check status
      if (baseDataObject.has("status")) {
         // Any status other than the three listed is treated as outdated, so the prices are
         // reparsed.
         final String statusReturned = baseDataObject.getString("status");
         switch (statusReturned) {
            case "KO":
               // Throw an LBCException on status KO
               throw new LBCException(ErrorType.ERROR_PROTOCOL, "Status of options is KO");
            case "UPTODATE":
               LBCLogger.d(TAG, "Prices is already uptodate");
               return true;
            case "OUTDATED":
               return false;
            default:
               return false;
         }
      }
      else {
         // Throw an LBCException if options status not available
         throw new LBCException(ErrorType.ERROR_PROTOCOL, "Status of options cannot be retrieve");
      }
   }

   /**
    * Send a request to download and return the AdsPrices data
    *
    * @return the AdsPrices data
    * @throws CommandAbortedException
    */
   private String downloadAdsPricesData() throws CommandAbortedException {
      LBCLogger.d(TAG, "download prices");

      String hashPrices = null;
      try {
         // A failure to read the stored hash is only logged; the request is then sent without a
         // hash and the full price list is expected.
         hashPrices = mFileRepository.getInSharedPreferences("hash_prices");
      }
      catch (LBCException exception) {
         exception.printStackTrace();
      }

      // Get configuration for the current app
      final Configuration appConfiguration = mReferenceService.getConfiguration();
      final String appId = appConfiguration.getAppId();
      final String apiKey = getApiKey();
      final String urlAds = mReferenceService.getConfiguration().getAdsPricesJsonUrl();

      // Construct the request url with parameters
      final StringBuilder sb = new StringBuilder(urlAds);
      // Values are appended without URL encoding, so they must not contain reserved characters
      // such as '&' or '='.
      sb.append("?")
              .append("app_id").append("=")
              .append(appId).append("&")
              .append("key").append("=")
              .append(apiKey);
      // The hash is sent only when one was stored earlier, letting the server answer "UPTODATE"
      // instead of resending the prices.
      if (hashPrices != null) {
         sb.append("&")
                 .append("hash_prices").append("=")
                 .append(hashPrices);
      }

      // Send the request
      try {
         return sendRequestAndGetResponse(sb.toString(), false);
      }
      catch (LBCException exception) {
         mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
         throw new CommandAbortedException();
      }
   }


   @Override
   public Bundle getResult() {
      final Bundle result = super.getResult();
      // Both values are placed in the bundle even when null or empty, so the receiver must handle
      // an up-to-date answer.
      result.putString("com.lbc.services.query.HASH_PRICES", mHashPrices);
      result.putParcelableArrayList("com.lbc.services.query.PRICES", mOptions);
      return result;
   }

   /**
    * Class used to build a GetAdsPricesProcessor
    */
   @SuppressWarnings("WeakerAccess,unused")
   public static final class Builder {
      private final Context mContext;

      /**
       * Create a builder to build a GetAdsPricesProcessor
       *
       * @param context context used by the GetAdsPricesProcessor
       */
      public Builder(final Context context) {
         mContext = context;

      }

      /**
       * Create and return a GetAdsPricesProcessor with the current configuration of the builder
       *
       * @return built object
       */
      public GetAdsPricesProcessor build() {
         return new GetAdsPricesProcessor(this);
      }
   }
}
