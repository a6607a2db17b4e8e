/*
 * Creates a SearchViewModel from three inputs: a search request use case, a recent search updater
 * use case and a SavedStateHandle, each taken from its own provider. get pulls a value from all
 * three providers on every call. It forwards them, in that order, to newInstance, which calls the
 * view model's constructor. Because the state handle also comes from a provider, each view model
 * gets whatever handle that provider yields at the moment get runs.
 */
package fr.ixvator.features.search;

import androidx.lifecycle.SavedStateHandle;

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
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider;

  // Unlike SearchViewModel_Factory_Factory, this factory also needs the saved state handle.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SearchViewModel_Factory(Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.recentSearchUpdaterUseCaseProvider = recentSearchUpdaterUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Providers are queried in argument order, so if an earlier provider throws, the later ones are
  // not called.
  @Override
  public SearchViewModel get() {
    return newInstance(searchRequestModelUseCaseProvider.get(), recentSearchUpdaterUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RecentSearchUpdaterUseCase> recentSearchUpdaterUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SearchViewModel_Factory(searchRequestModelUseCaseProvider, recentSearchUpdaterUseCaseProvider, savedStateHandleProvider);
  }

  // Passes the arguments straight to the SearchViewModel constructor in the same order, with no
  // null checks here.
  public static SearchViewModel newInstance(SearchRequestModelUseCase srmuc,
      RecentSearchUpdaterUseCase rsuuc, SavedStateHandle stateHandle) {
    return new SearchViewModel(srmuc, rsuuc, stateHandle);
  }
}
