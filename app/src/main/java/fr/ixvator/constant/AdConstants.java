/*
 * Groups the integer codes the app passes around for ad screens into families, each backed by a
 * source-only annotation so Android lint can check that an int argument or field takes a value
 * from its family. Values repeat across families (several are 0), so an int only has meaning
 * together with the annotation or parameter that carries it.
 */
package fr.ixvator.constant;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class AdConstants {

    public static final int FEATURE_INSERT_AD = 0;
    public static final int FEATURE_AD_ACTIONS = 1;
    public static final int FEATURE_MODIFY = 2;
    public static final int FEATURE_PROLONG = 3;
    public static final int FEATURE_CHAMPAGNE = 4;
    public static final int NONE = 0;
    public static final int AD_INSERTION = 0;
    public static final int AD_MODIFICATION = 1;
    public static final int AD_PROLONG = 2;
    public static final int SEARCH_RESULTS = 0;
    public static final int SAVED_ADS = 1;
    public static final int ACCOUNT_DASHBOARD = 2;
    public static final int SHOP = 3;
    public static final int MESSAGING = 4;
    public static final int SELLER_ADS = 5;
    public static final int DEEP_LINK = 6;
    public static final int DISCOVERY = 7;
    public static final int P2P = 8;
    public static final int SIMILAR_ADS = 9;
    public static final int PROLONG = 1;

    /**
     * Throws so the class can't be instantiated, even through reflection; it only holds constants.
     */
    private AdConstants() {
        throw new UnsupportedOperationException();
    }

    /**
     * Marks ints that pick an ad feature flow; SOURCE retention keeps the annotation out of the
     * class files, so the check exists only at compile time.
     */
    @IntDef({FEATURE_INSERT_AD, FEATURE_AD_ACTIONS, FEATURE_MODIFY, FEATURE_PROLONG, FEATURE_CHAMPAGNE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdFeaturesMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface AdDetailSource {
    }

    @IntDef({NONE, AD_INSERTION, AD_MODIFICATION, AD_PROLONG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AdValidationMode {
    }

    @IntDef({SAVED_ADS, ACCOUNT_DASHBOARD, SHOP, SEARCH_RESULTS, MESSAGING, SELLER_ADS, DEEP_LINK, DISCOVERY, PROLONG, SIMILAR_ADS, P2P})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LoadAction {
    }
}
