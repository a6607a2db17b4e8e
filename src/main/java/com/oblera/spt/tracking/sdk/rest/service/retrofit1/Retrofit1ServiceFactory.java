/*
 * Implements the SDK's service factory on Retrofit 1. Each create method builds a RestAdapter for
 * the given endpoint, creates the Retrofit interface from it and wraps that in the matching SDK
 * interface. All adapters built by one factory share two single-thread executors: one runs HTTP
 * calls at background priority and one delivers callbacks. Synchronous calls turn Retrofit
 * failures into SDKException. Asynchronous calls report success or a wrapped RetrofitError through
 * SDKCallback on the callback thread.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit1;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.SDKException;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;
import com.oblera.spt.tracking.sdk.rest.service.CISService;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.DataCollectorService;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class Retrofit1ServiceFactory implements ServiceFactory {
    
    /**
     * Created per factory instance. Its single thread starts with the first request and is reused,
     * so all HTTP work from this factory's services runs one request at a time in submission
     * order.
     */
    private final ExecutorService httpExecutor = createRetrofitDefaultAndroidHttpExecutor();
    /**
     * SDK callbacks are delivered here, one at a time, on a named worker thread rather than on the
     * thread that made the request.
     */
    private final ExecutorService callbackExecutor = createCallbackExecutor();

    /**
     * Every service gets its own adapter; the two single-thread executors, one for HTTP work and
     * one for callbacks, are shared by all services of this factory.
     */
    private RestAdapter.Builder createBaseBuilder(final UserAgent userAgent) {
        RestAdapter.Builder builder =
                new RestAdapter.Builder()
                        .setLogLevel(getRetrofitLogLevel())
                        .setExecutors(httpExecutor, callbackExecutor)
                        .setRequestInterceptor(new Retrofit1DefaultHeadersInterceptor(userAgent.toString() ));
        return builder;
    }

    private static class DataCollectorServiceInterfaceWrapper implements DataCollectorService<JsonObject> {            
        private Retrofit1DataCollectorService service;
        
        public DataCollectorServiceInterfaceWrapper(Retrofit1DataCollectorService service) {
            this.service = service;
        }
        
        /**
         * The synchronous path wraps RetrofitError in SDKException.
         */
        @Override
        public JsonObject postEvent(String eventJson) throws SDKException {
            try {
                // The event string is handed to the service unchanged. In Retrofit 1,
                // RetrofitError covers network failures, HTTP error statuses and conversion
                // failures, so all of them surface as SDKException.
                return service.postEvent(new Retrofit1TypedJsonString(eventJson));
            } catch (RetrofitError e) {
                throw new SDKException(e);
            }
        }
        
        @Override
        public void postEvent(String eventJson, SDKCallback<JsonObject> callback) {
            // Returns immediately. The outcome arrives later on the callback executor, through the
            // adapter class below.
            service.postEvent(new Retrofit1TypedJsonString(eventJson), new Retrofit1Callback(callback));
        }
    }
    
    /**
     * Adapts Retrofit 1's callback to SDKCallback by wrapping the raw response or error in SDK
     * types before passing it on.
     */
    private static class Retrofit1Callback implements Callback<JsonObject> {
        private SDKCallback<JsonObject> callback;

        public Retrofit1Callback(SDKCallback<JsonObject> callback) {
            this.callback = callback;
        }

        @Override
        public void failure(RetrofitError retrofitError) {
            callback.failure(new Retrofit1SDKError(retrofitError));
        }

        @Override
        public void success(JsonObject body, Response response) {
            callback.success(body, new Retrofit1SDKResponse(response));
        }
        
        /**
         * Used only on the success path, where the status comes straight from the Retrofit
         * response.
         */
        private static class Retrofit1SDKResponse implements SDKResponse {
            private Response response;
            
            public Retrofit1SDKResponse(Response response) {
                this.response = response;
            }
            
            @Override
            public int getStatus() {
                return response.getStatus();
            }
        }
    }
    
    private ExecutorService createCallbackExecutor() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                return new Thread(r, "DataCollectorRetrofitCallback");
            }
        });
    }

    private ExecutorService createRetrofitDefaultAndroidHttpExecutor() {
        return Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(final Runnable r) {
                // The Runnable handed in is the pool's worker loop. The priority drop therefore
                // happens once per thread, before any request runs, and keeps HTTP work from
                // competing with foreground threads.
                return new Thread(new Runnable() {
                    @Override
                    public void run() {
                        android.os.Process.setThreadPriority(
                                android.os.Process.THREAD_PRIORITY_BACKGROUND);
                        r.run();
                    }
                }, "Retrofit-Idle");
            }
        });
    }

    /**
     * FULL logs the headers and bodies of every request and response. The level is read when each
     * adapter is built, so switching debug mode later does not change services that already exist.
     */
    public static RestAdapter.LogLevel getRetrofitLogLevel() {
        return SPTLog.isDebugMode() ? RestAdapter.LogLevel.FULL : RestAdapter.LogLevel.NONE;
    }

    private static class ConfigurationRestServiceInterfaceWrapper implements ConfigurationRestService {
        private Retrofit1ConfigurationRestService service;

        public ConfigurationRestServiceInterfaceWrapper(Retrofit1ConfigurationRestService service) {
            this.service = service;
        }

        @Override
        public JsonObject configuration() throws SDKException {
            try {
                // Runs on the caller's thread and blocks until the response has been parsed into a
                // JsonObject.
                return service.configuration();
            } catch (RetrofitError e) {
                throw new SDKException(e);
            }
        }
    }

    static class CISServiceInterfaceWrapper implements CISService {
        private Retrofit1CISService service;

        public CISServiceInterfaceWrapper(Retrofit1CISService service) {
            this.service = service;
        }

        @Override
        public IdentifyResponse identify(IdentifyData identifyData) throws SDKException {
            // This catches any Exception, not only RetrofitError, so unchecked failures from the
            // call also become SDKException.
            try {
                return service.identify(identifyData);
            } catch (Exception e) {
                throw new SDKException(e);
            }
        }
    }

    @Override
    public CISService createCisService(String url, UserAgent userAgent) {
        // url becomes the adapter's endpoint, and the service's relative paths resolve against it.
        Retrofit1CISService service = createBaseBuilder(userAgent)
                .setEndpoint(url)
                .build().create(Retrofit1CISService.class);
        return new CISServiceInterfaceWrapper(service);
    }

    @Override
    public DataCollectorService createDataCollectorService(String url, UserAgent userAgent) {
        Retrofit1DataCollectorService service = createBaseBuilder(userAgent)
                .setEndpoint(url)
                .build().create(Retrofit1DataCollectorService.class);
        return new DataCollectorServiceInterfaceWrapper(service);
    }

    @Override
    public ConfigurationRestService createConfigurationRestService(String url, UserAgent userAgent) {
        Retrofit1ConfigurationRestService restService = createBaseBuilder(userAgent)
                .setEndpoint(url)
                .build().create(Retrofit1ConfigurationRestService.class);
        return new ConfigurationRestServiceInterfaceWrapper(restService);

    }

    /**
     * Used on the error path, where a RetrofitError may carry no response (for example after a
     * network failure). In that case the status reads -1.
     */
    private static class Retrofit1SDKResponse implements SDKResponse {
        private Response response;

        public Retrofit1SDKResponse(Response response) {
            this.response = response;
        }

        @Override
        public int getStatus() {
            return response != null ? response.getStatus() : -1;
        }
    }

    private static class Retrofit1SDKError implements SDKError {
        private RetrofitError error;

        public Retrofit1SDKError(RetrofitError error) {
            this.error = error;
        }

        @Override
        public String getMessage() {
            return error.getMessage();
        }

        @Override
        public SDKResponse getResponse() {
            // Builds a new wrapper on each call from whatever response the error holds, which may
            // be none.
            return new Retrofit1SDKResponse(error.getResponse());
        }
    }
}
