/*
 * Supplies FindAlreadyExistingRecentSearchUseCaseImpl to Dagger, backed by the search request
 * model repository. create keeps the repository provider, and get asks it for a repository before
 * handing it to newInstance for a new use case object.
 */
package fr.ixvator.domains.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FindAlreadyExistingRecentSearchUseCaseImpl_Factory implements Factory<FindAlreadyExistingRecentSearchUseCaseImpl> {
  /**
   * Held as a provider, not an instance, so the repository is resolved only when get runs rather
   * than when the factory is built.
   */
  public final Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider;

  public FindAlreadyExistingRecentSearchUseCaseImpl_Factory(
      Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider) {
    this.searchRequestModelRepositoryProvider = searchRequestModelRepositoryProvider;
  }

  @Override
  public FindAlreadyExistingRecentSearchUseCaseImpl get() {
    return newInstance(searchRequestModelRepositoryProvider.get());
  }

  public static FindAlreadyExistingRecentSearchUseCaseImpl_Factory create(
      Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider) {
    return new FindAlreadyExistingRecentSearchUseCaseImpl_Factory(searchRequestModelRepositoryProvider);
  }

  /**
   * Builds directly from a repository already in hand, skipping the provider.
   */
  public static FindAlreadyExistingRecentSearchUseCaseImpl newInstance(
      SearchRequestModelRepository searchRequestModelRepository) {
    return new FindAlreadyExistingRecentSearchUseCaseImpl(searchRequestModelRepository);
  }
}
