package fr.ixvator.mappers.request;

import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps a delete ad request.
 */
public class DeleteAdRequestMapper extends AbstractRequestMapper {

    private static final String LOG_KEY = DeleteAdRequestMapper.class.getSimpleName();

    private final String mAppId;
    private final String mApiKey;
    private final String mAdId;
    private final String mPassword;

    /**
     * @param appId The application id.
     * @param apiKey The api key
     * @param adId The adId of the ad to delete
     * @param password the password
     */
    public DeleteAdRequestMapper(final String appId, final String apiKey, final String adId, final String password) {
        mAppId = appId;
        mApiKey = apiKey;
        mAdId = adId;
        mPassword = password;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map<String, String> process() throws LBCException{

        // The four keys are the form fields of the delete call; a null argument is stored as a
        // null value under its key.
        Map<String, String> postParameters = new HashMap<String, String>();
        postParameters.put("app_id", mAppId);
        postParameters.put("key", mApiKey);
        postParameters.put("id", mAdId);
        postParameters.put("passwd", mPassword);

        // The password is masked so that it never reaches the logs.
        Map<String, String> loggedParameters = new HashMap<String, String>(postParameters);
        loggedParameters.put("passwd", "***");
        LBCLogger.d(LOG_KEY, "postParameters  => " + loggedParameters);

        return postParameters;
    }
}
