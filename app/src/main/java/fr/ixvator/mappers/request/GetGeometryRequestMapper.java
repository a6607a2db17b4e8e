package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

/**
 * Allows us to refine search location to city level.
 */
public class GetGeometryRequestMapper extends AbstractRequestMapper {

    @NonNull
    private final String mApiKey;
    @NonNull
    private final String mZipCode;
    @Nullable
    private final String mCity;

    /**
     * Builds a new request to get possible city geometries for a given zip code.
     *
     * @param apiKey  key to allow API request
     * @param zipCode zip code
     * @param cityName  city's name
     */
    public GetGeometryRequestMapper(@NonNull final String apiKey,
        @NonNull final String zipCode,
        @Nullable final String cityName) {

        mApiKey = apiKey;
        mZipCode = zipCode;
        mCity = cityName;
    }

    @Override
    @NonNull
    protected Map<String, String> process() throws LBCException {
        // Initial capacity 8 leaves room for the seven entries plus the log call without a resize
        // at the default load factor.
        final Map<String, String> postParameters = new HashMap<>(8);
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);
        postParameters.put("zipcode", mZipCode);
        // A null city sends the zip code alone, letting the server return every city geometry for
        // that zip code.
        if(mCity != null)
        {
            postParameters.put("city", mCity);
        }
        // Asks for a JSON response.
        postParameters.put("json", "1");
        postParameters.put("source", "android");
        postParameters.put("application", "adview");
        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));

        return postParameters;
    }
}
