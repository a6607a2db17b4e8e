/*
 * Builds the POST parameters that load one ad. The parameters are the app id, API key, ad id and
 * password, plus an action value of deleted when the load action equals 1.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

public class LoadAdRequestMapper extends AbstractRequestMapper {
    private static final String  TAG = LoadAdRequestMapper.class.getSimpleName();
    final                String    mAppId;
    final                String    mApiKey;
    final                String    mAdId;
    final                String    mPassword;
    /**
     * Any value other than 1 leaves the action key out of the map, so the request carries only the
     * four base parameters.
     */
    private              int       mLoadAction;

    public LoadAdRequestMapper(String appId, String apiKey, String adId, String password, int loadAction) {
        mAppId = appId;
        mApiKey = apiKey;
        mAdId = adId;
        mPassword = password;
        mLoadAction = loadAction;
    }

    @Override
    protected Map<String, String> process() throws LBCException {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        params.put("id", mAdId);
        params.put("passwd", mPassword);
        // load action 1 asks for the ad deletion
        if (1 == mLoadAction) {
            params.put("action", "deleted");
        }
        // Only the key names are logged, so the password value does not appear in the log output.
        LBCLogger.d(TAG, "postParameters => " + params.keySet());
        return params;
    }
}
