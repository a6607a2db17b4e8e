/*
 * Dagger factory for PublishedClassifiedRepositoryImpl, fed by a provider of
 * PublishedClassifiedApiService. create stores the provider, and each get resolves an api service
 * from it and returns a newly constructed repository, so no instance is cached here.
 */
package fr.ixvator.repositories.dalrotix.common.repository;

import dagger.internal.Factory;

import fr.ixvator.repositories.dalrotix.common.api.PublishedClassifiedApiService;

import javax.inject.Provider;

public final class PublishedClassifiedRepositoryImpl_Factory implements Factory<PublishedClassifiedRepositoryImpl> {
  private final Provider<PublishedClassifiedApiService> apiProvider;

  public PublishedClassifiedRepositoryImpl_Factory(
      Provider<PublishedClassifiedApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public PublishedClassifiedRepositoryImpl get() {
    return new PublishedClassifiedRepositoryImpl(apiProvider.get());
  }

  public static PublishedClassifiedRepositoryImpl_Factory create(
      Provider<PublishedClassifiedApiService> apiProvider) {
    return new PublishedClassifiedRepositoryImpl_Factory(apiProvider);
  }

  /**
   * Static helper that constructs the repository from an api service already in hand.
   */
  public static PublishedClassifiedRepositoryImpl newPublishedClassifiedRepositoryImpl(
      PublishedClassifiedApiService api) {
    return new PublishedClassifiedRepositoryImpl(api);
  }
}
