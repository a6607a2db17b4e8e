/*
 * Builds the legacy Kleinanzeigen API service for Dagger from five injected inputs. The
 * constructor or the static create() only stores the providers. Each call to get() resolves them
 * and hands the values to the static provision method. That method delegates to the module's
 * companion and rejects a null result. The factory keeps no built service of its own, so any
 * sharing of the result depends on how the graph uses this factory.
 */
package com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di;

import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.P2PLegacyKleinanzeigenApiService;
import com.fenlelia.repositories.p2plegacykleinanzeigentransaction.utils.P2PLegacyKleinanzeigenSandboxSecretInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;

import javax.inject.Provider;

import kotlinx.serialization.json.Json;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Three qualifiers are recorded: LegacyKleinanzeigenTransaction for the Json, RetrofitQualifier
 * and Authentication for the Retrofit or OkHttp inputs; swapping an input's qualifier changes
 * which instance is wired in.
 */
@DaggerGenerated
@QualifierMetadata({"com.fenlelia.repositories.p2plegacykleinanzeigentransaction.di.LegacyKleinanzeigenTransaction",
        "fr.ixvator.libraries.network.injection.RetrofitQualifier",
        "fr.ixvator.libraries.network.injection.Authentication"})
@ScopeMetadata
public final class P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenApiService$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory implements Factory<P2PLegacyKleinanzeigenApiService> {
    // Five inputs are needed because the service is assembled from configuration, an interceptor,
    // serialization and network clients.
    public final Provider<Configuration> configurationProvider;

    // The interceptor is read on each get(); whether the same interceptor comes back each time is
    // decided by that provider's own binding, not by this factory.
    public final Provider<P2PLegacyKleinanzeigenSandboxSecretInterceptor> sandboxSecretInterceptorProvider;

    // Passed on as the third argument, between the interceptor and the Retrofit instance.
    public final Provider<Json> jsonProvider;

    public final Provider<Retrofit> retrofitProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    // Nothing is resolved here, so a failing or missing dependency only surfaces when get() first
    // runs, not when the factory is built.
    public P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenApiService$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory(
            Provider<Configuration> configurationProvider,
            Provider<P2PLegacyKleinanzeigenSandboxSecretInterceptor> sandboxSecretInterceptorProvider,
            Provider<Json> jsonProvider, Provider<Retrofit> retrofitProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        // Fields are assigned in the same order as the parameters, which is also the order get()
        // resolves them.
        this.configurationProvider = configurationProvider;
        this.sandboxSecretInterceptorProvider = sandboxSecretInterceptorProvider;
        this.jsonProvider = jsonProvider;
        this.retrofitProvider = retrofitProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    // Each resolved value is used once and not stored, so a later call sees whatever the providers
    // return at that time.
    @Override
    public P2PLegacyKleinanzeigenApiService get() {
        // All five providers are resolved on every get(), in parameter order, so each call can
        // build a new service.
        return provideP2PLegacyKleinanzeigenApiService$P2PLegacyKleinanzeigenTransactionRepository_ixvatorRelease(configurationProvider.get(), sandboxSecretInterceptorProvider.get(), jsonProvider.get(), retrofitProvider.get(), okHttpClientProvider.get());
    }

    // Each of the five parameters has a distinct type, so passing providers in the wrong order
    // fails to compile instead of wiring the wrong input.
    public static P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenApiService$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory create(
            Provider<Configuration> configurationProvider,
            Provider<P2PLegacyKleinanzeigenSandboxSecretInterceptor> sandboxSecretInterceptorProvider,
            Provider<Json> jsonProvider, Provider<Retrofit> retrofitProvider,
            Provider<OkHttpClient> okHttpClientProvider) {
        return new P2PLegacyKleinanzeigenRepositoryModule_Companion_ProvideP2PLegacyKleinanzeigenApiService$P2PLegacyKleinanzeigenTransactionRepository_ixvatorReleaseFactory(configurationProvider, sandboxSecretInterceptorProvider, jsonProvider, retrofitProvider, okHttpClientProvider);
    }

    // Callers that already hold the five instances can use this directly and skip the providers;
    // it gives the same result as going through get().
    public static P2PLegacyKleinanzeigenApiService provideP2PLegacyKleinanzeigenApiService$P2PLegacyKleinanzeigenTransactionRepository_ixvatorRelease(
            Configuration config,
            P2PLegacyKleinanzeigenSandboxSecretInterceptor sandboxSecretInterceptor, Json json,
            Retrofit retrofit, OkHttpClient okHttpClient) {
        // Arguments must stay in this exact order to match the companion method signature; a null
        // result throws.
        return Preconditions.checkNotNullFromProvides(P2PLegacyKleinanzeigenRepositoryModule.Companion.provideP2PLegacyKleinanzeigenApiService$app(config, sandboxSecretInterceptor, json, retrofit, okHttpClient));
    }
}
