/*
 * Builds the POST parameters for a password request sent to an email address. An account request
 * carries a change_password token action, while an ad request carries the ad id instead.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

public class RequestPasswordRequestMapper extends AbstractRequestMapper {
    private static final String  TAG = RequestPasswordRequestMapper.class.getSimpleName();
    private final String    mAppId;
    private final String    mApiKey;
    private final String    mAdId;
    private final String    mEmail;
    /**
     * Selects between the two request shapes in process; when true the ad id is never sent, and
     * when false no token action is sent.
     */
    private final boolean   mIsAccount;

    public RequestPasswordRequestMapper(String appId, String apiKey, String adId, String email, boolean isAccount){
        mAppId= appId;
        mApiKey= apiKey;
        mAdId= adId;
        mEmail= email;
        mIsAccount= isAccount;
    }

    @Override
    protected Map<String, String> process() throws LBCException {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        params.put("email", mEmail);

        if (mIsAccount) {
            params.put("token_action", "change_password");
        } else {
            params.put("id", mAdId);
        }

        LBCLogger.d(TAG, "postParameters => " + params.keySet());
        return params;
    }

}
