/*
 * Maps a tip about an ad into POST parameters: the ad id, the sender, and the address the tip goes
 * to, next to the app credentials.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapper used to add POST parameters to the SendTip request.
 */
public class SendTipRequestMapper extends AbstractRequestMapper {

    private static final String TAG = SendTipRequestMapper.class.getSimpleName();

    private final String mAppId;
    private final String mApiKey;

    private final String mAdId;
    /**
     * Sent under tip_email, while the sender goes under tip_sender.
     */
    private final String mRecipient;
    private final String mSender;

    public SendTipRequestMapper(String appId, String apiKey, String adId, String recipient,
            String sender) {
        mAppId = appId;
        mApiKey = apiKey;
        mAdId = adId;
        mRecipient = recipient;
        mSender = sender;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map<String, String> process() {
        // A fresh map is built per call. Any null field is still present as a key with a null
        // value.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        params.put("id", mAdId);
        params.put("tip_sender", mSender);
        params.put("tip_email", mRecipient);

        LBCLogger.d(TAG, "postParameters => " + params);

        return params;
    }
}
