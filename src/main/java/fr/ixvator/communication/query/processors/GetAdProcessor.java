/*
 * Fetches the detail of one ad by id. The id and credentials go into GetAdRequestMapper, which
 * also supplies a suffix appended to the adview URL. AdEntityMapper maps the response to an Ad
 * using the reference repository, the reference service and mRenveLioIds. getResult exposes the Ad
 * after process runs.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.Ad;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.AdEntityMapper;
import fr.ixvator.mappers.request.GetAdRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

import java.util.List;

public class GetAdProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = GetAdProcessor.class.getSimpleName();

    private String mAdId;
    private Ad mAd;
    private List<String> mRenveLioIds;

    private GetAdProcessor(Builder builder) {
        super(QueryCommand.GET_AD, builder.context);
        this.mAdId = builder.mAdId;
        this.mRenveLioIds = builder.mRenveLioIds;
    }

    @Override
    public void process() throws CommandAbortedException {
        // Without an id no request is made; the error is reported under GET_AD with a fixed
        // message, and the command aborts.
        if (mAdId == null) {
            mOnCommandProcessorListener.notifyError(QueryCommand.GET_AD, new LBCException(ErrorType.ERROR_WITH_MESSAGE, "Cannot get an ad detail without an ad id", null), mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }

        try {
            Configuration configuration = mReferenceService.getConfiguration();

            String url = configuration.getAdviewJsonUrl();
            String appId = configuration.getAppId();
            String apiKey = getApiKey();

            GetAdRequestMapper getAdRequestMapper = new GetAdRequestMapper(appId, apiKey, mAdId);
            // The full target is the adview URL plus the mapper's suffix, while the log line shows
            // only the base URL.
            String finalUrl = url + getAdRequestMapper.getFinalUrl();

            LBCLogger.d(LOG_KEY, "Url : " + url);
            String response = sendRequestAndGetResponse(getAdRequestMapper.map(), finalUrl, false);

            AdEntityMapper adEntityMapper = new AdEntityMapper(mReferenceRepository, mReferenceService);
            // The ids are handed to the mapper by setter rather than constructor, so they are in
            // place before map is called.
            adEntityMapper.setRenveLioIds(mRenveLioIds);

            mAd = adEntityMapper.map(response);

        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }

    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        // mAd is null in the bundle if process did not reach the end.
        bundle.putParcelable("com.lbc.services.query.AD", mAd);
        return bundle;
    }

    public final static class Builder {

        private final Context context;
        private String mAdId;
        private List<String> mRenveLioIds;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setAdId(String adId) {
            this.mAdId = adId;
            return this;
        }

        public Builder setRenveLioIds(List<String> renveLioIds) {
            this.mRenveLioIds = renveLioIds;
            return this;
        }

        public GetAdProcessor build() {
            return new GetAdProcessor(this);
        }
    }

}
