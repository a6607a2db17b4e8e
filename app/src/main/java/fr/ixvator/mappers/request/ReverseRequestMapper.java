package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import com.google.android.gms.maps.model.LatLng;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapper allowing to use API reverse requests.
 */
public class ReverseRequestMapper extends AbstractRequestMapper {

    @NonNull
    private final String mApiKey;
    @NonNull
    private final LatLng mLatLng;
    /**
     * When false, "json" is left out of the request rather than sent as "0", so the server picks
     * its default output format.
     */
    private final boolean mRequestJson;

    /**
     * Builds a new request for reverse geocoding.
     *
     * @param apiKey key to allow API request
     * @param latLng coordinates to reverse
     * @param requestJson is json output requested
     */
    public ReverseRequestMapper(@NonNull final String apiKey, @NonNull final LatLng latLng, final boolean requestJson) {
        mApiKey = apiKey;
        mLatLng = latLng;
        mRequestJson = requestJson;
    }

    /**
     * Builds a new request for reverse geocoding.
     *
     * @param apiKey key to allow API request
     * @param latLng coordinates to reverse
     */
    public ReverseRequestMapper(@NonNull final String apiKey, @NonNull final LatLng latLng) {
        // Keeps the server's default output format by not asking for JSON.
        this(apiKey, latLng, false);
    }

    @Override
    @NonNull
    protected Map<String, String> process() throws LBCException {
        final Map<String, String> postParameters = new HashMap<>();
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);
        // Double.toString writes the full precision in dot-decimal form whatever the device locale
        // is, for example 48.8566, so a French locale never produces a comma.
        postParameters.put("latitude", Double.toString(mLatLng.latitude));
        postParameters.put("longitude", Double.toString(mLatLng.longitude));

        if (mRequestJson) {
            postParameters.put("json", "1");
        }

        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));
        return postParameters;
    }
}
