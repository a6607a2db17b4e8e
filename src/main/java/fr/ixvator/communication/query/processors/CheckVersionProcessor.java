/*
 * Runs a version check as a command processor. It first sends a request without app id or key to
 * the Mediametrie URL and logs a custom Answers event for that hit. It then sends a request
 * carrying the app id and API key to the check-version URL and maps the response into a Version.
 * process must run before getResult, which exposes that Version in the result bundle. Any failure
 * is reported through the listener and aborts the command.
 */
package fr.ixvator.communication.query.processors;

import android.content.Context;
import android.os.Bundle;

import com.crashlytics.android.answers.Answers;

import fr.ixvator.async.CommandAbortedException;
import fr.ixvator.communication.query.AbstractHTTPCommandProcessor;
import fr.ixvator.communication.query.QueryCommand;
import fr.ixvator.entities.Version;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.mappers.VersionMapper;
import fr.ixvator.mappers.request.SimpleRequestMapper;
import fr.ixvator.util.AnswersUtils;
import fr.ixvator.util.LBCLogger;
import fr.ixvator.util.configurations.Configuration;
import fr.ixvator.util.configurations.ConfigurationPreProdImpl;
import fr.ixvator.util.configurations.ConfigurationProdImpl;
import fr.ixvator.util.configurations.ConfigurationQA0Impl;
import fr.ixvator.util.configurations.ConfigurationQA1Impl;
import fr.ixvator.util.configurations.ConfigurationQA2Impl;
import fr.ixvator.util.configurations.ConfigurationQA3Impl;
import fr.ixvator.util.configurations.ConfigurationQA4Impl;
import fr.dorvevan.LBCSecurityManager;
import fr.dorvevan.factories.LocalKeyFactory;

public class CheckVersionProcessor extends AbstractHTTPCommandProcessor {

    private static final String LOG_KEY = CheckVersionProcessor.class.getSimpleName();

    /**
     * This field is set only when process reaches the end; until then it stays null, and getResult
     * puts null into the bundle.
     */
    private Version mVersion;

    private CheckVersionProcessor(Builder builder) {
        super(QueryCommand.CHECK_VERSION,builder.mContext);
    }

    @Override
    public void process() throws CommandAbortedException {
        try {
            Configuration configuration = mReferenceService.getConfiguration();

            String checkVersionUrl = configuration.getCheckNewVersionUrl();

            String mediametrieUrl = configuration.getMediametrieUrl();

            SimpleRequestMapper simpleRequestMapper = new SimpleRequestMapper();

            LBCLogger.d(LOG_KEY, "Url : " + mediametrieUrl);
            // The response of this first request is ignored, but the request must still succeed: a
            // failure jumps to the catch blocks and the version check is never sent.
            sendRequestAndGetResponse(simpleRequestMapper.map(), mediametrieUrl, false);
            LBCLogger.d("Mediametrie", "Mediamétrie has been hit");

            // Log the mediametrie hit
            Answers.getInstance().logCustom(AnswersUtils.createMediametrieCustomEvent(mReferenceService));

            // For the listed environment configurations, the key is formatted by the security
            // manager from a local key obtained with the application context. Any other
            // configuration supplies its own key.
            String apiKey;
            String appId = configuration.getAppId();
            if (configuration instanceof ConfigurationProdImpl
                    || configuration instanceof ConfigurationPreProdImpl
                    || configuration instanceof ConfigurationQA0Impl
                    || configuration instanceof ConfigurationQA1Impl
                    || configuration instanceof ConfigurationQA2Impl
                    || configuration instanceof ConfigurationQA3Impl
                    || configuration instanceof ConfigurationQA4Impl) {
                apiKey = LBCSecurityManager.getFormattedKey(LocalKeyFactory.getLocalKey(mApplicationContext));
            } else {
                apiKey = configuration.getApiKey();
            }

            // A new mapper is needed because the first one was built with no app id or key.
            simpleRequestMapper = new SimpleRequestMapper(appId, apiKey);


            LBCLogger.d(LOG_KEY, "Url : " + checkVersionUrl);
            String response = sendRequestAndGetResponse(simpleRequestMapper.map(), checkVersionUrl, false);

            VersionMapper versionMapper = new VersionMapper();
            mVersion = versionMapper.map(response);

        } catch (LBCException e) {
            mOnCommandProcessorListener.notifyError(command, e, mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        } catch (Exception e) {
            mOnCommandProcessorListener.notifyError(command, new LBCException(ErrorType.ERROR_PROTOCOL, e.getLocalizedMessage()), mRequestID, mReferenceService, mRequestType);
            throw new CommandAbortedException();
        }
    }


    @Override
    public Bundle getResult() {
        Bundle bundle = super.getResult();
        // The Version is stored as a Parcelable under this fixed key, on top of whatever the base
        // result holds.
        bundle.putParcelable("com.lbc.services.query.CHECK_VERSION", mVersion);
        return bundle;
    }

    /**
     * The builder needs only a Context, which is passed to the base processor along with the
     * CHECK_VERSION command.
     */
    public final static class Builder {

        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }


        public CheckVersionProcessor build() {
            return new CheckVersionProcessor(this);
        }
    }

}
