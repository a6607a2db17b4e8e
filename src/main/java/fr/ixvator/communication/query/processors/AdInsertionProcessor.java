/*
 * Sends an edited ad to the insertion endpoint and exposes the new ad id to the caller. A Builder
 * gathers the form data, and build() copies it into final fields. process() maps those fields, the
 * stored device uid, the connection source and, when someone is logged in, the current user into
 * request parameters. The reply becomes an AdInsertionResponse: its uid is written back to shared
 * preferences and its ad id is kept for getResult(), so the id appears in the bundle only after
 * process() has finished without error.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.AdInsertionResponse;
import fr.ixvator.mappers.AdInsertionResponseMapper;
import fr.ixvator.mappers.request.AdInsertionRequestMapper;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.network.utils.NetworkUtil;

import java.util.Map;

/**
 * Implementation of the call to the ad insertion API
 */
public class AdInsertionProcessor extends AbstractHTTPCommandProcessor {

    private final String mCity;
    private final Map<String, String> mSelectedOptions;
    private final String mPassword;
    private final Map<String, String> mPostedParameters;
    private final boolean mIsAccount;
    private final String mInsertionPriceIncludingTaxes;
    /**
     * Not final because it is known only once the server replies; it stays null until process()
     * succeeds.
     */
    private String mAdId;

    // Constructor //

    private AdInsertionProcessor(final Builder builder) {
        // Ties this processor to INSERT_AD_URL, which is also the command reported in error
        // notifications through the inherited command field.
        super(QueryCommand.INSERT_AD_URL, builder.mContext);
        mCity = builder.mCity;
        mSelectedOptions = builder.mSelectedOptions;
        mPassword = builder.mPassword;
        mPostedParameters = builder.mPostedParameters;
        mIsAccount = builder.mIsAccount;
        mInsertionPriceIncludingTaxes = builder.mInsertionPriceIncludingTaxes;
    }

    // Accessors //

    @NonNull
    @Override
    public Bundle getResult() {
        final Bundle result = super.getResult();

        // The put is skipped when no id exists, so the key is absent from the bundle rather than
        // mapped to null.
        if (mAdId != null) {
            result.putString("com.lbc.services.query.AD_ID", mAdId);
        }

        return result;
    }

    // Framework overriding // AbstractHTTPCommandProcessor

    @Override
    public void process() throws CommandAbortedException {
        final String insertAdJsonUrl = mConfiguration.getInsertAdUrl();
        // The uid saved by an earlier insertion is sent with this request; when none has been
        // stored yet, null is passed to the mapper.
        final String savedUid = mFileRepository.getStringInSharedPreferences("uid", null);
        String response;

        try {
            final AdInsertionRequestMapper requestMapper = new AdInsertionRequestMapper(
                    mCity,
                    mSelectedOptions,
                    mPassword,
                    NetworkUtil.getConnectionSource(mApplicationContext),
                    savedUid,
                    mPostedParameters,
                    mIsAccount,
                    mInsertionPriceIncludingTaxes
            );

            // A logged-in user is attached to the mapper before map() is called, so the account
            // goes into the parameters, and the request goes through the authenticated sender.
            // Anonymous inserts use the unauthenticated sender with the same URL and flags.
            if (mCurrentUser.isLogged()) {
                requestMapper.setUser(mCurrentUser);
                response = sendAuthenticatedRequestAndGetResponse(
                        requestMapper.map(),
                        insertAdJsonUrl,
                        false,
                        false
                );
            } else {
                response = sendUnauthenticatedRequestAndGetResponse(
                        requestMapper.map(),
                        insertAdJsonUrl,
                        false,
                        false
                );
            }

            final AdInsertionResponse result =
                    new AdInsertionResponseMapper(mReferenceRepository).map(response);

            final String uidToStore = result.getUid();

            mAdId = result.getAdId();

            // Overwrites the stored uid with the one the server returned, so the next insertion
            // reads this value back as savedUid.
            mFileRepository.storeInSharedPreferences("uid", uidToStore);
        } catch (final LBCException e) {
            // An LBCException from building, sending or mapping is reported to the listener with
            // this command and request id. CommandAbortedException then stops the command, and
            // mAdId keeps its previous value.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    // Nested classes // Builder

    /**
     * Builder for {@link AdInsertionProcessor}
     */
    public static final class Builder {

        /**
         * Only the context is required up front; every other field stays null or false when its
         * setter is not called.
         */
        @NonNull
        private final Context mContext;

        private String mCity;
        private Map<String, String> mSelectedOptions;
        private String mPassword;
        private Map<String, String> mPostedParameters;
        private boolean mIsAccount;
        private String mInsertionPriceIncludingTaxes;

        // Constructor //

        public Builder(@NonNull final Context context) {
            mContext = context;
        }

        // Mutators //

        public Builder setCity(@NonNull final String city) {
            mCity = city;
            return this;
        }

        public Builder setSelectedOptions(final Map<String, String> selectedOptions) {
            mSelectedOptions = selectedOptions;
            return this;
        }

        public Builder setPostedParameters(final Map<String, String> postedParameters) {
            mPostedParameters = postedParameters;
            return this;
        }

        public Builder setPassword(final String password) {
            mPassword = password;
            return this;
        }

        public Builder setIsAccount(final boolean isAccount) {
            mIsAccount = isAccount;
            return this;
        }

        public Builder setInsertionPriceIncludingTaxes(final String insertionPriceIncludingTaxes) {
            mInsertionPriceIncludingTaxes = insertionPriceIncludingTaxes;
            return this;
        }

        // Builder //

        public AdInsertionProcessor build() {
            // The builder's values are read at call time, so calling setters afterwards does not
            // change a processor that is already built.
            return new AdInsertionProcessor(this);
        }
    }
}
