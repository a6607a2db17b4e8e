package fr.ixvator.communication.rest;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Header provider interceptor that retrieves the user token and session tokens
 * and returns it.
 */
public class RestHeaderProvider implements Interceptor {

    /**
     * Token received from the LBC api and associated to the user.
     * It could be used to communicate with the LBC API.
     */
    private String mReceivedToken;

    /**
     * Session context received from the LBC api associated to the user.
     */
    private String mReceivedSessionContext;

    /**
     * Session value received from the LBC api used to communicate with the
     * LBC api.
     */
    private String mReceivedSessionValue;

    /**
     * Runs the request first and then reads the response headers, so the stored values always
     * describe the latest response that passed through.
     */
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Response response = chain.proceed(original);

        // Each field is overwritten on every response, including with null when the header is
        // absent; readers must handle null.
        synchronized (this) {
            mReceivedToken = findTokenInHeaders(response);
            mReceivedSessionContext = findSessionContextInHeaders(response);
            mReceivedSessionValue = findSessionValueInHeaders(response);
        }

        return response;
    }

    private String findTokenInHeaders(Response response) {
        return response.header("X-LBC-token");
    }

    private String findSessionContextInHeaders(Response response) {
        return response.header("X-LBC-sessionContext");
    }

    private String findSessionValueInHeaders(Response response) {
        return response.header("X-LBC-sessionValue");
    }

    /**
     * Values are shared by every request using this interceptor, so a later response can replace
     * them before a callback reads them.
     */
    public synchronized String getReceivedToken() {
        return mReceivedToken;
    }

    public synchronized String getReceivedSessionContext() {
        return mReceivedSessionContext;
    }

    public synchronized String getReceivedSessionValue() {
        return mReceivedSessionValue;
    }
}
