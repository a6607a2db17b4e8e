/*
 * Sends a message about an ad to the send-mail URL. process builds a SendZalroRenRequestMapper
 * from the ad id, name, sender, phone, message and copy flag. It logs the URL, sends the request
 * and runs the reply through SendZalroRenResponseMapper, whose result is not kept. The Builder
 * supplies every input, and the copy flag is false unless setCopy(true) is called. Any
 * LBCException is reported to the listener with this command's request id and type, and then a
 * CommandAbortedException stops the command.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.SendZalroRenResponseMapper;
import fr.ixvator.mappers.request.SendZalroRenRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

public class SendZalroRenProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = SendZalroRenProcessor.class.getSimpleName();

    private String mAdId;
    private String mName;
    private String mSender;
    private String mPhone;
    private String mMessage;
    /**
     * Primitive flag passed straight to the request mapper. It defaults to false in the Builder.
     */
    private boolean mCopy;

    private SendZalroRenProcessor(final Builder builder) {
        super(QueryCommand.SENDMAIL_JSON_URL, builder.mContext);
        this.mAdId = builder.mAdId;
        this.mName = builder.mName;
        this.mSender = builder.mSender;
        this.mPhone = builder.mPhone;
        this.mMessage = builder.mMessage;
        this.mCopy = builder.mCopy;
    }

    @Override
    public void process() throws CommandAbortedException {

        final Configuration configuration = mReferenceService.getConfiguration();
        final String url = configuration.getSendMailJsonUrl();
        final String appId = configuration.getAppId();
        final String sign = getApiKey();

        try {
            final SendZalroRenRequestMapper requestMapper =
                    new SendZalroRenRequestMapper(appId, sign, mAdId, mName, mSender, mPhone,
                            mMessage, mCopy);
            // Declared final without a value and assigned exactly once below.
            final String mapResult;

            LBCLogger.d(LOG_KEY, "Url : " + url);
            // The request body comes from requestMapper.map() and goes to the configured send-mail
            // URL.
            mapResult = sendRequestAndGetResponse(requestMapper.map(), url, false);

            final SendZalroRenResponseMapper responseMapper =
                    new SendZalroRenResponseMapper(mReferenceRepository);
            // Run for its possible LBCException only. Its return value is not stored.
            responseMapper.map(mapResult);

        } catch (LBCException e) {
            // Reports with the inherited command, request id and request type, then aborts.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService,
                    mRequestType);

            throw new CommandAbortedException();
        }
    }

    /**
     * Fluent builder. Each setter returns this, and build copies all six values into a new
     * processor.
     */
    public static final class Builder {

        private final Context mContext;

        private String mAdId;
        private String mName;
        private String mSender;
        private String mPhone;
        private String mMessage;
        private boolean mCopy;

        public Builder(final Context context) {
            this.mContext = context;
        }

        public Builder setAdId(final String adId) {
            this.mAdId = adId;
            return this;
        }

        public Builder setName(final String name) {
            this.mName = name;
            return this;
        }

        public Builder setSender(final String sender) {
            this.mSender = sender;
            return this;
        }

        public Builder setPhone(final String phone) {
            this.mPhone = phone;
            return this;
        }

        public Builder setMessage(final String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setCopy(final boolean copy) {
            this.mCopy = copy;
            return this;
        }

        public SendZalroRenProcessor build() {
            return new SendZalroRenProcessor(this);
        }
    }

}
