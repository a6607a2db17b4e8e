/*
 * Supplies SearchCategoriesRemoteDataSource objects to Dagger. get asks the stored provider for a
 * SearchCategoriesApiService and hands it to the data source constructor. The factory keeps no
 * instance of its own, and the singleton scope metadata is left for the component to apply.
 */
package fr.ixvator.repositories.categories.sources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.categories.SearchCategoriesApiService;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SearchCategoriesRemoteDataSource_Factory implements Factory<SearchCategoriesRemoteDataSource> {
  private final Provider<SearchCategoriesApiService> apiProvider;

  public SearchCategoriesRemoteDataSource_Factory(
      Provider<SearchCategoriesApiService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SearchCategoriesRemoteDataSource get() {
    // The API service is fetched here at call time, not in the constructor, so it is only
    // requested when a data source is built.
    return newInstance(apiProvider.get());
  }

  public static SearchCategoriesRemoteDataSource_Factory create(
      Provider<SearchCategoriesApiService> apiProvider) {
    return new SearchCategoriesRemoteDataSource_Factory(apiProvider);
  }

  /**
   * Builds directly from a service the caller already holds, with no provider involved.
   */
  public static SearchCategoriesRemoteDataSource newInstance(SearchCategoriesApiService api) {
    return new SearchCategoriesRemoteDataSource(api);
  }
}
