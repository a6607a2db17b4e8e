/*
 * Builds SearchViewModel.Factory objects from the two search use cases, without the
 * SavedStateHandle that SearchViewModel_Factory also requires. get asks both providers for a value
 * on each call and hands them to newInstance. newInstance calls the nested Factory's constructor
 * directly. create only wraps the providers and calls neither of them.
 */
package fr.ixvator.features.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.search.usecases.recentsearch.RecentSearchUpdaterUseCase;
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
public final class SearchViewModel_Factory_Factory implements Factory<SearchViewModel.Factory> {
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider;

  public SearchViewModel_Factory_Factory(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.recentSearchUpdaterUseCaseProvider = recentSearchUpdaterUseCaseProvider;
  }

  // A new SearchViewModel.Factory results from every call, so any sharing of one Factory comes
  // from the scope of the binding using this class.
  @Override
  public SearchViewModel.Factory get() {
    return newInstance(searchRequestModelUseCaseProvider.get(), recentSearchUpdaterUseCaseProvider.get());
  }

  public static SearchViewModel_Factory_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider) {
    return new SearchViewModel_Factory_Factory(searchRequestModelUseCaseProvider, recentSearchUpdaterUseCaseProvider);
  }

  // Passes the use cases to the SearchViewModel.Factory constructor in the same order, with no
  // null checks here.
  public static SearchViewModel.Factory newInstance(SearchRequestModelUseCase srmuc,
      RecentSearchUpdaterUseCase rsuuc) {
    return new SearchViewModel.Factory(srmuc, rsuuc);
  }
}
