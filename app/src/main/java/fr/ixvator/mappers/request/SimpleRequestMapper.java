/*
 * Builds a POST parameter map that holds only the app id and API key, or nothing when neither is
 * set.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

public class SimpleRequestMapper extends AbstractRequestMapper {
    private static final String TAG = SimpleRequestMapper.class.getSimpleName();
    private String mAppId;
    private String mApiKey;

    public SimpleRequestMapper(){

    }

    public SimpleRequestMapper(String appId, String apiKey) {
        mAppId = appId;
        mApiKey = apiKey;
    }

    @Override
    protected Map<String, String> process() {
        Map<String, String> params = new HashMap<>();

        // Both keys are written if at least one value is set, so the map can hold one null value.
        // The no-argument constructor leaves both null, which yields an empty map.
        if (mApiKey != null || mAppId != null) {
            params.put("app_id", mAppId);
            params.put("key", mApiKey);
        }

        LBCLogger.d(TAG, "PostParameters => " + params);

        return params;
    }
}
