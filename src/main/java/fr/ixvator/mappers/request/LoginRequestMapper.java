/*
 * Builds the login POST parameters, either resuming a session through its token or logging in with
 * email and account password, and always sends the session context.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.entities.User;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

public class LoginRequestMapper extends AbstractRequestMapper {

    private static final String LOG_KEY = LoginRequestMapper.class.getSimpleName();
    private String mAppId;
    private String mApiKey;
    private User   mUser;

    public LoginRequestMapper(String appId, String apiKey, User user) {
        mAppId = appId;
        mApiKey = apiKey;
        mUser = user;
    }

    @Override
    protected Map<String, String> process() throws LBCException {
        Map<String, String> params = new HashMap<String, String>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        params.put("action", "login");

        // A stored session token takes precedence; email and password are sent only when it is
        // null, and the user must then have an account to read the password from.
        if (mUser.getSessionToken() != null) {
            params.put("session_value", mUser.getSessionToken());
        } else {
            params.put("email", mUser.getEmail());
            params.put("password", mUser.getAccount().getPassword());
        }
        params.put("session_context", mUser.getSessionContext());
        // Only the key names are logged, so neither the password nor the session token is written
        // to the log.
        LBCLogger.d(LOG_KEY, "PostParameters => " + params.keySet());
        return params;
    }
}
