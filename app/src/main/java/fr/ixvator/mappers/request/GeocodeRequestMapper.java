/*
 * Turns an API key, a zip code and an optional city and address into the form-parameter map that
 * process() must return, and logs that map before returning it. Each call builds a fresh HashMap,
 * so the mapper keeps no state beyond its four constructor values.
 */
package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

public class GeocodeRequestMapper extends AbstractRequestMapper {

    private final String mApiKey;
    private final String mZipCode;
    @Nullable
    private final String mCity;
    @Nullable
    private final String mAddress;

    public GeocodeRequestMapper(@NonNull String apiKey, @NonNull String zipCode, @Nullable String city, @Nullable String address) {
        mApiKey = apiKey;
        mZipCode = zipCode;
        mCity = city;
        mAddress = address;
    }

    @Override
    protected Map<String, String> process() throws LBCException {
        Map<String, String> postParameters = new HashMap<>();
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);
        postParameters.put("zipcode", mZipCode);
        postParameters.put("source", "android");
        postParameters.put("application", "newad");
        // A null city or address leaves its key out of the map entirely, while an empty string is
        // still sent as an empty value.
        if (null != mCity) {
            postParameters.put("city", mCity);
        }

        if (null != mAddress) {
            postParameters.put("address", mAddress);
        }
        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));

        return postParameters;
    }
}
