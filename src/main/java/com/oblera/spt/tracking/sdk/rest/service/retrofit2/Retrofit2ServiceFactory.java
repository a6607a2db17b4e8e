/*
 * Implements the SDK's service factory on Retrofit 2 and OkHttp 3. Each create method builds an
 * OkHttpClient with default headers and optional request logging, plus a Gson-converting Retrofit
 * for the given base URL, then wraps the generated interface in the SDK interface. Blocking calls
 * catch IOException, log it and return null; a non-2xx status also yields null. Asynchronous calls
 * are enqueued on OkHttp, and their results arrive on one daemon callback thread shared by every
 * factory instance, with non-2xx responses routed to the failure path.
 */
package com.oblera.spt.tracking.sdk.rest.service.retrofit2;

import com.google.gson.JsonObject;
import com.oblera.spt.tracking.sdk.log.SPTLog;
import com.oblera.spt.tracking.sdk.models.UserAgent;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyData;
import com.oblera.spt.tracking.sdk.rest.models.IdentifyResponse;
import com.oblera.spt.tracking.sdk.rest.service.CISService;
import com.oblera.spt.tracking.sdk.rest.service.ConfigurationRestService;
import com.oblera.spt.tracking.sdk.rest.service.DataCollectorService;
import com.oblera.spt.tracking.sdk.rest.service.SDKCallback;
import com.oblera.spt.tracking.sdk.rest.service.SDKError;
import com.oblera.spt.tracking.sdk.rest.service.SDKErrorImpl;
import com.oblera.spt.tracking.sdk.rest.service.SDKResponse;
import com.oblera.spt.tracking.sdk.rest.service.ServiceFactory;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class Retrofit2ServiceFactory implements ServiceFactory {
    private final static String TAG = Retrofit2ServiceFactory.class.getSimpleName();
    /**
     * Content type for raw event bodies, so the event string is sent as-is rather than being
     * re-serialized by Gson.
     */
    public static final MediaType APPLICATION_JSON = MediaType.parse("application/json");

    private Retrofit.Builder createBaseBuilderService(UserAgent userAgent) {
        // Each service gets a fresh OkHttpClient; the callback executor is shared between
        // services.
        OkHttpClient client = createOkHttpClient(userAgent);
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(createCallbackExecutor())
                .client(client);
    }

    private OkHttpClient createOkHttpClient(UserAgent userAgent) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if(hasHttpInterceptorLibInClasspath()) {
            // okhttp-logging-interceptor is an optional library so we need to test if its in the classpath
            // before using it.
            SPTLog.d(TAG, "HttpInterceptor class found, enabling retrofit 2 httplogging");

            // BASIC level logs request lines and response codes only, without headers or bodies.
            builder.addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC));
        } else {
            SPTLog.d(TAG, "HttpInterceptor not found, no retrofit 2 httplogging");
        }
        // Added after the logger. OkHttp runs application interceptors in the order they were
        // added, so the logger sees each request before these default headers are attached.
        builder.addInterceptor(new Retrofit2DefaultHeadersInterceptor(userAgent));

        return builder.build();
    }

    private boolean hasHttpInterceptorLibInClasspath() {
        boolean hasClass;
        try {
            // Passing false only checks that the class can be loaded; its static initializers do
            // not run.
            Class.forName("okhttp3.logging.HttpLoggingInterceptor", false, getClass().getClassLoader());
            hasClass = true;
        } catch (ClassNotFoundException _e) {
            hasClass = false;
        }
        return hasClass;
    }

    /**
     * Because this is static, one daemon thread serves callbacks for every service of every
     * factory instance. Being a daemon, it never keeps the process alive on its own.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r,"Retrofit2ServiceFactoryCallback");
            thread.setDaemon(true);
            return thread;
        }
    });

    private ExecutorService createCallbackExecutor() {
        return EXECUTOR;
    }

    private static class DataCollectorServiceInterfaceWrapper implements DataCollectorService<JsonObject> {
        private Retrofit2DataCollectorService service;

        public DataCollectorServiceInterfaceWrapper(Retrofit2DataCollectorService service) {
            this.service = service;
        }

        private RequestBody jsonBody(String json) {
            return RequestBody.create(APPLICATION_JSON, json);
        }

        @Override
        public JsonObject postEvent(String eventJson) {
            JsonObject body = null;
            try {

                Call<JsonObject> newsCall = service.postEvent(jsonBody(eventJson));
                Response<JsonObject> response = newsCall.execute();
                if(response.isSuccessful()) {
                    body = response.body();
                }
            }catch(IOException e) {
                SPTLog.e(TAG,e.getMessage());
            }
            return body;
        }

        @Override
        public void postEvent(String json, final SDKCallback<JsonObject> callback) {
            // Logs the full event payload on every dispatch.
            SPTLog.d(TAG,"Dispatching: " + " " + json);
            // Returns immediately. OkHttp runs the request on its own threads, and the callback
            // then runs on the shared EXECUTOR.
            service.postEvent(jsonBody(json)).enqueue(new Retrofit2Callback(callback));
        }
    }

    private static class Retrofit2Callback implements Callback<JsonObject> {
        private SDKCallback<JsonObject> callback;

        public Retrofit2Callback(SDKCallback<JsonObject> callback) {
            this.callback = callback;
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable throwable) {
            callback.failure(new SDKErrorImpl(throwable));
        }

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // isSuccessful means a status in 200..299. A 500, for example, is routed to failure
            // with the response kept so its status can be read.
            if(response.isSuccessful()) {
                callback.success(response.body(), new Retrofit2SDKResponse(response));
            } else {
                callback.failure(new Retrofit2SDKError(response));
            }
        }

        private static class Retrofit2SDKError implements SDKError {
            private Response<JsonObject> response;

            public Retrofit2SDKError(Response<JsonObject> response) {
                this.response = response;
            }

            @Override
            public String getMessage() {
                // This is the HTTP reason phrase from the status line, not a message taken from
                // the body.
                return response.message();
            }

            @Override
            public SDKResponse getResponse() {
                return new Retrofit2SDKResponse(response);
            }
        }

        private static class Retrofit2SDKResponse implements SDKResponse {
            private Response<JsonObject> response;

            public Retrofit2SDKResponse(Response<JsonObject> response) {
                this.response = response;
            }

            @Override
            public int getStatus() {
                // -1 marks an absent response.
                return response != null ? response.code() : -1;
            }
        }
    }

    @Override
    public DataCollectorService createDataCollectorService(String url, UserAgent userAgent) {
        Retrofit2DataCollectorService service = createBaseBuilderService(userAgent)
                .baseUrl(url)
                .build().create(Retrofit2DataCollectorService.class);
        return new DataCollectorServiceInterfaceWrapper(service);
    }

    @Override
    public ConfigurationRestService createConfigurationRestService(String url, UserAgent userAgent) {
        Retrofit2ConfigurationRestService restService = createBaseBuilderService(userAgent)
                .baseUrl(url)
                .build().create(Retrofit2ConfigurationRestService.class);
        return new ConfigurationRestServiceInterfaceWrapper(restService);
    }

    private static class ConfigurationRestServiceInterfaceWrapper implements ConfigurationRestService {
        private Retrofit2ConfigurationRestService service;

        public ConfigurationRestServiceInterfaceWrapper(Retrofit2ConfigurationRestService service) {
            this.service = service;
        }

        @Override
        public JsonObject configuration()  {
            JsonObject body = null;
            try {
                // For a non-2xx status, body stays null.
                Response<JsonObject> response = service.configuration().execute();
                if(response.isSuccessful()) {
                    body = response.body();
                }
            } catch (IOException e) {
                SPTLog.e(TAG,e.getMessage());
            }
            return body;
        }
    }

    private static class CISServiceInterfaceWrapper implements CISService {
        private Retrofit2CISService service;

        public CISServiceInterfaceWrapper(Retrofit2CISService service) {
            this.service = service;
        }

        @Override
        public IdentifyResponse identify(IdentifyData identifyData) {
            IdentifyResponse response = null;
            try {
                // body() is returned without checking the status. Retrofit 2 gives a null body for
                // non-2xx responses, so both HTTP errors and IOExceptions come back as null.
                return service.identify(identifyData).execute().body();
            } catch (IOException e) {
                SPTLog.e(TAG,e.getMessage());
            }
            return response;
        }
    }

    @Override
    public CISService createCisService(String url, UserAgent userAgent) {
        Retrofit2CISService service = createBaseBuilderService(userAgent)
                .baseUrl(url)
                .build().create(Retrofit2CISService.class);
        return new CISServiceInterfaceWrapper(service);
    }
}
