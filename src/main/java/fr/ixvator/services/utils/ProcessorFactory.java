package fr.ixvator.services.utils;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.communication.query.processors.AdInsertionProcessor;
import fr.ixvator.communication.query.processors.AdValidationProcessor;
import fr.ixvator.communication.query.processors.CheckVersionProcessor;
import fr.ixvator.communication.query.processors.DeleteAccountAdProcessor;
import fr.ixvator.communication.query.processors.DeleteAdProcessor;
import fr.ixvator.communication.query.processors.GeocodeProcessor;
import fr.ixvator.communication.query.processors.GetAccountAdsProcessor;
import fr.ixvator.communication.query.processors.GetAdCountProcessor;
import fr.ixvator.communication.query.processors.GetAdProcessor;
import fr.ixvator.communication.query.processors.GetAdStateProcessor;
import fr.ixvator.communication.query.processors.GetAdsPricesProcessor;
import fr.ixvator.communication.query.processors.GetAdsProcessor;
import fr.ixvator.communication.query.processors.GetBaseDataProcessor;
import fr.ixvator.communication.query.processors.GetExtraDataProcessor;
import fr.ixvator.communication.query.processors.GetGeometryProcessor;
import fr.ixvator.communication.query.processors.GetPhoneNumberProcessor;
import fr.ixvator.communication.query.processors.GetShopAdsProcessor;
import fr.ixvator.communication.query.processors.LoadAdProcessor;
import fr.ixvator.communication.query.processors.LoadPaymentProcessor;
import fr.ixvator.communication.query.processors.LoginProcessor;
import fr.ixvator.communication.query.processors.PaymentByCardProcessor;
import fr.ixvator.communication.query.processors.ReportAbuseProcessor;
import fr.ixvator.communication.query.processors.RequestPasswordProcessor;
import fr.ixvator.communication.query.processors.ReverseProcessor;
import fr.ixvator.communication.query.processors.ReverseShapeProcessor;
import fr.ixvator.communication.query.processors.SendZalroRenProcessor;
import fr.ixvator.communication.query.processors.SendPhoneStatsProcessor;
import fr.ixvator.communication.query.processors.SendSupportMessageProcessor;
import fr.ixvator.communication.query.processors.SendTipProcessor;
import fr.ixvator.communication.query.processors.ShapeWithRegionProcessor;
import fr.ixvator.communication.query.processors.UploadImageProcessor;
import fr.ixvator.dataaccess.database.processors.GetCitiesProcessor;
import fr.ixvator.dataaccess.database.processors.GetLocationProcessor;
import fr.ixvator.dataaccess.database.processors.GetOptionsPricesProcessor;
import fr.ixvator.dataaccess.database.processors.GetSpecificOptionPricesProcessor;
import fr.ixvator.dataaccess.database.processors.ListSavedCitiesProcessor;
import fr.ixvator.dataaccess.database.processors.SaveOptionsPricesProcessor;
import fr.ixvator.dataaccess.database.processors.SaveSearchedCityProcessor;
import fr.ixvator.dataaccess.database.processors.ValidateCityProcessor;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.City;
import fr.ixvator.entities.Location;
import fr.ixvator.entities.Option;
import fr.ixvator.entities.User;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.entities.search.AccountSearchCriteria;
import fr.ixvator.entities.search.ShopSearchCriteria;
import fr.ixvator.entities.search.SimpleSearchCriteria;
import fr.ixvator.util.images.Base64Converter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static factory that creates every query and database processor through its Builder. Each method
 * sets only the fields it receives and leaves the rest at the Builder defaults.
 */
public class ProcessorFactory {

    /**
     * Throwing here also stops reflective instantiation, not only direct calls from outside.
     */
    private ProcessorFactory() {
        throw new UnsupportedOperationException();
    }

    /**
     * GetAdStateProcessor
     *
     * @param context    current activity
     * @param ad         the ad
     * @param isLogged   true if user is logged
     * @param loadAction the load action
     * @return new GetAdStateProcessor
     */
    public static GetAdStateProcessor createNewGetAdStateProcessor(Context context, Ad ad, boolean isLogged, int loadAction) {

        // The load action is passed through as an int without any range check in this method.
        return new GetAdStateProcessor.Builder(context).setAd(ad).setIsLogged(isLogged).setLoadAction(loadAction).build();
    }

