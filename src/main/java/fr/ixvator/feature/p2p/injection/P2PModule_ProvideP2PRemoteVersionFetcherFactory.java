/*
 * Supplies a P2PRemoteApiService to Dagger through the static
 * P2PModule.provideP2PRemoteVersionFetcher, with a Retrofit taken from its only provider. get()
 * resolves the Retrofit each time and passes it to the static proxy, which rejects a null result.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.feature.p2p.versionning.P2PRemoteApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class P2PModule_ProvideP2PRemoteVersionFetcherFactory implements Factory<P2PRemoteApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public P2PModule_ProvideP2PRemoteVersionFetcherFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PRemoteApiService get() {
    // Each call reads the Retrofit provider and asks the module for a service again, and the
    // result is not kept.
    return proxyProvideP2PRemoteVersionFetcher(retrofitProvider.get());
  }

  public static P2PModule_ProvideP2PRemoteVersionFetcherFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new P2PModule_ProvideP2PRemoteVersionFetcherFactory(retrofitProvider);
  }

  public static P2PRemoteApiService proxyProvideP2PRemoteVersionFetcher(Retrofit retrofit) {
    // A null service from the module triggers a NullPointerException with this message.
    return Preconditions.checkNotNull(P2PModule.provideP2PRemoteVersionFetcher(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
