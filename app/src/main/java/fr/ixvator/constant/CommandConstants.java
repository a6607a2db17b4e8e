/*
 * Holds the keys under which command processors put results into Android Bundles and read
 * parameters from them, plus the two status codes a finished command reports. Sender and receiver
 * must use the same constant, because a misspelled raw key makes a Bundle lookup return null or
 * the type's default instead of failing.
 */
package fr.ixvator.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommandConstants {
    public static final String VALUE_SOURCE = "android";

    public static final String RESULT_CHECK_VERSION_KEY = "com.lbc.services.query.CHECK_VERSION";
    public static final String RESULT_GEOCODE_KEY = "com.lbc.services.query.GEOCODE";
    public static final String RESULT_REVERSE_GEOCODE_KEY = "com.lbc.services.query._REVERSEGEOCODE";
    public static final String RESULT_SHAPE_WITH_REGION_KEY = "com.lbc.services.query.RESULT_SHAPE_WITH_REGION";
    public static final String RESULT_ADS_KEY = "com.lbc.services.query.ADS";
    public static final String RESULT_AD_COUNT_KEY = "com.lbc.services.query.AD_COUNT";
    public static final String RESULT_AD_ID_KEY = "com.lbc.services.query.AD_ID";
    public static final String RESULT_AD_STATE_KEY = "com.lbc.services.query.AD_STATE";
    public static final String RESULT_AD_KEY = "com.lbc.services.query.AD";
    public static final String RESULT_USER_KEY = "com.lbc.services.query.USER";
    public static final String RESULT_PRICES_KEY = "com.lbc.services.query.PRICES";
    public static final String RESULT_HASH_PRICES_KEY = "com.lbc.services.query.HASH_PRICES";
    /**
     * UploadImageProcessor.getResult stores the picture id mapped from the upload response and the
     * caller's picture position under these two keys, so a receiver can match each upload result
     * back to its slot.
     */
    public static final String RESULT_AD_VALIDATION_PICTURE_POSITION = "com.lbc.services.query.PICTURE_POSITION";
    public static final String RESULT_AD_VALIDATION_PICTURE_ID = "com.lbc.services.query.PICTURE_ID";
    public static final String RESULT_AD_VALIDATION_POST_PARAMETERS = "com.lbc.services.query.POST_PARAMETERS";
    public static final String RESULT_AD_VALIDATION_CITIES = "com.lbc.services.query.CITIES";
    public static final String RESULT_AD_VALIDATION_IS_PART_ACCOUNT = "com.lbc.services.query.IS_PART_ACCOUNT";
    public static final String RESULT_AD_VALIDATION_IS_PRO_ACCOUNT = "com.lbc.services.query.IS_PRO_ACCOUNT";
    public static final String RESULT_STATUS_KEY = "com.lbc.services.query.STATUS";
    public static final String RESULT_FORM_ERROR_KEY = "com.lbc.services.query.ERROR_FORM";
    public static final String RESULT_ERROR_KEY = "com.lbc.services.query.ERROR";
    public static final String RESULT_ERROR_PAYMENT_TRANSACTION = "com.lbc.services.query.ERROR_PAYMENT_TRANSACTION";
    public static final String RESULT_ERROR_MESSAGE = "com.lbc.services.query.ERROR_MESSAGE";
    public static final String RESULT_ERROR_PAYMENT_TRANSACTION_MESSAGE = "com.lbc.services.query.ERROR_PAYMENT_TRANSACTION_MESSAGE";
    public static final String RESULT_PAYMENT_TRANSACTION = "com.lbc.services.query.RESULT_PAYMENT_TRANSACTION";
    public static final String PARAM_REQUEST_ID_KEY = "com.lbc.services.query.REQUEST_ID";

    /**
     * ERROR is 0, so a status read with Bundle.getInt from a Bundle that lacks the status key
     * returns the default of 0 and looks like an error rather than completion.
     */
    public static final int ERROR = 0;
    public static final int COMPLETED = 1;

    /**
     * Throws so this holder of constants is never instantiated.
     */
    private CommandConstants() {
        throw new UnsupportedOperationException();
    }

    @IntDef({COMPLETED, ERROR})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommandStatus {
    }
}
