/*
 * Validates an ad deposit with the server before insertion and returns what the server reports
 * back. The Builder supplies the user, the ad and a validation mode, and process() combines them
 * with the API key into request parameters. Those parameters are kept, posted to the insertion
 * URL, and the reply is mapped into a map from which the city list and both account flags are
 * read. getResult() packs the cities, the posted parameters and the two flags into the result
 * bundle, so it should be read after process() completes.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.core.User;
import fr.ixvator.core.references.City;
import fr.ixvator.feature.deposit.entities.AdDeposit;
import fr.ixvator.mappers.AdValidationResponseMapper;
import fr.ixvator.mappers.request.AdValidationRequestMapper;
import fr.ixvator.exceptions.LBCException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of the call to the ad validation API
 */
public class AdValidationProcessor extends AbstractHTTPCommandProcessor {

    /**
     * mCities, mIsPartAccount, mIsProAccount and mParams are set only by process(). Before that,
     * getResult() stores null for the list and the parameters and false for both flags.
     */
    private User mUser;
    private AdDeposit mAd;
    private int mAdValidationMode;
    private List<City> mCities;
    private boolean mIsPartAccount;
    private boolean mIsProAccount;
    private HashMap<String, String> mParams;

    // Constructor //

    private AdValidationProcessor(final Builder builder) {
        // Only the user, the ad and the mode come from the builder; the other fields hold outputs.
        super(QueryCommand.VALIDATE_AD, builder.mContext);
        mUser = builder.mUser;
        mAd = builder.mAd;
        mAdValidationMode = builder.mAdValidationMode;
    }

    // Accessors //

    @NonNull
    @Override
    public Bundle getResult() {
        final Bundle result = super.getResult();

        // The list is cast to ArrayList because putParcelableArrayList accepts only that type.
        result.putParcelableArrayList("com.lbc.services.query.CITIES", (ArrayList) mCities);

        // Posted parameters of the validation request
        result.putSerializable("com.lbc.services.query.POST_PARAMETERS", mParams);

        result.putBoolean("com.lbc.services.query.IS_PART_ACCOUNT", mIsPartAccount);
        result.putBoolean("com.lbc.services.query.IS_PRO_ACCOUNT", mIsProAccount);

        return result;
    }

    // Framework overriding // AbstractHTTPCommandProcessor

    @Override
    public void process() throws CommandAbortedException {
        final String uploadAdJsonUrl = mConfiguration.getInsertAdUrl();
        final String apiKey = getApiKey();

        try {
            final AdValidationRequestMapper mapper =
                    new AdValidationRequestMapper(apiKey, mUser, mAd, mAdValidationMode);

            // The parameters are kept in a field, not a local, because getResult() hands them back
            // to the caller under POST_PARAMETERS.
            mParams = (HashMap<String, String>) mapper.map();

            LBCLogger.d("Url : " + uploadAdJsonUrl);

            final String response = sendAuthenticatedRequestAndGetResponse(
                    mParams,
                    uploadAdJsonUrl,
                    false
            );

            @SuppressWarnings("unchecked")
            final Map<String, Object> validationResult = (Map<String, Object>)
                    new AdValidationResponseMapper(mReferenceRepository).map(response);

            // The response map uses the same key constants that getResult() writes to the bundle,
            // so each value moves across under an identical key.
            mCities = (List<City>) validationResult.get("com.lbc.services.query.CITIES");
            mIsPartAccount = (Boolean) validationResult.get("com.lbc.services.query.IS_PART_ACCOUNT");
            mIsProAccount = (Boolean) validationResult.get("com.lbc.services.query.IS_PRO_ACCOUNT");
        } catch (final LBCException e) {
            // Failures from building, sending or mapping are reported with this command and
            // request id before aborting, and the output fields keep their earlier values.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    // Nested classes // Builder

    /**
     * Builder for {@link AdValidationProcessor}
     */
    public static final class Builder {

        @NonNull
        private final Context mContext;

        private User mUser;
        private AdDeposit mAd;
        private int mAdValidationMode;

        // Constructor //

        public Builder(@NonNull final Context context) {
            mContext = context;
        }

        // Mutators //

        public Builder setUser(@NonNull final User user) {
            mUser = user;
            return this;
        }

        public Builder setAd(final AdDeposit ad) {
            mAd = ad;
            return this;
        }

        public Builder setAdValidationMode(final int adValidationMode) {
            mAdValidationMode = adValidationMode;
            return this;
        }

        // Builder //

        public AdValidationProcessor build() {
            return new AdValidationProcessor(this);
        }
    }
}
