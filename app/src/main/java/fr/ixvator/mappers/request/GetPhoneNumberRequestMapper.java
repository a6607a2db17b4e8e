package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapper allowing to use API getPhoneNumber requests.
 */
public class GetPhoneNumberRequestMapper extends AbstractRequestMapper {

    @NonNull
    final String mApiKey;
    @NonNull
    final String mAdId;

    /**
     * Builds a new request to get the phone number of an ad.
     *
     * @param apiKey key to allow API request
     * @param adId   unique id of the ad
     */
    public GetPhoneNumberRequestMapper(@NonNull final String apiKey, @NonNull final String adId) {
        mApiKey = apiKey;
        mAdId = adId;
    }

    @Override
    @NonNull
    protected Map<String, String> process() throws LBCException {
        // Four entries are put into a map sized for 3, so the map may resize once; the size is
        // only a hint and does not limit the entries.
        final Map<String, String> postParameters = new HashMap<>(3);
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);
        postParameters.put("list_id", mAdId);
        // Asks for the phone number as text.
        postParameters.put("text", "1");
        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));

        return postParameters;
    }
}
