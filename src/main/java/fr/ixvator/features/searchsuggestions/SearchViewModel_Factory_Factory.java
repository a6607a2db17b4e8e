/*
 * Supplies SearchViewModel.Factory objects for injection, built from an analytics manager, a
 * search-request use case and a recent-search updater, each held behind a Provider. create stores
 * the providers. get resolves all three on every call and forwards them to newInstance, which
 * calls the Factory constructor. The object produced is SearchViewModel's nested Factory, not a
 * view model itself.
 */
package fr.ixvator.features.searchsuggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.features.searchsuggestions.recentsearch.RecentSearchUpdaterUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchViewModel_Factory_Factory implements Factory<SearchViewModel.Factory> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider;

  public SearchViewModel_Factory_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.recentSearchUpdaterUseCaseProvider = recentSearchUpdaterUseCaseProvider;
  }

  @Override
  public SearchViewModel.Factory get() {
    // The provider order here must match the constructor parameters of SearchViewModel.Factory.
    // Each call returns a new Factory, so nothing is shared unless a provider returns a shared
    // dependency.
    return newInstance(analyticsManagerProvider.get(), searchRequestModelUseCaseProvider.get(), recentSearchUpdaterUseCaseProvider.get());
  }

  public static SearchViewModel_Factory_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider) {
    return new SearchViewModel_Factory_Factory(analyticsManagerProvider, searchRequestModelUseCaseProvider, recentSearchUpdaterUseCaseProvider);
  }

  /**
   * Static, so other code can build the Factory from plain instances without Provider wrappers.
   */
  public static SearchViewModel.Factory newInstance(AnalyticsManager analyticsManager,
      SearchRequestModelUseCase searchRequestModelUseCase,
      RecentSearchUpdaterUseCase recentSearchUpdaterUseCase) {
    return new SearchViewModel.Factory(analyticsManager, searchRequestModelUseCase, recentSearchUpdaterUseCase);
  }
}
