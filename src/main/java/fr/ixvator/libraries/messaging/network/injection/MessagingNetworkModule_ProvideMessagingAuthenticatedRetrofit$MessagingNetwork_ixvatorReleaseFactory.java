/*
 * Supplies a Retrofit for the authenticated messaging qualifier by combining an HTTP client and a
 * Retrofit builder through the messaging network module. get() pulls one value from each provider,
 * client first. It passes them with the module to the static provide method, which delegates to
 * the module and rejects a null result. Nothing is cached here, so each get() asks both providers
 * again and calls the module anew.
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

/**
 * No scope is given, so the graph keeps no built Retrofit. The qualifiers separate this binding
 * from the unauthenticated Retrofit, which is built from the same two input types.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.messaging.network.injection.MessagingAuthenticated",
    "fr.ixvator.libraries.messaging.network.injection.MessagingAuthenticatedHttpClient",
    "fr.ixvator.libraries.messaging.network.injection.Messaging"
})
@DaggerGenerated
public final class MessagingNetworkModule_ProvideMessagingAuthenticatedRetrofit$MessagingNetwork_ixvatorReleaseFactory implements Factory<Retrofit> {
  private final MessagingNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public MessagingNetworkModule_ProvideMessagingAuthenticatedRetrofit$MessagingNetwork_ixvatorReleaseFactory(
      MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideMessagingAuthenticatedRetrofit$MessagingNetwork_ixvatorRelease(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static MessagingNetworkModule_ProvideMessagingAuthenticatedRetrofit$MessagingNetwork_ixvatorReleaseFactory create(
      MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MessagingNetworkModule_ProvideMessagingAuthenticatedRetrofit$MessagingNetwork_ixvatorReleaseFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideMessagingAuthenticatedRetrofit$MessagingNetwork_ixvatorRelease(
      MessagingNetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingAuthenticatedRetrofit$MessagingNetwork_ixvatorRelease(okHttpClient, retrofitBuilder));
  }
}
