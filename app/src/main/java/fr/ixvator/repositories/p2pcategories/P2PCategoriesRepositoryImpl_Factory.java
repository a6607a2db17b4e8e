/*
 * Produces P2PCategoriesRepositoryImpl instances for Dagger by pairing a
 * P2PEligibleCategoriesRemoteSource provider with a P2PEligibleCategoriesLocalCache provider. The
 * providers are kept from construction. Each get() resolves the remote source and then the cache,
 * in argument order, and passes them to the static helper that builds the repository.
 */
package fr.ixvator.repositories.p2pcategories;

import dagger.internal.Factory;

import fr.ixvator.repositories.p2pcategories.cache.P2PEligibleCategoriesLocalCache;
import fr.ixvator.repositories.p2pcategories.remote.P2PEligibleCategoriesRemoteSource;

import javax.inject.Provider;

public final class P2PCategoriesRepositoryImpl_Factory implements Factory<P2PCategoriesRepositoryImpl> {
  private final Provider<P2PEligibleCategoriesRemoteSource> remoteProvider;

  private final Provider<P2PEligibleCategoriesLocalCache> cacheProvider;

  public P2PCategoriesRepositoryImpl_Factory(
      Provider<P2PEligibleCategoriesRemoteSource> remoteProvider,
      Provider<P2PEligibleCategoriesLocalCache> cacheProvider) {
    this.remoteProvider = remoteProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * A new repository comes back on every call, and whether two repositories share one cache
   * depends only on what the cache provider returns.
   */
  @Override
  public P2PCategoriesRepositoryImpl get() {
    return newP2PCategoriesRepositoryImpl(remoteProvider.get(), cacheProvider.get());
  }

  public static P2PCategoriesRepositoryImpl_Factory create(
      Provider<P2PEligibleCategoriesRemoteSource> remoteProvider,
      Provider<P2PEligibleCategoriesLocalCache> cacheProvider) {
    return new P2PCategoriesRepositoryImpl_Factory(remoteProvider, cacheProvider);
  }

  public static P2PCategoriesRepositoryImpl newP2PCategoriesRepositoryImpl(
      P2PEligibleCategoriesRemoteSource remote, P2PEligibleCategoriesLocalCache cache) {
    return new P2PCategoriesRepositoryImpl(remote, cache);
  }
}
