/*
 * Loads one ad in full, together with a user. process checks that an ad was given, builds a
 * request from the ad id, password and load action, and sends it to the load-ad URL. It maps the
 * JSON reply into a map that holds an Ad and a User, and both replace the processor's fields,
 * which getResult returns in a Bundle. The user has no Builder setter and is filled only by a
 * successful process call. A missing ad, or any LBCException, is reported to the listener before a
 * CommandAbortedException ends the command.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.Ad;
import fr.ixvator.entities.User;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.LoadAdMapper;
import fr.ixvator.mappers.request.LoadAdRequestMapper;
import fr.ixvator.util.configurations.Configuration;

import java.util.Map;

public class LoadAdProcessor extends AbstractHTTPCommandProcessor {

    /**
     * Holds the ad given to the Builder, then is replaced by the ad read from the reply. The input
     * ad is also handed to LoadAdMapper.
     */
    private Ad mAd;
    /**
     * Not set by the Builder, so it stays null until process succeeds.
     */
    private User mUser;
    private String mPassword;
    /**
     * Defaults to 0 when setLoadAction is never called. It is passed to both the request mapper
     * and the response mapper.
     */
    private int mLoadAction;

    private LoadAdProcessor(final Builder builder) {
        super(QueryCommand.LOADAD_JSON_URL, builder.mContext);
        this.mAd = builder.mAd;
        this.mPassword = builder.mPassword;
        this.mLoadAction = builder.mLoadAction;
    }

    @Override
    public void process() throws CommandAbortedException {
        // This check runs before any configuration or network work, so mAd.getId() below cannot
        // throw. The error names LOADAD_JSON_URL directly rather than using the inherited command
        // field.
        if (mAd == null) {
            mOnCommandProcessorListener.notifyError(QueryCommand.LOADAD_JSON_URL,
                    new LBCException(
                            ErrorType.ERROR_WITH_MESSAGE,
                            "Cannot load an ad without the ad id",
                            null
                    ), mRequestID, mReferenceService, mRequestType
            );

            throw new CommandAbortedException();
        }

        try {
            final Configuration configuration = mReferenceService.getConfiguration();
            String url = configuration.getLoadAdJsonUrl();
            final String appId = configuration.getAppId();
            final String sign = getApiKey();

            final LoadAdRequestMapper mapper = new LoadAdRequestMapper(appId, sign, mAd.getId(),
                    mPassword, mLoadAction);
            final String mapResult = sendRequestAndGetResponse(mapper.map(), url, false);

            final LoadAdMapper loadAdMapper = new LoadAdMapper(
                    mReferenceRepository, mApplicationContext.getResources(), mAd, mLoadAction
            );
            // The cast is unchecked, and each value is cast again below. If a key is absent, the
            // matching field becomes null. A value of the wrong type raises a ClassCastException,
            // which the LBCException handler does not catch.
            Map<String, Object> data = (Map<String, Object>) loadAdMapper.map(mapResult);
            mAd = (Ad) data.get("ad");
            mUser = (User) data.get("user");

        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService,
                    mRequestType);
            throw new CommandAbortedException();
        }
    }

    @Override
    public Bundle getResult() {
        final Bundle data = super.getResult();
        // Both entries are written even when null, for example the user when process has not
        // succeeded.
        data.putParcelable("com.lbc.services.query.AD", mAd);
        data.putParcelable("com.lbc.services.query.USER", mUser);
        return data;
    }

    public static final class Builder {

        private final Context mContext;

        private Ad mAd;
        private String mPassword;
        private int mLoadAction;

        public Builder(final Context context) {
            this.mContext = context;
        }

        public Builder setAd(final Ad ad) {
            this.mAd = ad;
            return this;
        }

        public Builder setPassword(final String password) {
            this.mPassword = password;
            return this;
        }

        public Builder setLoadAction(final int loadAction) {
            this.mLoadAction = loadAction;
            return this;
        }

        public LoadAdProcessor build() {
            return new LoadAdProcessor(this);
        }
    }

}
