/*
 * Dagger factory that builds FindAlreadyExistingRecentSearchUseCase from a
 * SearchRequestModelRepository provider. The provider is stored at construction and read only
 * inside get, so each get call asks it for a repository and returns a new use case; whether that
 * repository is shared depends on the provider's binding. newInstance skips providers and takes
 * the repository directly.
 */
package fr.ixvator.features.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindAlreadyExistingRecentSearchUseCase_Factory implements Factory<FindAlreadyExistingRecentSearchUseCase> {
  public final Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider;

  public FindAlreadyExistingRecentSearchUseCase_Factory(
      Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider) {
    this.searchRequestModelRepositoryProvider = searchRequestModelRepositoryProvider;
  }

  @Override
  public FindAlreadyExistingRecentSearchUseCase get() {
    // The repository is fetched at call time, not when the factory is created.
    return newInstance(searchRequestModelRepositoryProvider.get());
  }

  public static FindAlreadyExistingRecentSearchUseCase_Factory create(
      Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider) {
    return new FindAlreadyExistingRecentSearchUseCase_Factory(searchRequestModelRepositoryProvider);
  }

  public static FindAlreadyExistingRecentSearchUseCase newInstance(
      SearchRequestModelRepository searchRequestModelRepository) {
    return new FindAlreadyExistingRecentSearchUseCase(searchRequestModelRepository);
  }
}
