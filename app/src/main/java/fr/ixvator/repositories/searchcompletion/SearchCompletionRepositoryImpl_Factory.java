/*
 * Supplies SearchCompletionRepositoryImpl objects to Dagger from a ParrotApiService provider,
 * either through get() or through a static helper that takes the service directly.
 */
package fr.ixvator.repositories.searchcompletion;

import dagger.internal.Factory;

import fr.ixvator.repositories.endpoints.parrot.ParrotApiService;

import javax.inject.Provider;

public final class SearchCompletionRepositoryImpl_Factory implements Factory<SearchCompletionRepositoryImpl> {
  /**
   * Holds a provider of ParrotApiService, which is the type the repository constructor takes.
   */
  private final Provider<ParrotApiService> searchCompletionApiServiceProvider;

  public SearchCompletionRepositoryImpl_Factory(
      Provider<ParrotApiService> searchCompletionApiServiceProvider) {
    this.searchCompletionApiServiceProvider = searchCompletionApiServiceProvider;
  }

  @Override
  public SearchCompletionRepositoryImpl get() {
    // Asks the provider for a service on each call and wraps it in a new repository, so nothing is
    // cached in this factory.
    return new SearchCompletionRepositoryImpl(searchCompletionApiServiceProvider.get());
  }

  public static SearchCompletionRepositoryImpl_Factory create(
      Provider<ParrotApiService> searchCompletionApiServiceProvider) {
    return new SearchCompletionRepositoryImpl_Factory(searchCompletionApiServiceProvider);
  }

  public static SearchCompletionRepositoryImpl newSearchCompletionRepositoryImpl(
      ParrotApiService searchCompletionApiService) {
    return new SearchCompletionRepositoryImpl(searchCompletionApiService);
  }
}
