/*
 * process returns a new map holding the app id and API key passed to the constructor, and logs
 * only the parameter names, not their values.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

public class GetBaseDataRequestMapper extends AbstractRequestMapper {
    private static final String LOG_KEY = GetBaseDataRequestMapper.class.getSimpleName();
    private String mAppId;
    private String mApiKey;

    public GetBaseDataRequestMapper(String appId, String apiKey) {
        mAppId = appId;
        mApiKey = apiKey;
    }

    @Override
    protected Map<String, String> process() {

        Map<String, String> params = new HashMap<String, String>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        // Only the key set goes to the log, so the API key value is not written there.
        LBCLogger.d(LOG_KEY, "PostParameters => " + params.keySet());
        return params;
    }
}