    /**
     * CheckVersionProcessor
     *
     * @param context current activity
     * @return new CheckVersionProcessor
     */
    public static CheckVersionProcessor createNewCheckVersionProcessor(Context context) {

        return new CheckVersionProcessor.Builder(context).build();
    }

    /**
     * DeleteAdProcessor
     *
     * @param context  current activity
     * @param adId     the adId of the ad
     * @param password password of the user
     * @return new DeleteAdProcessor
     */
    public static DeleteAdProcessor createNewDeleteAdProcessor(Context context, String adId, String password) {

        return new DeleteAdProcessor.Builder(context).setAdId(adId).setPassword(password).build();
    }

    /**
     * DeleteAccountAdProcessor
     *
     * @param context current activity
     * @param adId    the adId of the ad
     * @param user    the user
     * @return new DeleteAccountAdProcessor
     */
    public static DeleteAccountAdProcessor createNewDeleteAccountAdProcessor(Context context, String adId, User user) {

        return new DeleteAccountAdProcessor.Builder(context).setAdId(adId).setUser(user).build();
    }

    /**
     * GetBaseDataProcessor
     *
     * @param context            current activity
     * @param shouldDownloadData indicate whether or not to download data from server
     * @return new GetBaseDataProcessor
     */
    public static GetBaseDataProcessor createNewGetBaseDataProcessor(Context context, boolean shouldDownloadData) {

        return new GetBaseDataProcessor.Builder(context).setShouldDownloadData(shouldDownloadData).build();
    }

    /**
     * GetExtraDataProcessor
     *
     * @param context            current activity
     * @param shouldDownloadData indicate whether or not to download data from server
     * @return new GetExtraDataProcessor
     */
    public static GetExtraDataProcessor createNewGetExtraDataProcessor(Context context, boolean shouldDownloadData) {

        return new GetExtraDataProcessor.Builder(context).setShouldDownloadData(shouldDownloadData).build();
    }

    /**
     * AdInsertionProcessor
     *
     * @param context          current activity
     * @param city             city entered by user
     * @param selectedOptions  list of selected pay options
     * @param postedParameters the posted parameters
     * @param password         password of the user
     * @param isAccount        true if user is logged
     * @param sessionContext   the session context
     * @return new AdInsertionProcessor
     */
    public static AdInsertionProcessor createNewAdInsertionProcessor(Context context, String city,
                                                                     Map<String, String> selectedOptions,
                                                                     HashMap<String, String> postedParameters,
                                                                     String password, boolean isAccount,
                                                                     String sessionContext) {
        // Every argument is passed to the Builder as given. Null options, parameters or password
        // are not checked here.
        return new AdInsertionProcessor.Builder(context)
                .setCity(city)
                .setSelectedOptions(selectedOptions)
                .setPostedParameters(postedParameters)
                .setPassword(password)
                .setIsAccount(isAccount)
                .setSessionContext(sessionContext)
                .build();
    }

    /**
     * LoadAdProcessor
     *
     * @param context  current activity
     * @param ad       the ad
     * @param password password of the user
     * @param mode     the load action
     * @return new LoadAdProcessor
     */
    public static LoadAdProcessor createNewLoadAdProcessor(Context context, Ad ad, String password, int mode) {
        // The mode parameter is stored through setLoadAction, the same setter the ad state
        // processor uses for its load action.
        return new LoadAdProcessor.Builder(context).setAd(ad).setPassword(password).setLoadAction(mode).build();
    }

    /**
     * SendZalroRenProcessor
     *
     * @param context current activity
     * @param adId    the adId of the ad
     * @param name    name of the sender
     * @param sender  e-mail of the sender
     * @param phone   phone of the sender
     * @param message message of the sender
     * @param copy    if sender wants a copy
     * @return new SendZalroRenProcessor
     */
    public static SendZalroRenProcessor createNewSendZalroRenProcessor(Context context, String adId, String name,
                                                                     String sender, String phone, String message,
                                                                     boolean copy) {

        // The copy flag is always set, so a false value is passed explicitly rather than left to
        // the Builder default.
        return new SendZalroRenProcessor.Builder(context).setAdId(adId).setName(name).setSender(sender)
                .setPhone(phone).setMessage(message).setCopy(copy).build();
    }

