/*
 * Sends a message to support. process builds a request from the name, sender, support id and
 * message, plus a user agent string taken from the application context. It logs the support URL,
 * sends the request and runs the reply through a response mapper. Nothing is stored from the
 * reply, so success shows only as process returning normally. An LBCException from the send or the
 * mapping is reported to the listener before a CommandAbortedException is thrown.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.SendSupportMessageResponseMapper;
import fr.ixvator.mappers.request.SendSupportMessageRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.LBCUserAgentUtil;
import fr.ixvator.util.configurations.Configuration;

public class SendSupportMessageProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = SendSupportMessageProcessor.class.getSimpleName();

    private String mName;
    private String mSender;
    /**
     * Passed to the request mapper as is. The Builder does not require it, so it can be null.
     */
    private String mSupportId;
    private String mMessage;

    private SendSupportMessageProcessor(final Builder builder) {
        super(QueryCommand.SUPPORT_JSON, builder.mContext);
        this.mName = builder.mName;
        this.mSender = builder.mSender;
        this.mSupportId = builder.mSupportId;
        this.mMessage = builder.mMessage;

    }

    @Override
    public void process() throws CommandAbortedException {

        final Configuration configuration = mReferenceService.getConfiguration();
        final String url = configuration.getSupportJsonUrl();
        final String appId = configuration.getAppId();
        final String sign = getApiKey();

        // The request mapper, including the user-agent lookup, is built before the try. The
        // literal "-1" is passed to LBCUserAgentUtil unchanged.
        final SendSupportMessageRequestMapper mapper =
                new SendSupportMessageRequestMapper(appId, sign, mName, mSender,
                        mSupportId, mMessage, LBCUserAgentUtil.getLBCUserAgent(mApplicationContext, "-1"));
        try {
            LBCLogger.d(LOG_KEY, "Url : " + url);
            // The third argument is false here, as in every processor in this package.
            final String mapResult = sendRequestAndGetResponse(mapper.map(), url, false);
            final SendSupportMessageResponseMapper responseMapper =
                    new SendSupportMessageResponseMapper(mReferenceRepository);
            // The mapped value is dropped. A failure is still thrown as an LBCException and
            // handled below.
            responseMapper.map(mapResult);

        } catch (final LBCException e) {
            // The listener receives the inherited command, request id and request type before the
            // abort.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService,
                    mRequestType);

            throw new CommandAbortedException();

        }
    }

    /**
     * Fluent builder. Each setter returns this, and build copies the four strings into a new
     * processor.
     */
    public static final class Builder {

        private final Context mContext;

        private String mName;
        private String mSender;
        private String mSupportId;
        private String mMessage;

        public Builder(final Context context) {
            this.mContext = context;
        }

        public Builder setName(final String name) {
            this.mName = name;
            return this;
        }

        public Builder setSender(final String sender) {
            this.mSender = sender;
            return this;
        }

        public Builder setSupportId(final String supportId) {
            this.mSupportId = supportId;
            return this;
        }

        public Builder setMessage(final String message) {
            this.mMessage = message;
            return this;
        }

        public SendSupportMessageProcessor build() {
            return new SendSupportMessageProcessor(this);
        }

    }

}
