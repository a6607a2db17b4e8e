/*
 * Supplies an OkHttpClient that the module builds from two inputs, an OkHttpClient and a
 * MessagingInterceptor. get() resolves both providers, calls
 * provideMessagingAuthenticatedMessagingOkHttpClient$app with them, and returns its result after a
 * null check. No scope is recorded, so each get() resolves both inputs again and asks the module
 * for another client.
 */
package fr.ixvator.repositories.messaging.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * The input and the output have the same type, OkHttpClient, so their keys must differ by
 * qualifier. Without that difference, the binding would depend on itself.
 */
@ScopeMetadata
@QualifierMetadata({
        "fr.ixvator.repositories.messaging.network.MessagingAuthenticatedHttpClient",
        "fr.ixvator.libraries.network.injection.Authentication"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingNetworkModule_ProvideMessagingAuthenticatedMessagingOkHttpClient$MessagingRepository_ixvatorReleaseFactory implements Factory<OkHttpClient> {
    public final MessagingNetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    // Resolving this provider runs whatever binding supplies MessagingInterceptor, so a new
    // interceptor may be built for each client.
    public final Provider<MessagingInterceptor> messagingInterceptorProvider;

    public MessagingNetworkModule_ProvideMessagingAuthenticatedMessagingOkHttpClient$MessagingRepository_ixvatorReleaseFactory(
            MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<MessagingInterceptor> messagingInterceptorProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.messagingInterceptorProvider = messagingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates arguments left to right, so the input client is resolved before the
        // interceptor, and both are resolved before the module is called.
        return provideMessagingAuthenticatedMessagingOkHttpClient$app(
                module, okHttpClientProvider.get(), messagingInterceptorProvider.get());
    }

    public static MessagingNetworkModule_ProvideMessagingAuthenticatedMessagingOkHttpClient$MessagingRepository_ixvatorReleaseFactory create(
            MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<MessagingInterceptor> messagingInterceptorProvider) {
        return new MessagingNetworkModule_ProvideMessagingAuthenticatedMessagingOkHttpClient$MessagingRepository_ixvatorReleaseFactory(module, okHttpClientProvider, messagingInterceptorProvider);
    }

    public static OkHttpClient provideMessagingAuthenticatedMessagingOkHttpClient$app(
            MessagingNetworkModule instance, OkHttpClient okHttpClient,
            MessagingInterceptor messagingInterceptor) {
        // The module method receives both values already resolved. A null return raises
        // NullPointerException here instead of being handed to the caller.
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingAuthenticatedMessagingOkHttpClient$app(okHttpClient, messagingInterceptor));
    }
}
