/*
 * Supplies SearchResultsRepositoryImpl instances: on each get() call it resolves the API service
 * provider and passes the result to the repository constructor through newInstance().
 */
package fr.ixvator.repositories.searchresults;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchResultsRepositoryImpl_Factory implements Factory<SearchResultsRepositoryImpl> {
  private final Provider<SearchResultsApiService> searchResultsApiServiceProvider;

  public SearchResultsRepositoryImpl_Factory(
      Provider<SearchResultsApiService> searchResultsApiServiceProvider) {
    this.searchResultsApiServiceProvider = searchResultsApiServiceProvider;
  }

  @Override
  public SearchResultsRepositoryImpl get() {
    // Nothing is cached here, so each call yields a separate repository and a fresh lookup on the
    // service provider.
    return newInstance(searchResultsApiServiceProvider.get());
  }

  public static SearchResultsRepositoryImpl_Factory create(
      Provider<SearchResultsApiService> searchResultsApiServiceProvider) {
    return new SearchResultsRepositoryImpl_Factory(searchResultsApiServiceProvider);
  }

  // The construction path get() uses, also callable when an API service instance is already at
  // hand.
  public static SearchResultsRepositoryImpl newInstance(
      SearchResultsApiService searchResultsApiService) {
    return new SearchResultsRepositoryImpl(searchResultsApiService);
  }
}
