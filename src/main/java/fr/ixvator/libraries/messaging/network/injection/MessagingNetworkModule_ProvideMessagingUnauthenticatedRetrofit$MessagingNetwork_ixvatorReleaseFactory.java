/*
 * Supplies the unauthenticated Retrofit for messaging from an HTTP client and a Retrofit builder.
 * get() fetches the client and then the builder, and the static provide method passes both to the
 * module and rejects a null result. It mirrors the authenticated factory in this package but calls
 * a different module method and uses a different client qualifier. Both factories take their
 * builder under the same Messaging qualifier, so one builder binding serves both.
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
 * Without a scope annotation the graph keeps no instance, so each request for this Retrofit
 * triggers a new module call.
 */
@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.messaging.network.injection.MessagingUnauthenticated",
    "fr.ixvator.libraries.messaging.network.injection.MessagingUnauthenticatedHttpClient",
    "fr.ixvator.libraries.messaging.network.injection.Messaging"
})
@DaggerGenerated
public final class MessagingNetworkModule_ProvideMessagingUnauthenticatedRetrofit$MessagingNetwork_ixvatorReleaseFactory implements Factory<Retrofit> {
  private final MessagingNetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public MessagingNetworkModule_ProvideMessagingUnauthenticatedRetrofit$MessagingNetwork_ixvatorReleaseFactory(
      MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public Retrofit get() {
    return provideMessagingUnauthenticatedRetrofit$MessagingNetwork_ixvatorRelease(module, okHttpClientProvider.get(), retrofitBuilderProvider.get());
  }

  public static MessagingNetworkModule_ProvideMessagingUnauthenticatedRetrofit$MessagingNetwork_ixvatorReleaseFactory create(
      MessagingNetworkModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new MessagingNetworkModule_ProvideMessagingUnauthenticatedRetrofit$MessagingNetwork_ixvatorReleaseFactory(module, okHttpClientProvider, retrofitBuilderProvider);
  }

  public static Retrofit provideMessagingUnauthenticatedRetrofit$MessagingNetwork_ixvatorRelease(
      MessagingNetworkModule instance, OkHttpClient okHttpClient,
      Retrofit.Builder retrofitBuilder) {
    // A null from the module method raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMessagingUnauthenticatedRetrofit$MessagingNetwork_ixvatorRelease(okHttpClient, retrofitBuilder));
  }
}
