/*
 * Posts a phone-statistics request for one ad and ignores the server's reply. The Builder supplies
 * the context and the ad id. process builds the parameters from the API key and that id, then
 * sends them to the configured URL. Because getResult is not overridden and no response is kept,
 * success adds nothing beyond the base class result. A failure is reported to the listener and
 * aborts the command.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.mappers.request.AbstractRequestMapper;
import fr.ixvator.mappers.request.SendPhoneStatsRequestMapper;
import fr.ixvator.exceptions.LBCException;

/**
 * Phone statistics sending process.
 */
public class SendPhoneStatsProcessor extends AbstractHTTPCommandProcessor {

    /**
     * Only read when building the request; nothing checks that it was set.
     */
    private String mAdId;

    private SendPhoneStatsProcessor(Builder builder) {
        super(QueryCommand.SEND_PHONE_STATS, builder.mContext);
        mAdId = builder.mAdId;
    }

    @Override
    public void process() throws CommandAbortedException {
        String url = mConfiguration.getSendPhoneStatsUrl();

        String key = getApiKey();

        try {
            AbstractRequestMapper requestMapper = new SendPhoneStatsRequestMapper(key, mAdId);
            LBCLogger.d("Url : " + url);
            // The returned response body is discarded, so a call that returns without throwing
            // counts as success.
            sendAuthenticatedRequestAndGetResponse(requestMapper.map(), url, false);
        } catch (LBCException e) {
            // Reporting before throwing lets the listener receive the LBCException, which the
            // abort exception does not carry.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    public static final class Builder {
        private final Context mContext;
        private String mAdId;

        public Builder(@NonNull Context context) {
            mContext = context;
        }

        /**
         * If build() is called without this, the request is built with a null ad id.
         */
        public Builder setAdId(@NonNull String adId) {
            mAdId = adId;
            return this;
        }

        public SendPhoneStatsProcessor build() {
            return new SendPhoneStatsProcessor(this);
        }
    }
}
