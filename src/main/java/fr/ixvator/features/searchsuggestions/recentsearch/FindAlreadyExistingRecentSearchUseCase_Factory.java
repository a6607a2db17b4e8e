/*
 * Dagger Factory that builds a FindAlreadyExistingRecentSearchUseCase from a
 * SearchRequestModelRepository supplied by a Provider. create wraps the provider, and get resolves
 * it and hands the repository to newInstance, which calls the constructor directly.
 */
package fr.ixvator.features.searchsuggestions.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.searchrequestmodelrepository.SearchRequestModelRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FindAlreadyExistingRecentSearchUseCase_Factory implements Factory<FindAlreadyExistingRecentSearchUseCase> {
  private final Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider;

  public FindAlreadyExistingRecentSearchUseCase_Factory(
      Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider) {
    this.searchRequestModelRepositoryProvider = searchRequestModelRepositoryProvider;
  }

  // Asks the provider for a repository on every call and constructs a new use case each time, so
  // any sharing of instances depends on the provider and its scope.
  @Override
  public FindAlreadyExistingRecentSearchUseCase get() {
    return newInstance(searchRequestModelRepositoryProvider.get());
  }

  public static FindAlreadyExistingRecentSearchUseCase_Factory create(
      Provider<SearchRequestModelRepository> searchRequestModelRepositoryProvider) {
    return new FindAlreadyExistingRecentSearchUseCase_Factory(searchRequestModelRepositoryProvider);
  }

  // Skips providers entirely, so callers can pass a repository they already hold.
  public static FindAlreadyExistingRecentSearchUseCase newInstance(
      SearchRequestModelRepository searchRequestModelRepository) {
    return new FindAlreadyExistingRecentSearchUseCase(searchRequestModelRepository);
  }
}
