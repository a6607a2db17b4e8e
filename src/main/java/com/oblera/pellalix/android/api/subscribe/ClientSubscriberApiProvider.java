package com.oblera.pellalix.android.api.subscribe;

import com.oblera.pellalix.android.api.AuthenticationInterceptor;
import com.oblera.pellalix.android.api.RetryCallAdapterFactory;

import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class ClientSubscriberApiProvider {

    /**
     * Provides an implementation of ClientSubscriberApi using Basic Authentication
     *
     * @param url      The subscribers endpoint that will handle subscriptions
     * @param user     The username
     * @param password The password
     */
    public static ClientSubscriberApi provide(String url, String user, String password) {
        // HttpUrl.parse returns null for a string it cannot parse; Retrofit's baseUrl then rejects
        // that null, so a malformed url fails here rather than on the first call.
        return provide(HttpUrl.parse(url), user, password);
    }

    /**
     * Provides an implementation of ClientSubscriberApi using Basic Authentication
     *
     * @param url      The subscribers endpoint that will handle subscriptions
     * @param user     The username
     * @param password The password
     */
    public static ClientSubscriberApi provide(HttpUrl url, String user, String password) {
        // Checked up front because the credentials are baked into every request by the
        // interceptor; a null would otherwise only surface when the header is built.
        if (user == null || password == null) {
            throw new IllegalArgumentException("Username and password can't be null");
        }

        OkHttpClient okHttpClient = createHttpClient(user, password);
        ClientSubscriberApi clientSubscriberApi = new Retrofit.Builder()
                .addConverterFactory(SubscriptionPayloadConverterFactory.create())
                .addCallAdapterFactory(RetryCallAdapterFactory.create())
                .baseUrl(url)
                .client(okHttpClient)
                .build()
                .create(ClientSubscriberApi.class);
        return clientSubscriberApi;
    }

    public static OkHttpClient createHttpClient(String user, String password) {
        return createHttpClient(Credentials.basic(user, password));
    }

    /**
     * Takes an already encoded Authorization value, e.g. the result of Credentials.basic, so
     * callers can reuse one client per credential.
     */
    public static OkHttpClient createHttpClient(String okHttpCredentials) {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        AuthenticationInterceptor authenticationInterceptor = new AuthenticationInterceptor(okHttpCredentials);
        // A fresh builder has no interceptors, so this check never skips the add; the interceptor
        // is always installed exactly once.
        if (!clientBuilder.interceptors().contains(authenticationInterceptor)) {
            clientBuilder.addInterceptor(authenticationInterceptor);
        }
        return clientBuilder.build();
    }
}
