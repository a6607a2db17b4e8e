/*
 * Holds the fields of an ad abuse report, fixed at construction, and turns them into a POST
 * parameter map when process is called. The app id and API key are added next to the report
 * fields, so the map carries credentials and content together.
 */
package fr.ixvator.mappers.request;

import fr.ixvator.util.LBCLogger;

import java.util.HashMap;
import java.util.Map;

/**
 * Mapper used to add POST parameters to the SendAdAbuseReport request.
 */
public class SendAdAbuseReportRequestMapper extends AbstractRequestMapper {

    private static final String TAG = SendAdAbuseReportRequestMapper.class.getSimpleName();

    private final String mAppId;
    private final String mApiKey;

    private final String mAdId;
    private final String mName;
    private final String mEmail;
    private final String mSubject;
    private final String mBody;
    /**
     * Sent under the key motif_abusif. The value is passed through as given, with no check against
     * any set of motives.
     */
    private final String mMotiveId;

    public SendAdAbuseReportRequestMapper(String appId, String apiKey, String adId,
            String name, String email, String subject, String body, String motiveId) {
        mAppId = appId;
        mApiKey = apiKey;
        mAdId = adId;
        mName = name;
        mEmail = email;
        mSubject = subject;
        mBody = body;
        mMotiveId = motiveId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected Map<String, String> process() {
        // A new map is built on each call, so calls return independent maps. Null fields are kept
        // as null values, since HashMap accepts them.
        Map<String, String> params = new HashMap<>();
        params.put("app_id", mAppId);
        params.put("key", mApiKey);
        params.put("subject", mSubject);
        params.put("motif_abusif", mMotiveId);
        params.put("name", mName);
        params.put("email", mEmail);
        params.put("body", mBody);
        params.put("id", mAdId);

        // The logged map includes the API key, the reporter's email and the body text.
        LBCLogger.d(TAG, "postParameters => " + params);

        return params;
    }
}
