package fr.ixvator.mappers.request;

import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a get ad request.
 */
public class GetAdRequestMapper extends AbstractRequestMapper {

    private static final String LOG_KEY = GetAdRequestMapper.class.getSimpleName();

    private final String mAppId;
    private final String mApiKey;
    private final String mAdId;

    /**
     * @param appId The application id.
     * @param apiKey The apiKey
     * @param adId The id of the ad to get
     */
    public GetAdRequestMapper(final String appId, final String apiKey, final String adId) {
        mAppId = appId;
        mApiKey = apiKey;
        mAdId = adId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map<String, String> process() throws LBCException {

        // Only the credentials go into the body; the ad id is added separately through
        // getFinalUrl.
        Map<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("app_id", mAppId);
        postParameters.put("key", mApiKey);

        LBCLogger.d(LOG_KEY, "PostParameters => " + postParameters);

        return postParameters;
    }

    public String getFinalUrl() {
        // The ad id travels only in the query string, as in "?ad_id=42"; it is not part of the
        // posted parameters.
        return "?ad_id=" + mAdId;
    }
}
