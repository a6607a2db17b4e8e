/*
 * Deletes an ad owned by an account by posting the API key, ad id, user and deletion motive to the
 * URL that the configuration exposes as the insertion URL. process() refuses to run without an ad
 * id. It then builds the parameters, sends an authenticated request and maps the reply. Nothing is
 * stored for getResult() beyond what the base class provides.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.core.User;
import fr.ixvator.mappers.DeleteAdMapper;
import fr.ixvator.mappers.request.DeleteAccountAdRequestMapper;
import fr.ixvator.exceptions.LBCException;

/**
 * Implementation of the call to the delete account ad API
 */
public class DeleteAccountAdProcessor extends AbstractHTTPCommandProcessor {

    private String mAdId;
    private User mUser;
    private int mMotive;

    // Constructor //

    private DeleteAccountAdProcessor(final Builder builder) {
        // The id check in process() names this same command constant explicitly, so both error
        // paths notify the listener under the same command.
        super(QueryCommand.DELETEAD_PRIVATE_ACCOUNT_JSON_URL, builder.context);
        mAdId = builder.mAdId;
        mUser = builder.mUser;
        mMotive = builder.mMotive;
    }

    @Override
    public void process() throws CommandAbortedException {
        // Check if we have an Id
        if (mAdId == null) {
            // A missing id is reported as an LBCException that carries a message and no cause, and
            // the command aborts before any network call.
            final String errorMessage = "Cannot delete an account ad with id = null";

            mOnCommandProcessorListener.notifyError(
                    QueryCommand.DELETEAD_PRIVATE_ACCOUNT_JSON_URL,
                    new LBCException(ErrorType.ERROR_WITH_MESSAGE, errorMessage, null),
                    mRequestID
            );
            throw new CommandAbortedException();
        }

        try {
            // Build API call data
            String deleteAdJsonUrl = mConfiguration.getInsertAdUrl();
            String apiKey = getApiKey();

            final DeleteAccountAdRequestMapper mapper =
                    new DeleteAccountAdRequestMapper(apiKey, mAdId, mUser, mMotive);

            // Remove the ad on server
            final String response = sendAuthenticatedRequestAndGetResponse(
                    mapper.map(),
                    deleteAdJsonUrl,
                    false
            );

            // The mapped value is discarded; if mapping throws an LBCException, the catch below
            // reports it in the same way as a failed request.
            new DeleteAdMapper(mReferenceRepository).map(response);
        } catch (final LBCException e) {
            // Publish error message
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    // Nested classes // Builder

    /**
     * Builder for {@link DeleteAccountAdProcessor}
     */
    public static final class Builder {

        @NonNull
        private final Context context;

        private String mAdId;
        private User mUser;
        private int mMotive;

        // Constructor //

        public Builder(@NonNull final Context context) {
            this.context = context;
            // If setMotive is never called, the motive sent to the server is -1.
            mMotive = -1;
        }

        // Mutators //

        public Builder setAdId(@NonNull final String adId) {
            mAdId = adId;
            return this;
        }

        public Builder setUser(@NonNull final User user) {
            mUser = user;
            return this;
        }

        public Builder setMotive(final int motive) {
            mMotive = motive;
            return this;
        }

        // Builder //

        public DeleteAccountAdProcessor build() {
            return new DeleteAccountAdProcessor(this);
        }
    }
}
