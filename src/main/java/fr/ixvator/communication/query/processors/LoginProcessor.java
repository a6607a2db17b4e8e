/*
 * Logs a user in. process rejects a null user, sends a request built from that user to the
 * private-account login URL, and replaces the user with the one LoginMapper produces from the
 * reply. getResult then exposes the current user in a Bundle. A null user, or any LBCException, is
 * reported to the listener and ends in a CommandAbortedException.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.LoginMapper;
import fr.ixvator.mappers.request.LoginRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

public class LoginProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = LoginProcessor.class.getSimpleName();

    /**
     * Both input and output. The Builder's user is sent, then overwritten by the mapped result on
     * success, and left unchanged on failure.
     */
    private User mUser;

    private LoginProcessor(final Builder builder) {
        super(QueryCommand.LOG_IN, builder.mContext);
        this.mUser = builder.mUser;

    }

    @Override
    public void process() throws CommandAbortedException {

        // The guard comes before configuration is read, so a null user never reaches the network.
        if (mUser == null) {
            mOnCommandProcessorListener.notifyError(QueryCommand.LOG_IN,
                    new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Cannot log a user null", null),
                    mRequestID, mReferenceService, mRequestType);

            throw new CommandAbortedException();
        }

        // Configuration and the API key are read outside the try, so the handler below covers only
        // the request build, the send and the mapping.
        final Configuration conf = mReferenceService.getConfiguration();
        final String url = conf.getPrivateAccountLoginUrl();
        final String appId = conf.getAppId();
        final String sign = getApiKey();

        try {
            final LoginRequestMapper requestMapper = new LoginRequestMapper(appId, sign, mUser);
            LBCLogger.d(LOG_KEY, "Url : " + url);
            final String result = sendRequestAndGetResponse(requestMapper.map(), url, false);
            // LoginMapper receives the user that was sent as well as the raw reply.
            final LoginMapper mapper = new LoginMapper(mUser, mReferenceRepository);
            mUser = mapper.map(result);

        } catch (LBCException e) {

            // Uses the inherited command field, whereas the null guard above passes LOG_IN
            // explicitly.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService,
                    mRequestType);

            throw new CommandAbortedException();
        }

    }

    @Override
    public Bundle getResult() {

        final Bundle data = super.getResult();
        // Stores whatever mUser holds at this point: the mapped user after success, or the input
        // user otherwise.
        data.putParcelable("com.lbc.services.query.USER", mUser);

        return data;
    }

    public static final class Builder {

        private final Context mContext;

        private User mUser;

        public Builder(final Context context) {
            this.mContext = context;

        }

        public Builder setUser(final User user) {
            this.mUser = user;
            return this;
        }

        public LoginProcessor build() {
            return new LoginProcessor(this);
        }
    }

}
