/*
 * Builds the repository from a PubSolreTorApiService handed out by its provider. create wraps that
 * provider, and newInstance builds a repository from a service already in hand.
 */
package fr.ixvator.repositories.pubsponsoredmap;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory creating a new PubSolreTorRepositoryImpl on each get, unless a scope caches
 * it.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubSolreTorRepositoryImpl_Factory implements Factory<PubSolreTorRepositoryImpl> {
  private final Provider<PubSolreTorApiService> pubSolreTorApiServiceProvider;

  public PubSolreTorRepositoryImpl_Factory(
      Provider<PubSolreTorApiService> pubSolreTorApiServiceProvider) {
    this.pubSolreTorApiServiceProvider = pubSolreTorApiServiceProvider;
  }

  @Override
  public PubSolreTorRepositoryImpl get() {
    // The provider is asked again on every get, so whether repositories share one service depends
    // on how that provider is scoped.
    return newInstance(pubSolreTorApiServiceProvider.get());
  }

  public static PubSolreTorRepositoryImpl_Factory create(
      Provider<PubSolreTorApiService> pubSolreTorApiServiceProvider) {
    return new PubSolreTorRepositoryImpl_Factory(pubSolreTorApiServiceProvider);
  }

  public static PubSolreTorRepositoryImpl newInstance(
      PubSolreTorApiService pubSolreTorApiService) {
    return new PubSolreTorRepositoryImpl(pubSolreTorApiService);
  }
}
