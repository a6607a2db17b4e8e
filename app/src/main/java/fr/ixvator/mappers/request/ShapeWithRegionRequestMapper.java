/*
 * Builds the parameter map for a location request about one City, taking both the zip code and the
 * label from that object and asking for full location data as JSON. Each process() call rebuilds
 * the map from the two final fields.
 */
package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.core.references.City;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

public class ShapeWithRegionRequestMapper extends AbstractRequestMapper {

    @NonNull
    private final String mApiKey;
    @NonNull
    private final City mCity;

    public ShapeWithRegionRequestMapper(@NonNull String mApiKey, @NonNull City mCity) {
        this.mApiKey = mApiKey;
        this.mCity = mCity;
    }

    @Override
    @NonNull
    protected Map<String, String> process() throws LBCException {
        final Map<String, String> postParameters = new HashMap<>();
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);
        // Unlike GeocodeRequestMapper, this class always puts city, whatever the City label holds,
        // because nothing is checked before the put.
        postParameters.put("zipcode", mCity.getZipCode());
        postParameters.put("city", mCity.getLabel());
        postParameters.put("full_location_data", "1");
        postParameters.put("source", "android");
        postParameters.put("application", "newad");
        postParameters.put("json", "1");
        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));

        return postParameters;
    }
}
