/*
 * Dagger factory for RecentSearchUpdaterUseCase, which needs a SearchRequestModelUseCase, a
 * CountRecentSearchDifferencesUseCase and a FindAlreadyExistingRecentSearchUseCase. The three
 * providers are stored when the factory is created and only read in get, which pulls one value
 * from each and passes them to newInstance. Each get call therefore yields a new updater, and
 * whether the three dependencies are shared between updaters depends only on how their providers
 * are bound.
 */
package fr.ixvator.features.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchUpdaterUseCase_Factory implements Factory<RecentSearchUpdaterUseCase> {
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider;

  public final Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider;

  public RecentSearchUpdaterUseCase_Factory(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider,
      Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.countRecentSearchDifferencesUseCaseProvider = countRecentSearchDifferencesUseCaseProvider;
    this.findAlreadyExistingRecentSearchUseCaseProvider = findAlreadyExistingRecentSearchUseCaseProvider;
  }

  @Override
  public RecentSearchUpdaterUseCase get() {
    // Arguments are evaluated left to right, so the providers are asked in the order of the
    // constructor parameters; an exception from one stops the later ones from being called.
    return newInstance(searchRequestModelUseCaseProvider.get(), countRecentSearchDifferencesUseCaseProvider.get(), findAlreadyExistingRecentSearchUseCaseProvider.get());
  }

  public static RecentSearchUpdaterUseCase_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider,
      Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider) {
    // Unlike the count factory, create returns a fresh factory on every call because this one
    // carries providers.
    return new RecentSearchUpdaterUseCase_Factory(searchRequestModelUseCaseProvider, countRecentSearchDifferencesUseCaseProvider, findAlreadyExistingRecentSearchUseCaseProvider);
  }

  public static RecentSearchUpdaterUseCase newInstance(
      SearchRequestModelUseCase searchRequestModelUseCase,
      CountRecentSearchDifferencesUseCase countRecentSearchDifferencesUseCase,
      FindAlreadyExistingRecentSearchUseCase findAlreadyExistingRecentSearchUseCase) {
    return new RecentSearchUpdaterUseCase(searchRequestModelUseCase, countRecentSearchDifferencesUseCase, findAlreadyExistingRecentSearchUseCase);
  }
}
