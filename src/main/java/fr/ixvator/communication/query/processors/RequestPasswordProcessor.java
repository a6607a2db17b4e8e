/*
 * Asks the server to send a password, either for an ad or for a private account. process picks one
 * of two configured URLs from mIsAccount, sends a request built from the ad id, email and that
 * flag, and runs the reply through a response mapper. Nothing from the reply is stored. Failures
 * are reported to the listener and abort the command.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.RequestPasswordResponseMapper;
import fr.ixvator.mappers.request.RequestPasswordRequestMapper;
import fr.ixvator.util.configurations.Configuration;

public class RequestPasswordProcessor extends AbstractHTTPCommandProcessor {

    private String mAdId;
    private String mEmail;
    /**
     * False unless setIsAccount(true) is called. It chooses the URL and is also sent inside the
     * request.
     */
    private boolean mIsAccount;

    private RequestPasswordProcessor(final Builder builder) {
        super(QueryCommand.SEND_PASS, builder.mContext);
        this.mAdId = builder.mAdId;
        this.mEmail = builder.mEmail;
        this.mIsAccount = builder.mIsAccount;
    }

    @Override
    public void process() throws CommandAbortedException {
        // Configuration reading sits inside the try here, so the handler covers every step from
        // URL choice to mapping.
        try {
            final Configuration configuration = mReferenceService.getConfiguration();

            String url;
            // Example: setIsAccount(true) selects getSendPasswdPrivateAccountJsonUrl, while an
            // unset flag falls back to getSendPasswdJsonUrl.
            if (mIsAccount) {
                url = configuration.getSendPasswdPrivateAccountJsonUrl();
            } else {
                url = configuration.getSendPasswdJsonUrl();
            }
            final String appId = configuration.getAppId();
            final String sign = getApiKey();

            final RequestPasswordRequestMapper mapper =
                    new RequestPasswordRequestMapper(appId, sign, mAdId, mEmail, mIsAccount);
            final String mapResult = sendRequestAndGetResponse(mapper.map(), url, false);
            final RequestPasswordResponseMapper responseMapper =
                    new RequestPasswordResponseMapper(mReferenceRepository);
            // The result is discarded. Only a failure, raised as an LBCException, changes the
            // outcome.
            responseMapper.map(mapResult);

        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService,
                    mRequestType);

            throw new CommandAbortedException();
        }
    }

    /**
     * Each setter returns this for chaining. Fields left unset stay null, or false for the flag.
     */
    public static final class Builder {

        private final Context mContext;

        private String mAdId;
        private String mEmail;
        private boolean mIsAccount;

        public Builder(final Context context) {
            this.mContext = context;
        }

        public Builder setAdId(final String adId) {
            this.mAdId = adId;
            return this;
        }

        public Builder setEmail(final String email) {
            this.mEmail = email;
            return this;
        }

        public Builder setIsAccount(final boolean isAccount) {
            this.mIsAccount = isAccount;
            return this;
        }

        public RequestPasswordProcessor build() {
            return new RequestPasswordProcessor(this);
        }

    }
}
