package fr.ixvator.communication.query;

import android.content.Context;

import androidx.annotation.Nullable;

import fr.ixvator.LBCApplication;
import fr.ixvator.async.Command;
import fr.ixvator.common.entities.legacy.ErrorType;
import fr.ixvator.common.logging.LBCLogger;
import fr.ixvator.libraries.network.encoder.Windows1252EncodedFormBody;
import fr.ixvator.exceptions.LBCException;
import fr.ixvator.network.legacy.LegacyHttpClient;
import fr.ixvator.network.utils.NetworkUtil;
import fr.ixvator.tracking.analytics.AnalyticsManager;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Abstract class for command processors which send an HTTP request, authenticated or not, and
 * read the server response.
 * <p/>
 * <p>This class does the same process as {@link AbstractCommandProcessor}; subclasses give the
 * path of the request to send.</p>
 * <p/>
 * For all command processor, which are not sending such a request, please inherits directly from
 * {@link AbstractCommandProcessor}.</p>
 *
 */
public abstract class AbstractHTTPCommandProcessor extends AbstractCommandProcessor {
    /**
     * Both clients share one type and differ only by qualifier. Swapping the names swaps
     * authenticated and unauthenticated requests.
     */
    @Named("Authenticated")
    @Inject LegacyHttpClient mAuthenticatedLegacyHttpClient;
    @Named("Unauthenticated")
    @Inject LegacyHttpClient mUnauthenticatedLegacyHttpClient;

    @Inject protected AnalyticsManager mAnalyticsManager;

    // region Constructor

    /**
     * Instantiates a new Abstract http command processor.
     *
     * @param command            the command
     * @param applicationContext the application context
     */
    public AbstractHTTPCommandProcessor(Command command, Context applicationContext) {
        // The super constructor injects the base members. This second call is needed to fill the
        // HTTP-only members declared here.
        super(command, applicationContext);
        LBCApplication.get(applicationContext).getCommandProcessorComponent().resolveDependencies(this);
    }
    // endregion

    protected String sendUnauthenticatedRequestAndGetResponse(@Nullable Map<String, String> params,
                                                              String path,
                                                              boolean fullPath,
                                                              boolean utf8) throws LBCException {
        // Outside the try block, so exceptions from the environment check propagate unwrapped.
        NetworkUtil.checkEnvironment(mConfiguration,
                mApplicationContext);
        try {
            final Request request = getRequest(params, path, utf8);
            final Response serverResult = mUnauthenticatedLegacyHttpClient
                    .getClientForRequest(fullPath, null).newCall(request).execute();
            final String response = getBody(serverResult);
            LBCLogger.d("response => %s", response);
            return response;
        } catch (Exception exception) {
            LBCLogger.d(exception);
            throw new LBCException(ErrorType.ERROR_COMMUNICATION, exception.getMessage());
        }
    }

    /**
     * Launch the process which is same for all.
     *
     * @param params      Http parameters
     * @param urlPath     the path to give to the server
     * @param fullPath    Flag telling if the url is Full or relative
     * @param utf8        Flag when true send a standard form body and when false encode Windows-1252
     * @return the response body
     * @throws LBCException the lbc exception
     */
    protected String sendAuthenticatedRequestAndGetResponse(@Nullable Map<String, String> params,
                                                            String urlPath, boolean fullPath,
                                                            boolean utf8) throws LBCException {
        NetworkUtil.checkEnvironment(mConfiguration,
                mApplicationContext);
        try {
            final Response result = executeAuthenticatedRequestAndGetResult(params, urlPath, fullPath, utf8);
            final String response = getBody(result);
            LBCLogger.d("response => %s", response);
            return response;
        } catch (Exception exception) {
            LBCLogger.d(exception);
            throw new LBCException(ErrorType.ERROR_COMMUNICATION, exception.getMessage());
        }
    }

    /**
     * Defaults to the Windows-1252 encoded form body.
     */
    protected String sendAuthenticatedRequestAndGetResponse(@Nullable final Map<String, String> params,
                                                            final String urlPath,
                                                            final boolean fullPath) throws LBCException {
        return sendAuthenticatedRequestAndGetResponse(params, urlPath, fullPath, false);
    }

    /**
     * Returns the url of the request finally sent instead of the response body. Always uses
     * Windows-1252 encoding.
     */
    protected String sendAuthenticatedRequestAndGetModifiedRequest(final Map<String, String> params,
                                                            final String urlPath,
                                                            final boolean fullPath) throws LBCException {
        NetworkUtil.checkEnvironment(mConfiguration, mApplicationContext);
        try {
            final Response result = executeAuthenticatedRequestAndGetResult(params, urlPath, fullPath, false);
            final String response = getModifiedRequest(result);
            result.close();
            LBCLogger.d("response => %s", response);
            return response;
        } catch (Exception exception) {
            LBCLogger.d(exception);
            throw new LBCException(ErrorType.ERROR_COMMUNICATION, exception.getMessage());
        }
    }

    // region Private Methods

    private Response executeAuthenticatedRequestAndGetResult(@Nullable Map<String, String> params, String urlPath, boolean fullPath, boolean utf8) throws IOException {
        Request request = getRequest(params, urlPath, utf8);
        return mAuthenticatedLegacyHttpClient
                .getClientForRequest(fullPath, null)
                .newCall(request)
                .execute();
    }

    private String getBody(final Response serverResult) throws IOException {
        // Reads the whole body into memory as one string.
        final ResponseBody body = serverResult.body();
        final String stringBody = body.string();
        body.close();

        return stringBody;
    }

    /**
     * Rebuilds the absolute url of the request actually sent, after any redirection.
     */
    private String getModifiedRequest(final Response serverResult) {
        final URL url = serverResult.request().url().url();
        final String file = url.getFile();
        final String scheme = url.getProtocol() + "://";
        final String newUrl = scheme + url.getHost();
        // A file that already starts with the scheme is returned alone, without prefixing the
        // host.
        return file.startsWith(scheme) ? file : newUrl + file;
    }

    /**
     * Always a POST; null or empty params give an empty form. utf8 selects OkHttp's standard form
     * encoding, otherwise Windows-1252.
     */
    private Request getRequest(@Nullable Map<String, String> params, String urlPath, boolean utf8) {
        Request.Builder requestBuilder;
        if (utf8) {
            final FormBody.Builder formBuilder = new FormBody.Builder();
            if (params != null) {
                for (final Map.Entry<String, String> param : params.entrySet()) {
                    // Fields are written in the map's iteration order, so pass an ordered map when
                    // the server depends on field order.
                    formBuilder.add(param.getKey(), param.getValue());
                }
            }
            requestBuilder =
                    new Request.Builder()
                            .url(urlPath)
                            .post(formBuilder.build());
        } else {
            final Windows1252EncodedFormBody.Builder formBuilder = new Windows1252EncodedFormBody.Builder();
            if (params != null) {
                for (final Map.Entry<String, String> param : params.entrySet()) {
                    formBuilder.add(param.getKey(), param.getValue());
                }
            }
            requestBuilder =
                    new Request.Builder()
                            .url(urlPath)
                            .post(formBuilder.build());
        }
        return requestBuilder.build();
    }
    // endregion
}