    /**
     * SendTipProcessor
     *
     * @param context   current activity
     * @param adId      the adId of the ad
     * @param recipient e-mail of the recipient
     * @param sender    e-mail of the sender
     * @return new SendTipProcessor
     */
    public static SendTipProcessor createNewSendTipProcessor(Context context, String adId, String recipient,
                                                             String sender) {

        return new SendTipProcessor.Builder(context).setAdId(adId).setRecipient(recipient).setSender(sender).build();
    }

    /**
     * RequestPasswordProcessor
     *
     * @param context   current activity
     * @param adId      the adId of the ad
     * @param email     e-mail of the sender
     * @param isAccount true if user is logged
     * @return new RequestPasswordProcessor
     */
    public static RequestPasswordProcessor createNewRequestPasswordProcessor(Context context, String adId, String email,
                                                                             boolean isAccount) {

        // The isAccount flag is passed through unchanged and chooses no other path here.
        return new RequestPasswordProcessor.Builder(context).setAdId(adId).setEmail(email).setIsAccount(isAccount).build();
    }

    /**
     * AdValidationProcessor
     *
     * @param context          current activity
     * @param ad               the ad
     * @param user             the user
     * @param adValidationMode the validation mode
     * @return new AdValidationProcessor
     */
    public static AdValidationProcessor createNewAdValidationProcessor(Context context, Ad ad,
                                                                       User user, int adValidationMode) {
        return new AdValidationProcessor.Builder(context).setAd(ad).setUser(user).setAdValidationMode(adValidationMode).build();
    }


    /**
     * GetAdProcessor
     *
     * @param context       current activity
     * @param adId          the adId of the ad
     * @param savedAdIsList the id list of saved ads
     * @return new GetAdProcessor
     */
    public static GetAdProcessor createNewGetAdProcessor(Context context, String adId, List<String> savedAdIsList) {

        // The saved ids list is passed by reference, and this method makes no copy of it.
        return new GetAdProcessor.Builder(context).setAdId(adId).setRenveLioIds(savedAdIsList).build();
    }

    /**
     * LoadPaymentProcessor
     *
     * @param context     current activity
     * @param transaction the transaction
     * @param user        the user
     * @return new LoadPaymentProcessor
     */
    public static LoadPaymentProcessor createNewLoadPaymentProcessor(Context context, Transaction transaction, User user) {

        // Transaction and user are both set, and neither is checked for null here.
        return new LoadPaymentProcessor.Builder(context).setTransaction(transaction).setUser(user).build();
    }

    /**
     * Takes the same inputs as the load payment factory but builds the card payment processor.
     */
    public static PaymentByCardProcessor createNewPaymentByCardProcessor(Context context, Transaction transaction, User user) {
        return new PaymentByCardProcessor.Builder(context).setTransaction(transaction).setUser(user).build();
    }

    /**
     * UploadImageProcessor
     *
     * @param context         current activity
     * @param picturePosition the position of the image
     * @param pictureUri      the image as Uri
     * @param converter       Converter for base 64
     * @return new UploadImageProcessor
     */
    public static UploadImageProcessor createNewUploadImageProcessor(Context context, int picturePosition,
                                                                     String pictureUri, Base64Converter converter) {

        // The position is an int with no bounds check in this method. The image stays a Uri string
        // and is handed over with the converter given.
        return new UploadImageProcessor.Builder(context).setPicturePosition(picturePosition)
                .setPictureUri(pictureUri).setBase64Converter(converter).build();
    }

    /**
     * GetAdsProcessor
     *
     * @param context         current activity
     * @param criteria        search criteria selected by user
     * @param ids             list of ads ids which should be downloaded from the server
     * @param renveLioIdsList id list of saved ads
     * @return new GetAdsProcessor
     */
    public static GetAdsProcessor createNewGetAdsProcessor(Context context, SimpleSearchCriteria criteria,
                                                           Collection<String> ids, List<String> renveLioIdsList) {

        // The ids are any Collection, while the saved ids must be a List, matching the Builder
        // setter types.
        return new GetAdsProcessor.Builder(context).setCriteria(criteria).setIds(ids).setRenveLioIds(renveLioIdsList).build();
    }

    /**
     * GetAccountAdsProcessor
     *
     * @param context         current activity
     * @param criteria        search criteria selected by user
     * @param renveLioIdsList id list of saved ads
     * @return new GetAccountAdsProcessor
     */
    public static GetAccountAdsProcessor createNewGetAccountAdsProcessor(Context context,
                                                                           AccountSearchCriteria criteria,
                                                                           List<String> renveLioIdsList) {
        // Account criteria go through their own setter, not the simple criteria setter used by the
        // ads factory.
        return new GetAccountAdsProcessor.Builder(context)
                .setAccountSearchCriteria(criteria)
                .setRenveLioIds(renveLioIdsList)
                .build();
    }

