/*
 * Fetches the phone number for one ad id. process reads the endpoint URL, app id and API key from
 * the configuration, builds the request parameters around the ad id, registers an interceptor that
 * adds an Origin header, sends the request and maps the response text to a phone number string,
 * which getResult then places in the result bundle. Any LBCException raised inside process is
 * reported to the listener and ends the command with CommandAbortedException. The constructor is
 * private, so instances come only from Builder, which carries the context and the ad id.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.PhoneNumberMapper;
import fr.ixvator.mappers.request.GetPhoneNumberRequestMapper;
import fr.ixvator.util.configurations.Configuration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GetPhoneNumberProcessor extends AbstractHTTPCommandProcessor{
    private String mAdId;

    /**
     * Stays null until process has mapped a response; getResult reads it as is.
     */
    private String mPhoneNumber;

    /**
     * Create a GetPhoneNumberProcessor from the builder
     *
     * @param builder builder used to create the processor
     */
    private GetPhoneNumberProcessor(final Builder builder) {
        super(QueryCommand.GET_AD_STATE, builder.mContext);
        mAdId = builder.mAdId;
    }

    @Override
    public void process() throws CommandAbortedException {

        try {

            // Get configuration
            Configuration appConfiguration = mReferenceService.getConfiguration();
            final String url = appConfiguration.getPhoneNumber();
            final String appId = appConfiguration.getAppId();
            final String apiKey = getApiKey();

            final GetPhoneNumberRequestMapper requestMapper = new GetPhoneNumberRequestMapper(appId, apiKey, mAdId);
            // Must run before sendRequestAndGetResponse so that the Origin header is attached to
            // this request.
            addSingleRequestInterceptors();
            final String result = sendRequestAndGetResponse(requestMapper.map(), url, false);
            final PhoneNumberMapper phoneNumberMapper = new PhoneNumberMapper();
            mPhoneNumber = phoneNumberMapper.map(result);
        }
        catch (LBCException exception) {
            mOnCommandProcessorListener.notifyError(command, exception, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }

    }

    /**
     * Wraps a single header-adding interceptor in a list, because the base class method
     * addInterceptors takes a list.
     */
    private void addSingleRequestInterceptors() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                final Request request = chain.request();
                // Every request through this chain gets an "Origin: ixvator_android" header
                // added to its existing headers.
                final Request.Builder requestBuilder = request.newBuilder().addHeader("Origin", "ixvator_android");
                final Request newRequest = requestBuilder.build();
                return chain.proceed(newRequest);
            }
        };

        final List<Interceptor> interceptorList = new ArrayList<>();
        interceptorList.add(interceptor);
        addInterceptors(interceptorList);
    }

    @Override
    public Bundle getResult() {
        final Bundle result = super.getResult();
        // Holds null if process did not finish, since the field is only set after a successful
        // mapping.
        result.putString("com.lbc.services.query.AD", mPhoneNumber);
        return result;
    }


    /**
     * Class used to build a GetPhoneNumberProcessor
     */
    @SuppressWarnings("unused")
    public static final class Builder {
        private final Context mContext;
        /**
         * Left null unless setAdId is called; the value is handed unchanged to
         * GetPhoneNumberRequestMapper.
         */
        private String mAdId;

        /**
         * Create a builder to build a GetPhoneNumberProcessor
         *
         */
        public Builder(final Context context) {
            mContext = context;
        }

        /**
         * Set the ad id
         *
         * @param adId the ad Id
         * @return the current builder
         */
        public Builder setAdId(final String adId) {
            mAdId = adId;
            return this;
        }

        /**
         * Create and return a GetPhoneNumberProcessor with the current configuration of the builder
         *
         * @return built object
         */
        public GetPhoneNumberProcessor build() {
            return new GetPhoneNumberProcessor(this);
        }
    }
}
