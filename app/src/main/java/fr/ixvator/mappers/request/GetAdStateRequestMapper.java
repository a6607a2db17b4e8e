package fr.ixvator.mappers.request;

import androidx.annotation.NonNull;

import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.common.utils.ObjectUtils;
import fr.ixvator.exceptions.LBCException;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapper allowing to use API getAdState requests.
 */
public class GetAdStateRequestMapper extends AbstractRequestMapper {

    @NonNull
    private final String mApiKey;
    @NonNull
    private final String mAdId;
    private final boolean mIsLogged;
    private final int mLoadAction;

    /**
     * Builds a new request to get the ad state.
     *
     * @param apiKey    key to allow API request
     * @param adId      the ad identifier the user want the state
     * @param isLogged  says if the user is logged or not
     * @param loadAction the action to perform (it is used to check if the ad have been deleted)
     */
    public GetAdStateRequestMapper(@NonNull final String apiKey,
        @NonNull final String adId,
        final boolean isLogged,
        final int loadAction) {

        mApiKey = apiKey;
        mAdId = adId;
        mIsLogged = isLogged;
        mLoadAction = loadAction;
    }

    @Override
    @NonNull
    protected Map<String, String> process() throws LBCException {
        final Map<String, String> postParameters = new HashMap<>();
        postParameters.put("app_id", "YOUR_APP_ID");
        postParameters.put("key", mApiKey);

        // 1 requests deleted ads
        if (1 == mLoadAction) {
            postParameters.put("action", "deleted");
        }

        // Only a logged user sends "is_logged"; a logged-out user sends no key at all rather than
        // "0".
        if (mIsLogged) {
            postParameters.put("is_logged", "1");
        }

        LBCLogger.d("postParameters => " + ObjectUtils.toStringHelper(postParameters));
        return postParameters;
    }

    /**
     * The ad id travels in the query string, not in the POST body, so callers must append this to
     * the endpoint URL. For ad id 42 it returns "?id=42"; the id is appended as is, without URL
     * encoding.
     */
    public String getFinalUrl() {
        final StringBuilder finalUrl = new StringBuilder();
        finalUrl.append('?')
            .append("id")
            .append('=')
            .append(mAdId);
        return finalUrl.toString();
    }
}
