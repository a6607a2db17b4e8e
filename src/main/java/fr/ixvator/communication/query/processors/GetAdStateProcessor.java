/*
 * Fetches the state of an ad in one of two forms, chosen by the logged flag. process() builds
 * parameters and a URL suffix from the API key, ad id, flag and load action, then sends an
 * authenticated request. The reply is mapped either into a full Ad that replaces the one given, or
 * into a separate AdState. getResult() follows the same flag, so it puts exactly one of the AD or
 * AD_STATE entries in the bundle.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.annotation.NonNull;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.core.ad.AdState;
import fr.ixvator.mappers.AdStateMapper;
import fr.ixvator.mappers.LoadAdMapper;
import fr.ixvator.mappers.request.GetAdStateRequestMapper;
import fr.ixvator.exceptions.LBCException;

import java.util.Map;

/**
 * Implementation of the call to the get ad state API
 */
public class GetAdStateProcessor extends AbstractHTTPCommandProcessor {

    /**
     * Set by the builder and never changed here, so process() and getResult() agree on which field
     * was filled and which key carries it.
     */
    private boolean mIsLogged;
    private int mLoadAction;
    private Ad mAd;
    private AdState mAdState;

    // Constructor //

    private GetAdStateProcessor(final Builder builder) {
        super(QueryCommand.GET_AD_STATE, builder.mContext);
        mAd = builder.mAd;
        mIsLogged = builder.mIsLogged;
        mLoadAction = builder.mLoadAction;
    }

    // Accessors //

    @NonNull
    @Override
    public Bundle getResult() {
        final Bundle result = super.getResult();

        // With the flag true, the bundle carries the refreshed ad under AD and no AD_STATE entry.
        // With it false, it carries AD_STATE, which is null if process() has not succeeded.
        if (mIsLogged) {
            result.putParcelable("com.lbc.services.query.AD", mAd);
        } else {
            result.putParcelable("com.lbc.services.query.AD_STATE", mAdState);
        }

        return result;
    }

    // Framework overriding // AbstractHTTPCommandProcessor

    @Override
    public void process() throws CommandAbortedException {
        // Check if we have an ad
        if (mAd == null) {
            // Only the ad's id is used at this stage, hence the message; a builder without setAd
            // ends here with an error and no request.
            final String errorMessage = "Cannot get ad state without ad id";

            mOnCommandProcessorListener.notifyError(
                    QueryCommand.GET_AD_STATE,
                    new LBCException(ErrorType.ERROR_WITH_MESSAGE, errorMessage, null),
                    mRequestID
            );
            throw new CommandAbortedException();
        }

        try {
            // Build API call data
            final String itemUrl = mConfiguration.getLoadAdJsonUrl();
            final String apiKey = getApiKey();

            final GetAdStateRequestMapper mapper =
                    new GetAdStateRequestMapper(apiKey, mAd.getId(), mIsLogged, mLoadAction);

            // The mapper supplies a suffix appended to the base load URL, so part of the request
            // address comes from the mapper as well as the parameters.
            final String action = itemUrl + mapper.getFinalUrl();
            final Map<String, String> params = mapper.map();

            // Fetch the ad state on server
            final String response = sendAuthenticatedRequestAndGetResponse(
                    params,
                    action,
                    false
            );

            if (mIsLogged) {
                final Resources resources = mApplicationContext.getResources();

                // The existing ad and the load action are handed to the mapper together with the
                // reply.
                @SuppressWarnings("unchecked")
                final Map<String, Object> adMap = (Map<String, Object>)
                        new LoadAdMapper(mReferenceRepository, resources, mAd, mLoadAction).map(response);

                // The object under the "ad" key replaces the ad passed in; if that key is absent,
                // mAd becomes null.
                mAd = (Ad) adMap.get("ad");
            } else {
                mAdState = new AdStateMapper().map(response);
            }
        } catch (final LBCException e) {
            // Failures are reported under this command and request id, and mAd and mAdState keep
            // the values they had before the call.
            mOnCommandProcessorListener.notifyError(command, e, mRequestID);
            throw new CommandAbortedException();
        }
    }

    // Nested classes // Builder

    /**
     * Builder for {@link GetAdStateProcessor}
     */
    public static final class Builder {

        @NonNull
        private final Context mContext;

        private Ad mAd;
        private boolean mIsLogged;
        private int mLoadAction;

        // Constructor //

        public Builder(@NonNull final Context context) {
            mContext = context;
        }

        // Mutators //

        public Builder setAd(@NonNull final Ad ad) {
            mAd = ad;
            return this;
        }

        public Builder setIsLogged(final boolean isLogged) {
            mIsLogged = isLogged;
            return this;
        }

        public Builder setLoadAction(final int loadAction) {
            mLoadAction = loadAction;
            return this;
        }

        // Builder //

        public GetAdStateProcessor build() {
            return new GetAdStateProcessor(this);
        }
    }
}
