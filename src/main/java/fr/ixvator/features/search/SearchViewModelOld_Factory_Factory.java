/*
 * Builds SearchViewModelOld.Factory, the nested factory class, for Dagger from an analytics
 * manager, a search-request use case and a recent-search updater. The providers are stored at
 * construction. Each get call resolves all three and passes them to newInstance, which calls the
 * nested class's constructor.
 */
package fr.ixvator.features.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.search.usecases.recentsearch.RecentSearchUpdaterUseCase;
import fr.ixvator.tracking.analytics.AnalyticsManager;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchViewModelOld_Factory_Factory implements Factory<SearchViewModelOld.Factory> {
  // Held as providers, so the three dependencies are fetched at get time and not when this factory
  // is built.
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider;

  public SearchViewModelOld_Factory_Factory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.recentSearchUpdaterUseCaseProvider = recentSearchUpdaterUseCaseProvider;
  }

  @Override
  public SearchViewModelOld.Factory get() {
    // Every call produces a new SearchViewModelOld.Factory; nothing here caches the result.
    return newInstance(analyticsManagerProvider.get(), searchRequestModelUseCaseProvider.get(), recentSearchUpdaterUseCaseProvider.get());
  }

  public static SearchViewModelOld_Factory_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider) {
    // Unlike the stateless factories that keep an InstanceHolder, this one carries providers, so
    // create builds a new object on each call.
    return new SearchViewModelOld_Factory_Factory(analyticsManagerProvider, searchRequestModelUseCaseProvider, recentSearchUpdaterUseCaseProvider);
  }

  // Argument order matches the nested class's constructor: the analytics manager first, then the
  // request use case, then the updater.
  public static SearchViewModelOld.Factory newInstance(AnalyticsManager analyticsManager,
      SearchRequestModelUseCase searchRequestModelUseCase,
      RecentSearchUpdaterUseCase recentSearchUpdaterUseCase) {
    return new SearchViewModelOld.Factory(analyticsManager, searchRequestModelUseCase, recentSearchUpdaterUseCase);
  }
}
