/*
 * Supplies the Retrofit that pairs the authenticated HTTP client with the builder qualified for
 * Kotlin serialization. get() reads the client provider and then the builder provider, and hands
 * both, with the module, to the static provide method. That method calls the module's matching
 * method and rejects null. The third qualifier listed is the one the Kotlin serialization builder
 * factory in this package provides, so that builder feeds this Retrofit.
 */
package fr.ixvator.libraries.messaging.network.injection;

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
    "fr.ixvator.libraries.messaging.network.injection.MessagingAuthenticatedWithKotlinSerialization",
    "fr.ixvator.libraries.messaging.network.injection.MessagingAuthenticatedHttpClient",
    "fr.ixvator.libraries.messaging.network.injection.MessagingRetrofitBuilderWithKotlinSerialization"
})
@DaggerGenerated
public final class MessagingNetworkModule_ProvideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingNetwork_ixvatorReleaseFactory implements Factory<Retrofit> {
  private final MessagingNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public MessagingNetworkModule_ProvideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingNetwork_ixvatorReleaseFactory(
      MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are read on every call, client first because Java evaluates arguments left to
    // right. The factory keeps no result between calls.
    return provideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingNetwork_ixvatorRelease(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static MessagingNetworkModule_ProvideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingNetwork_ixvatorReleaseFactory create(
      MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MessagingNetworkModule_ProvideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingNetwork_ixvatorReleaseFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingNetwork_ixvatorRelease(
      MessagingNetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    // A null from the module becomes a NullPointerException here rather than reaching the code
    // that injects this Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingAuthenticatedWithKotlinSerializationRetrofit$MessagingNetwork_ixvatorRelease(okHttpClient, retrofitBuilder));
  }
}
