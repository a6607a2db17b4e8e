/*
 * Builds processor objects for ad state, ad deletion, ad insertion and validation, payments, image
 * upload, phone statistics and location lookups from a zipcode, a LatLng or a City, with one
 * static method each. Every method creates the processor's Builder with the given Context, copies
 * its arguments onto the builder through setters, and returns build(). Nothing is cached or shared
 * between calls, so each call yields a separate processor. The class holds no state and cannot be
 * instantiated.
 */
package fr.ixvator.repositories.utils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.common.utils.images.Base64Converter;
import fr.ixvator.communication.query.processors.AdInsertionProcessor;
import fr.ixvator.communication.query.processors.AdValidationProcessor;
import fr.ixvator.communication.query.processors.DeleteAccountAdProcessor;
import fr.ixvator.communication.query.processors.GeocodeProcessor;
import fr.ixvator.communication.query.processors.GetAdStateProcessor;
import fr.ixvator.communication.query.processors.LoadPaymentProcessor;
import fr.ixvator.communication.query.processors.PaymentByCardProcessor;
import fr.ixvator.communication.query.processors.ReverseProcessor;
import fr.ixvator.communication.query.processors.ReverseShapeProcessor;
import fr.ixvator.communication.query.processors.SendPhoneStatsProcessor;
import fr.ixvator.communication.query.processors.ShapeWithRegionProcessor;
import fr.ixvator.communication.query.processors.UploadImageProcessor;
import fr.ixvator.core.User;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.references.City;
import fr.ixvator.entities.payment.Transaction;
import fr.ixvator.feature.deposit.entities.AdDeposit;

import java.util.Map;

public class ProcessorFactory {

    /**
     * Throwing here stops instantiation even through reflection, since the class is only a set of
     * static helpers.
     */
    private ProcessorFactory() {
        throw new UnsupportedOperationException();
    }

    /**
     * The Context goes to the builder's constructor, then the ad, login flag and load action are
     * set in that order before build(). The meaning of loadAction values is decided by
     * GetAdStateProcessor.
     */
    public static GetAdStateProcessor createNewGetAdStateProcessor(@NonNull Context context,
                                                                   @NonNull Ad ad,
                                                                   boolean isLogged,
                                                                   int loadAction) {
        return new GetAdStateProcessor.Builder(context)
                .setAd(ad)
                .setIsLogged(isLogged)
                .setLoadAction(loadAction)
                .build();
    }

    /**
     * Leaves the motive unset, so the builder's default applies; use the four-argument overload to
     * pass one.
     */
    public static DeleteAccountAdProcessor createNewDeleteAccountAdProcessor(@NonNull Context context,
                                                                             String adId,
                                                                             User user) {
        return new DeleteAccountAdProcessor.Builder(context)
                .setAdId(adId)
                .setUser(user)
                .build();
    }

    /**
     * Same as the three-argument version but also sets motive, an int whose meaning is defined by
     * the processor.
     */
    public static DeleteAccountAdProcessor createNewDeleteAccountAdProcessor(@NonNull Context context,
                                                                             String adId,
                                                                             User user,
                                                                             int motive) {
        return new DeleteAccountAdProcessor.Builder(context)
                .setAdId(adId)
                .setUser(user)
                .setMotive(motive)
                .build();
    }

    /**
     * Forwards the city, both maps, the password, the account flag and the tax-inclusive price as
     * given, with no checks or conversion here; the price is a String, not a number.
     */
    public static AdInsertionProcessor createNewAdInsertionProcessor(@NonNull Context context,
                                                                     String city,
                                                                     Map<String, String> selectedOptions,
                                                                     Map<String, String> postedParameters,
                                                                     String password,
                                                                     boolean isAccount,
                                                                     String insertionPriceIncludingTaxes) {
        return new AdInsertionProcessor.Builder(context)
                .setCity(city)
                .setSelectedOptions(selectedOptions)
                .setPostedParameters(postedParameters)
                .setPassword(password)
                .setIsAccount(isAccount)
                .setInsertionPriceIncludingTaxes(insertionPriceIncludingTaxes)
                .build();
    }

    /**
     * The AdDeposit goes in through setAd, so the processor receives the deposit rather than an
     * Ad; adValidationMode is a plain int passed through unchanged.
     */
    public static AdValidationProcessor createNewAdValidationProcessor(@NonNull Context context,
                                                                       AdDeposit deposit,
                                                                       User user,
                                                                       int adValidationMode) {
        return new AdValidationProcessor.Builder(context)
                .setAd(deposit)
                .setUser(user)
                .setAdValidationMode(adValidationMode)
                .build();
    }

    /**
     * Wraps a single transaction; no user or ad is set on this builder.
     */
    public static LoadPaymentProcessor createNewLoadPaymentProcessor(@NonNull Context context, Transaction transaction) {
        return new LoadPaymentProcessor.Builder(context)
                .setTransaction(transaction)
                .build();
    }

    public static PaymentByCardProcessor createNewPaymentByCardProcessor(@NonNull Context context,
                                                                         @NonNull Transaction transaction) {
        return new PaymentByCardProcessor.Builder(context)
                .setTransaction(transaction)
                .build();
    }

    /**
     * The picture position, the URI string and the Base64Converter are set together; the converter
     * comes from the caller rather than being created here.
     */
    public static UploadImageProcessor createNewUploadImageProcessor(@NonNull Context context,
                                                                     int picturePosition,
                                                                     String pictureUri,
                                                                     Base64Converter base64Converter) {
        return new UploadImageProcessor.Builder(context)
                .setPicturePosition(picturePosition)
                .setPictureUri(pictureUri)
                .setBase64Converter(base64Converter)
                .build();
    }

    /**
     * Needs only the ad id besides the Context.
     */
    public static SendPhoneStatsProcessor createNewSendPhoneStatsProcessor(@NonNull Context context, String adId) {
        return new SendPhoneStatsProcessor.Builder(context)
                .setAdId(adId)
                .build();
    }

    /**
     * The zipcode, city and address are passed as separate strings in that order; none is checked
     * for null or emptiness here.
     */
    public static GeocodeProcessor createNewGeocodeProcessor(@NonNull Context context, String zipcode, String city, String address) {
        return new GeocodeProcessor.Builder(context)
                .setZipcode(zipcode)
                .setCity(city)
                .setAddress(address)
                .build();
    }

    /**
     * Takes a single LatLng point; the next method builds its processor the same way from the same
     * input.
     */
    public static ReverseProcessor createNewReverseProcessor(@NonNull Context context, LatLng latLng) {
        return new ReverseProcessor.Builder(context)
                .setLatLng(latLng)
                .build();
    }

    /**
     * Same input as the reverse method, but yields a ReverseShapeProcessor.
     */
    public static ReverseShapeProcessor createNewReverseShapeProcessor(@NonNull Context context, LatLng latLng) {
        return new ReverseShapeProcessor.Builder(context)
                .setLatLng(latLng)
                .build();
    }

    /**
     * Takes a City object rather than strings, unlike the geocode method.
     */
    public static ShapeWithRegionProcessor createNewShapeWithRegionProcessor(@NonNull Context context, City city) {
        return new ShapeWithRegionProcessor.Builder(context)
                .setCity(city)
                .build();
    }
}
