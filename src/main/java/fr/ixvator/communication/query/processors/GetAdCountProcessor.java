/*
 * Fetches the ad count. A simple request carrying the app id and API key is sent to the ad count
 * URL, and AdCountMapper turns the response into a string. getResult puts that string under the
 * AD_COUNT key.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.AdCountMapper;
import fr.ixvator.mappers.request.SimpleRequestMapper;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;

public class GetAdCountProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = GetBaseDataProcessor.class.getSimpleName();

    /**
     * Kept exactly as the mapper returns it and stored with putString; null until process
     * completes.
     */
    private String mAdCount;

    private GetAdCountProcessor(Builder builder) {
        super(QueryCommand.GET_ADS_COUNT, builder.mContext);
    }

    @Override
    public void process() throws CommandAbortedException {
        // URL and credentials are read outside the try, so only failures of the request and the
        // mapping are reported through the listener.
        Configuration configuration = mReferenceService.getConfiguration();

        String url = configuration.getAdCountJsonUrl();
        String appId = configuration.getAppId();
        String apiKey = getApiKey();

        SimpleRequestMapper basicRequestMapper = new SimpleRequestMapper(appId, apiKey);

        try {
            LBCLogger.d(LOG_KEY, "Url : " + url);
            String response = sendRequestAndGetResponse(basicRequestMapper.map(), url, false);

            AdCountMapper adCountMapper = new AdCountMapper();
            mAdCount = adCountMapper.map(response);

        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }

    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        bundle.putString("com.lbc.services.query.AD_COUNT", mAdCount);
        return bundle;
    }

    public final static class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * The builder holds only the context, and the processor takes no other input.
         */
        public GetAdCountProcessor build() {
            return new GetAdCountProcessor(this);
        }
    }
}
