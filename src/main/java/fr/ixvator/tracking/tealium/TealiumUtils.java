package fr.ixvator.tracking.tealium;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import com.tealium.library.Tealium;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.tracking.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains all the different constants containing hardcoded informations
 */
public final class TealiumUtils {

    /**
     * The instance name for the lbc {@link Tealium} config
     */
    public static final String TEALIUM_INSTANCE_NAME = "LBC_TEALIUM";

    /**
     * Define auto promo campaign possible types
     */
    public static final int AD_SEARCH = 0;
    /**
     * Values for GarleTiaCampaignType. The annotation has source retention only, so lint checks
     * them and any int passes at runtime.
     */
    public static final int AD_SEARCH_SHOP = 1;

    @IntDef({AD_SEARCH, AD_SEARCH_SHOP})
    @Retention(value = RetentionPolicy.SOURCE)
    public @interface GarleTiaCampaignType {
    }

    /**
     * Datalayer options
     */
    public static final String BOOSTER_DATALAYER_OPTION = "[booster]";
    public static final String GALLERY_DATALAYER_OPTION = "[gallery]";
    public static final String URGENT_DATALAYER_OPTION = "[urgent]";
    public static final String BUMP_DATALAYER_OPTION = "[bump]";


    /**
     * Defining this as private to prevent class from being instanciated
     * @throws UnsupportedOperationException
     */
    private TealiumUtils() {
        throw new UnsupportedOperationException();
    }

    /**
     * Convert an error map into a tealium map
     *
     * @param errors error map. Nullable
     * @return tealium datalayer
     */
    public static Map<String, String> convertErrorsMapToTealiumMap(Map<String, String> errors) {
        // Null errors give an empty map. Otherwise the result is one "errors" entry holding a JSON
        // string, e.g. {email=required} gives "{"email":"required"}".
        Map<String, String> tealiumDataLayer = new HashMap<>();
        if (errors == null) {
            return tealiumDataLayer;
        }
        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<String, String> entry : errors.entrySet()) {
            try {
                // An entry that fails is logged and skipped, and the remaining entries are still
                // added.
                jsonObject.put(entry.getKey(), entry.getValue());
            } catch (JSONException e) {
                LBCLogger.e(e, e.getMessage());
            }
        }
        tealiumDataLayer.put("errors", jsonObject.toString());
        return tealiumDataLayer;
    }

    /**
     * Concat event names, each one prefixed with the separator
     *
     * @param eventName list
     * @return event name
     */
    public static String concatEventName(@NonNull String... eventName) {
        // Every name gets a leading "::". ("a", "b") gives "::a::b", and no names give "".
        StringBuilder eventNameBuilder = new StringBuilder();
        for (String name : eventName) {
            eventNameBuilder.append("::").append(name);
        }
        return eventNameBuilder.toString();
    }

    /**
     * Get tealium config
     *
     * @param application application
     * @param isProd      is prod
     * @return tealium config
     */
    @NonNull
    public static Tealium.Config getConfig(@NonNull Application application, boolean isProd) {
        // The environment is only "prod" or "dev" here. The account and profile names come from
        // string resources.
        return Tealium.Config.create(application,
                application.getString(R.string.tracking_tealium_account_name),
                application.getString(R.string.tracking_tealium_profile_name),
                isProd ? "prod" : "dev");
    }

    /**
     * Track views when activity are resumed
     *
     * @param activity activity
     */
    public static void onResume(@NonNull Activity activity) {
        // Does nothing until an instance named TEALIUM_INSTANCE_NAME exists. The view is named
        // after the activity's simple class name.
        Tealium instance = Tealium.getInstance(TEALIUM_INSTANCE_NAME);
        if(instance != null)
            instance.trackView(activity.getClass().getSimpleName(), null);
    }
}
