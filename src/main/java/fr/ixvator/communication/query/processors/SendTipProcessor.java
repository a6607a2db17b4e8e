/*
 * Sends a tip request for one ad. process builds a request from the ad id, recipient and sender,
 * logs it and posts it to the send-tip URL, then runs the reply through SendTipResponseMapper
 * without keeping the result. Errors are reported to the listener and abort the command with a
 * CommandAbortedException.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.SendTipResponseMapper;
import fr.ixvator.mappers.request.SendTipRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

public class SendTipProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = SendTipProcessor.class.getSimpleName();

    /**
     * All three fields come from the Builder and are not validated, so a skipped setter sends null
     * to the request mapper.
     */
    private String mAdId;
    private String mRecipient;
    private String mSender;

    private SendTipProcessor(final Builder builder) {
        super(QueryCommand.SENDTIP_JSON_URL, builder.mContext);
        this.mAdId = builder.mAdId;
        this.mRecipient = builder.mRecipient;
        this.mSender = builder.mSender;
    }

    @Override
    public void process() throws CommandAbortedException {

        final Configuration configuration = mReferenceService.getConfiguration();
        final String url = configuration.getSendTipJsonUrl();
        final String appId = configuration.getAppId();
        final String sign = getApiKey();

        // Configuration and the API key are read before this try, so the handler covers only the
        // build, send and mapping steps.
        try {
            final SendTipRequestMapper requestMapper =
                    new SendTipRequestMapper(appId, sign, mAdId, mRecipient, mSender);

            LBCLogger.d(LOG_KEY, "Url : " + url);
            final String mapResult = sendRequestAndGetResponse(requestMapper.map(), url, false);
            final SendTipResponseMapper responseMapper = new SendTipResponseMapper(mReferenceRepository);
            // The return value is ignored. The call can only make process fail, through an
            // LBCException.
            responseMapper.map(mapResult);

        } catch (final LBCException e) {
            // The listener is notified before the abort exception, so the error is reported even
            // though the command stops.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService,
                    mRequestType);

            throw new CommandAbortedException();

        }
    }

    /**
     * Fluent builder. Setters return this, and build copies the three strings into a new
     * processor.
     */
    public static final class Builder {

        private final Context mContext;

        private String mAdId;
        private String mRecipient;
        private String mSender;

        public Builder(final Context context) {
            this.mContext = context;
        }

        public Builder setAdId(final String adId) {
            this.mAdId = adId;
            return this;
        }

        public Builder setRecipient(final String recipient) {
            this.mRecipient = recipient;
            return this;
        }

        public Builder setSender(final String sender) {
            this.mSender = sender;
            return this;
        }

        public SendTipProcessor build() {
            return new SendTipProcessor(this);
        }
    }

}
