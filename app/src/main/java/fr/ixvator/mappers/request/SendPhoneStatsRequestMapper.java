package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Records that the phone button of an ad was clicked.
 */
public class SendPhoneStatsRequestMapper extends AbstractRequestMapper {

    @NonNull
    private final String mApiKey;
    @NonNull
    private final String mAdId;

    /**
     * Builds a new request allowing us to send phone stats.
     *
     * @param apiKey key to allow API request
     * @param adId   identifier of the ad whose phone button has been clicked
     */
    public SendPhoneStatsRequestMapper(@NonNull String apiKey, @NonNull String adId) {
        mApiKey = apiKey;
        mAdId = adId;
    }

    @Override
    @NonNull
    protected Map<String, String> process() {
        final Map<String, String> postParameters = new HashMap<>(); // app_id apiKey id phone_click
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);
        // The ad id goes under "id" here, unlike the "list_id" key used by the phone number
        // request.
        postParameters.put("id", mAdId);
        postParameters.put("action", "phone_click");
        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));

        return postParameters;
    }
}