    /**
     * SendPhoneStatsProcessor
     *
     * @param context current activity
     * @param adid    the adId of the ad
     * @return new SendPhoneStatsProcessor
     */
    public static SendPhoneStatsProcessor createNewSendPhoneStatsProcessor(Context context, String adid) {

        // Only the ad id is set here.
        return new SendPhoneStatsProcessor.Builder(context).setAdId(adid).build();
    }

    /**
     * GetGeometryProcessor
     *
     * @param context current activity
     * @param zipcode the zipcode of the city
     * @param city    the name of the city
     * @return new GetGeometryProcessor
     */
    public static GetGeometryProcessor createNewGetGeometryProcessor(Context context, String zipcode, String city) {

        // Zipcode and city are passed as separate strings, and neither is checked for being empty.
        return new GetGeometryProcessor.Builder(context).setZipcode(zipcode).setCity(city).build();
    }

    /**
     * GeocodeProcessor
     *
     * @param context the current activity
     * @param zipcode the zipcode of the city
     * @param city    the name of the city
     * @param address the address
     * @return new GeocodeProcessor
     */
    public static GeocodeProcessor createNewGeocodeProcessor(Context context, String zipcode, String city, String address) {

        // Same inputs as the geometry factory, plus a free-text address.
        return new GeocodeProcessor.Builder(context).setZipcode(zipcode).setCity(city).setAddress(address).build();
    }

    /**
     * ReverseProcessor
     *
     * @param context the current activity
     * @param latLng  the tapped/clicked latitude, longitude
     * @return new ReverseProcessor
     */
    public static ReverseProcessor createNewReverseProcessor(Context context, LatLng latLng) {

        // The coordinate is passed as a Maps LatLng without any conversion.
        return new ReverseProcessor.Builder(context).setLatLng(latLng).build();
    }

    /**
     * ReverseShapeProcessor
     *
     * @param context the current activity
     * @param latLng  the tapped/clicked latitude, longitude
     * @return new ReverseShapeProcessor
     */
    public static ReverseShapeProcessor createNewReverseShapeProcessor(Context context, LatLng latLng) {

        // Takes the same input as the reverse factory but builds the shape processor.
        return new ReverseShapeProcessor.Builder(context).setLatLng(latLng).build();
    }

    /**
     * ShapeWithRegionProcessor
     *
     * @param context the current activity
     * @param city    the city
     * @return new ShapeWithRegionProcessor
     */
    public static ShapeWithRegionProcessor createNewShapeWithRegionProcessor(Context context, City city) {

        // The City entity is passed whole, not split into zipcode and name.
        return new ShapeWithRegionProcessor.Builder(context).setCity(city).build();
    }

    /**
     * GetShopAdsProcessor
     *
     * @param context         current activity
     * @param criteria        search criteria selected by user
     * @param renveLioIdsList id list of saved ads
     * @return new GetShopAdsProcessor
     */

    public static GetShopAdsProcessor createNewGetShopAdsProcessor(Context context,
                                                                   ShopSearchCriteria criteria,
                                                                   List<String> renveLioIdsList) {
        // Shop criteria go through their own setter, and the saved ids are passed unchanged.
        return new GetShopAdsProcessor.Builder(context).setShopSearchCriteria(criteria).setRenveLioIds(renveLioIdsList).build();
    }

    /**
     * GetAdCountProcessor
     *
     * @param context the current activity
     * @return new GetAdCountProcessor
     */
    public static GetAdCountProcessor createNewGetAdCountProcessor(Context context) {
        // No parameters beyond the context.
        return new GetAdCountProcessor.Builder(context).build();
    }

    /**
     * SendSupportMessageProcessor
     *
     * @param context   current activity
     * @param name      name of the sender
     * @param sender    e-mail of the sender
     * @param message   message of the sender
     * @param supportId the support Id
     * @return new SendSupportMessageProcessor
     */
    public static SendSupportMessageProcessor createNewSendSupportMessageProcessor(Context context, String name,
                                                                                   String sender, String message, String supportId) {

        // The support id is set before the message, but each setter only fills its own field, so
        // the order has no effect.
        return new SendSupportMessageProcessor.Builder(context).setName(name).setSender(sender)
                .setSupportId(supportId).setMessage(message).build();
    }

