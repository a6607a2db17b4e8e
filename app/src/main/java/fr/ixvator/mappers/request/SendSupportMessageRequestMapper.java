/*
 * Holds a support message's sender, subject and text along with the app credentials, and maps them
 * to POST parameters in process. Several fields are sent under keys that differ from their own
 * names.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.exceptions.LBCException;
import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapper used to add POST parameters to the SendSupportMessage request.
 */
public class SendSupportMessageRequestMapper extends AbstractRequestMapper {

    private static final String TAG = SendSupportMessageRequestMapper.class.getSimpleName();

    private String mAppId;
    private String mApiKey;

    private String mName;
    /**
     * Sent under the email key.
     */
    private String mSender;
    /**
     * Sent as the subject parameter, not as an id key.
     */
    private String mSupportId;
    private String mMessage;
    /**
     * Sent under info_useragent.
     */
    private String mUserAgent;

    public SendSupportMessageRequestMapper(String appId, String apiKey, String name, String sender,
            String supportId, String message, String userAgent) {
        mAppId = appId;
        mApiKey = apiKey;
        mName = name;
        mSender = sender;
        mSupportId = supportId;
        mMessage = message;
        mUserAgent = userAgent;
    }

    /**
     * {@inheritDoc}
     */
    @Override protected Map<String, String> process() throws LBCException {
        // A new map is built on each call. Null fields are stored as null values rather than
        // dropped, so every key is always present.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        params.put("name", mName);
        params.put("email", mSender);
        params.put("subject", mSupportId);
        params.put("body", mMessage);
        params.put("info_useragent", mUserAgent);

        LBCLogger.d(TAG, "postParameters => " + params);

        return params;
    }
}
