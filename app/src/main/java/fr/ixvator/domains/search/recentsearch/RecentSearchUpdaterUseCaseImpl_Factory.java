/*
 * Lets Dagger build RecentSearchUpdaterUseCaseImpl from three use cases: a search request model
 * use case, one that counts differences between recent searches, and one that finds an already
 * existing recent search. create stores one provider per dependency. get resolves all three and
 * passes them to newInstance, which can also be called directly with objects already in hand.
 * Nothing is cached here, so every get returns a fresh object.
 */
package fr.ixvator.domains.search.recentsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.search.usecases.recentsearch.CountRecentSearchDifferencesUseCase;
import fr.ixvator.domains.search.usecases.recentsearch.FindAlreadyExistingRecentSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecentSearchUpdaterUseCaseImpl_Factory implements Factory<RecentSearchUpdaterUseCaseImpl> {
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider;

  public final Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider;

  public RecentSearchUpdaterUseCaseImpl_Factory(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider,
      Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.countRecentSearchDifferencesUseCaseProvider = countRecentSearchDifferencesUseCaseProvider;
    this.findAlreadyExistingRecentSearchUseCaseProvider = findAlreadyExistingRecentSearchUseCaseProvider;
  }

  @Override
  public RecentSearchUpdaterUseCaseImpl get() {
    // Resolves the three providers in the same order as the constructor's parameters. If that
    // constructor's signature changes, this call and newInstance must change with it.
    return newInstance(searchRequestModelUseCaseProvider.get(), countRecentSearchDifferencesUseCaseProvider.get(), findAlreadyExistingRecentSearchUseCaseProvider.get());
  }

  public static RecentSearchUpdaterUseCaseImpl_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<CountRecentSearchDifferencesUseCase> countRecentSearchDifferencesUseCaseProvider,
      Provider<FindAlreadyExistingRecentSearchUseCase> findAlreadyExistingRecentSearchUseCaseProvider) {
    return new RecentSearchUpdaterUseCaseImpl_Factory(searchRequestModelUseCaseProvider, countRecentSearchDifferencesUseCaseProvider, findAlreadyExistingRecentSearchUseCaseProvider);
  }

  /**
   * Builds the use case from already resolved objects without touching any provider. get delegates
   * here, so construction lives in one place.
   */
  public static RecentSearchUpdaterUseCaseImpl newInstance(
      SearchRequestModelUseCase searchRequestModelUseCase,
      CountRecentSearchDifferencesUseCase countRecentSearchDifferencesUseCase,
      FindAlreadyExistingRecentSearchUseCase findAlreadyExistingRecentSearchUseCase) {
    return new RecentSearchUpdaterUseCaseImpl(searchRequestModelUseCase, countRecentSearchDifferencesUseCase, findAlreadyExistingRecentSearchUseCase);
  }
}