    /**
     * ReportAbuseProcessor
     *
     * @param context current activity
     * @param adId    the adId of the ad
     * @param name    name of the sender
     * @param sender  e-mail of the sender
     * @param message message of the sender
     * @param idMotif id of motif
     * @return new ReportAbuseProcessor
     */
    public static ReportAbuseProcessor createNewReportAbuseProcessor(Context context, String adId, String name,
                                                                     String sender, String message, String idMotif) {

        // The motif id goes through setIdMotive, whose spelling differs from the parameter name.
        return new ReportAbuseProcessor.Builder(context).setAdId(adId).setName(name).setSender(sender)
                .setMessage(message).setIdMotive(idMotif).build();
    }

    /**
     * LoginProcessor
     *
     * @param context the current activity
     * @param user    the user
     * @return new LoginProcessor
     */
    public static LoginProcessor createNewLoginProcessor(Context context, User user) {

        // Login takes the whole User, not separate credentials.
        return new LoginProcessor.Builder(context).setUser(user).build();
    }

    /**
     * GetPhoneNumberProcessor
     *
     * @param context current activity
     * @param adId    the adId of the ad
     * @return new GetPhoneNumberProcessor
     */
    public static GetPhoneNumberProcessor createNewGetPhoneNumberProcessor(Context context, String adId) {

        // Only the ad id is set here.
        return new GetPhoneNumberProcessor.Builder(context).setAdId(adId).build();
    }


    /**
     * GetAdsPricesProcessor
     *
     * @param context current activity
     * @return new GetAdsPricesProcessor
     */
    public static GetAdsPricesProcessor createNewGetAdsPricesProcessor(Context context) {

        // No parameters beyond the context.
        return new GetAdsPricesProcessor.Builder(context).build();
    }

    /**
     * Database lookup of cities matching a query. The excluded cities list is handed to the
     * Builder unchanged.
     */
    public static GetCitiesProcessor createNewGetCitiesProcessor(Context context, String query, Location location, List<City> excludedCities) {

        return new GetCitiesProcessor.Builder(context).setQuery(query).setLocation(location).setExcludedCities(excludedCities).build();
    }

    /**
     * Takes several query strings for a single location.
     */
    public static ValidateCityProcessor createNewValidateCityProcessor(Context context, List<String> queries, Location location) {

        return new ValidateCityProcessor.Builder(context).setQueries(queries).setLocation(location).build();
    }

    /**
     * Saves one searched city through its Builder.
     */
    public static SaveSearchedCityProcessor createNewSaveSearchedCityProcessor(Context context, City city) {

        return new SaveSearchedCityProcessor.Builder(context).setCity(city).build();
    }

    /**
     * Lists saved cities for a location, passing the excluded cities unchanged.
     */
    public static ListSavedCitiesProcessor createNewListSavedCitiesProcessor(Context context, Location location, List<City> excludedCities) {

        return new ListSavedCitiesProcessor.Builder(context).setLocation(location).setExcludedCities(excludedCities).build();
    }

    /**
     * Only the location is set here.
     */
    public static GetLocationProcessor createNewGetLocationProcessor(Context context, Location location) {

        return new GetLocationProcessor.Builder(context).setLocation(location).build();
    }

    /**
     * The options must be an ArrayList. The price hash is stored together with them.
     */
    public static SaveOptionsPricesProcessor createNewSaveOptionsPricesProcessor(Context context, ArrayList<Option> options, String hashPrices) {

        return new SaveOptionsPricesProcessor.Builder(context).setOptions(options).setHashPrices(hashPrices).build();
    }

    /**
     * The category, ad type and user type strings are passed through unchanged.
     */
    public static GetOptionsPricesProcessor createNewGetOptionsPricesProcessor(Context context, String category, String adType, String userType){
        
        return new GetOptionsPricesProcessor.Builder(context).setCategory(category).setAdType(adType).setUserType(userType).build();
    }

    /**
     * Same filters as the options prices factory, plus an array of option names. A null array is
     * not checked here.
     */
    public static GetSpecificOptionPricesProcessor createNewGetSpecificOptionPricesProcessor(Context context, String category, String adType, String userType, String[] names){

        return new GetSpecificOptionPricesProcessor.Builder(context).setCategory(category).setAdType(adType).setUserType(userType).setNames(names).build();
    }
}
