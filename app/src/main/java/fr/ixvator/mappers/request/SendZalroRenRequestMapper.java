/*
 * Collects a message about an ad, the sender's name, email and phone, and a copy flag, then maps
 * them to POST parameters in process. The ad id and credentials are final; the message fields are
 * set once in the constructor and not changed here.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapper used to add POST parameters to the SendZalroRen request.
 */
public class SendZalroRenRequestMapper extends AbstractRequestMapper {

    private static final String TAG = SendZalroRenRequestMapper.class.getSimpleName();

    private final String mAppId;
    private final String mApiKey;

    private final String mAdId;
    private String mName;
    private String mSender;
    private String mPhone;
    private String mMessage;
    /**
     * When true, the request asks for a copy through the cc parameter.
     */
    private boolean mCopy;

    public SendZalroRenRequestMapper(String appId, String apiKey, String adId,
            String name, String sender, String phone, String message, boolean copy) {
        mAppId = appId;
        mApiKey = apiKey;
        mAdId = adId;
        mName = name;
        mSender = sender;
        mPhone = phone;
        mMessage = message;
        mCopy = copy;
    }

    /**
     * {@inheritDoc}
     */
    @Override protected Map<String, String> process() {
        Map<String, String> params = new HashMap<>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        params.put("id", mAdId);
        params.put("name", mName);
        params.put("email", mSender);
        params.put("phone", mPhone);
        // The message text goes under zalroren_body, not body.
        params.put("zalroren_body", mMessage);
        // When copy is false, the cc key is left out entirely rather than sent with another value.
        if (mCopy) {
            params.put("cc", "1");
        }

        LBCLogger.d(TAG, "postParameters => " + params);

        return params;
    }
}
