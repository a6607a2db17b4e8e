/*
 * Supplies a P2PRemoteApiService to Dagger by calling provideP2PRemoteVersionFetcher on a
 * P2PModule.Companion instance with a Retrofit taken from its provider. get() resolves the
 * Retrofit on each call and hands it to the static proxy. The proxy forwards to the companion and
 * turns a null result into an exception.
 */
package fr.ixvator.feature.p2p.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.feature.p2p.versionning.P2PRemoteApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class P2PModule_Companion_ProvideP2PRemoteVersionFetcherFactory implements Factory<P2PRemoteApiService> {
  private final P2PModule.Companion module;

  private final Provider<Retrofit> retrofitProvider;

  public P2PModule_Companion_ProvideP2PRemoteVersionFetcherFactory(P2PModule.Companion module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public P2PRemoteApiService get() {
    // The Retrofit provider is read on every get(), and no service instance is cached here.
    return proxyProvideP2PRemoteVersionFetcher(module, retrofitProvider.get());
  }

  public static P2PModule_Companion_ProvideP2PRemoteVersionFetcherFactory create(
      P2PModule.Companion module, Provider<Retrofit> retrofitProvider) {
    return new P2PModule_Companion_ProvideP2PRemoteVersionFetcherFactory(module, retrofitProvider);
  }

  public static P2PRemoteApiService proxyProvideP2PRemoteVersionFetcher(P2PModule.Companion instance,
      Retrofit retrofit) {
    // A null return from the companion raises a NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(instance.provideP2PRemoteVersionFetcher(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
