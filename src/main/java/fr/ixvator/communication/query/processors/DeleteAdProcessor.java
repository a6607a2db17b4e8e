/*
 * Deletes an ad by id. The id and password from the builder, which may be unset, go into a delete
 * request together with the app id and API key. The response is passed to DeleteAdMapper along
 * with the reference repository. getResult is not overridden, so nothing from the response is
 * added to the result.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.DeleteAdMapper;
import fr.ixvator.mappers.request.DeleteAdRequestMapper;
import fr.ixvator.util.configurations.Configuration;

public class DeleteAdProcessor extends AbstractHTTPCommandProcessor {

    private String mAdId;
    private String mPassword;

    /**
     * Values are copied from the builder at construction, so setting the builder again afterwards
     * does not affect this processor.
     */
    private DeleteAdProcessor(Builder builder) {
        super(QueryCommand.DELETEAD_JSON_URL, builder.context);
        this.mAdId = builder.mAdId;
        this.mPassword = builder.mPassword;
    }

    @Override
    public void process() throws CommandAbortedException {
        // A null id is rejected before any network call; the error is reported under this
        // processor's command.
        if (mAdId == null) {
            mOnCommandProcessorListener.notifyError(command, new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Cannot delete an account ad with id = null", null), mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }


        try {
            // Only LBCException is caught here, so other exceptions leave process without a
            // listener notification.
            Configuration configuration = mReferenceService.getConfiguration();

            String url = configuration.getDeleteAdJsonUrl();
            String appId = configuration.getAppId();
            String apiKey = getApiKey();

            DeleteAdRequestMapper requestMapper = new DeleteAdRequestMapper(appId, apiKey, mAdId, mPassword);
            String response = sendRequestAndGetResponse(requestMapper.map(), url, false);

            // The mapped value is not kept; the mapper is called with the response and the
            // repository. An LBCException from it aborts the command just as a network failure
            // does.
            DeleteAdMapper entityMapper = new DeleteAdMapper(mReferenceRepository);
            entityMapper.map(response);
        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }

    public final static class Builder {

        private final Context context;
        private String mAdId;
        private String mPassword;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAdId(String adId) {
            this.mAdId = adId;
            return this;
        }

        public Builder setPassword(String password) {
            this.mPassword = password;
            return this;
        }

        public DeleteAdProcessor build() {
            return new DeleteAdProcessor(this);
        }
    }

}
