/*
 * Supplies a Retrofit instance that the module builds from an OkHttpClient and a Retrofit.Builder.
 * get() resolves the client first and the builder second, then passes both to
 * provideMessagingAuthenticatedWithKotlinSerializationRetrofit$app and returns its non-null
 * result. The class records three qualifier names for the keys it works with. With no scope
 * recorded, each get() repeats the whole resolution.
 */
package fr.ixvator.repositories.messaging.network;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata({
        "fr.ixvator.repositories.messaging.network.MessagingAuthenticatedWithKotlinSerialization",
        "fr.ixvator.repositories.messaging.network.MessagingAuthenticatedHttpClient",
        "fr.ixvator.repositories.messaging.network.MessagingRetrofitBuilderWithKotlinSerialization"
})
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class MessagingNetworkModule_ProvideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingRepository_ixvatorReleaseFactory implements Factory<Retrofit> {
    public final MessagingNetworkModule module;

    public final Provider<OkHttpClient> okHttpClientProvider;

    // Retrofit.Builder is mutable. If this provider returns a shared builder, anything the module
    // sets on it stays set for later users of the same builder.
    public final Provider<Retrofit.Builder> retrofitBuilderProvider;

    public MessagingNetworkModule_ProvideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingRepository_ixvatorReleaseFactory(
            MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
        this.retrofitBuilderProvider = retrofitBuilderProvider;
    }

    @Override
    public Retrofit get() {
        // The arguments are evaluated left to right, so the client's provider runs before the
        // builder's. This matters only if those bindings have side effects on each other.
        return provideMessagingAuthenticatedWithKotlinSerializationRetrofit$app(
                module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
    }

    public static MessagingNetworkModule_ProvideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingRepository_ixvatorReleaseFactory create(
            MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
            Provider<Retrofit.Builder> retrofitBuilderProvider) {
        return new MessagingNetworkModule_ProvideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingRepository_ixvatorReleaseFactory(module, okHttpClientProvider, retrofitBuilderProvider);
    }

    // This static entry lets a caller that already holds a client and a builder obtain the
    // Retrofit without going through the providers.
    public static Retrofit provideMessagingAuthenticatedWithKotlinSerializationRetrofit$app(
            MessagingNetworkModule instance, OkHttpClient okHttpClient,
            Retrofit.Builder retrofitBuilder) {
        // A null from the module method raises NullPointerException, so get() never returns null.
        return Preconditions.checkNotNullFromProvides(instance.provideMessagingAuthenticatedWithKotlinSerializationRetrofit$app(okHttpClient, retrofitBuilder));
    }
}
