/*
 * Sends an abuse report about an ad to the support URL. process builds a request from the ad id,
 * the reporter's name and sender, the message and the motive id. It sends the request and passes
 * the reply to a response mapper whose return value is discarded. The class adds nothing to
 * getResult, so callers receive only the superclass Bundle. Any LBCException is reported to the
 * listener and ends the command with a CommandAbortedException.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.SendAdAbuseReportResponseMapper;
import fr.ixvator.mappers.request.SendAdAbuseReportRequestMapper;
import fr.ixvator.util.configurations.Configuration;

public class ReportAbuseProcessor extends AbstractHTTPCommandProcessor {

    /**
     * All five fields are copied from the Builder and are null if their setter was skipped. None
     * of them is checked before the request is built.
     */
    private String mAdId;
    private String mName;
    private String mSender;
    private String mMessage;
    private String mIdMotive;

    private ReportAbuseProcessor(final Builder builder) {
        super(QueryCommand.GET_AD_STATE, builder.mContext);
        this.mAdId = builder.mAdId;
        this.mName = builder.mName;
        this.mSender = builder.mSender;
        this.mMessage = builder.mMessage;
        this.mIdMotive = builder.mIdMotive;
    }

    @Override
    public void process() throws CommandAbortedException {

        final Configuration configuration = mReferenceService.getConfiguration();
        final String url = configuration.getSupportJsonUrl();
        final String appId = configuration.getAppId();
        final String sign = getApiKey();

        try {
            // Besides the Builder fields, the mapper receives the fixed literal "111" between the
            // sender and the message.
            final SendAdAbuseReportRequestMapper mapper =
                    new SendAdAbuseReportRequestMapper(appId, sign, mAdId,
                            mName, mSender, "111", mMessage, mIdMotive);

            final String mapResult = sendRequestAndGetResponse(mapper.map(), url, false);
            final SendAdAbuseReportResponseMapper responseMapper =
                    new SendAdAbuseReportResponseMapper(mReferenceRepository);
            // The mapped value is not kept, so success leaves nothing on the processor. The call
            // can still fail into the handler below.
            responseMapper.map(mapResult);

        } catch (final LBCException e) {
            // Reports through the listener with the inherited command, request id and request
            // type, then aborts.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService,
                    mRequestType);

            throw new CommandAbortedException();
        }
    }

    /**
     * Fluent builder. Each setter stores its value and returns the same Builder, and build copies
     * the values into a new processor. One Builder can therefore produce several processors, and
     * each keeps the values it had at build time.
     */
    public static final class Builder {

        private final Context mContext;

        private String mAdId;
        private String mName;
        private String mSender;
        private String mMessage;
        private String mIdMotive;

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

        public Builder setMessage(final String message) {
            this.mMessage = message;
            return this;
        }

        public Builder setIdMotive(final String idMotive) {
            this.mIdMotive = idMotive;
            return this;
        }

        public ReportAbuseProcessor build() {
            return new ReportAbuseProcessor(this);
        }

    }

}
