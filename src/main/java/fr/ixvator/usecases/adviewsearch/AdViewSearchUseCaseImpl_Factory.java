/*
 * Creates AdViewSearchUseCaseImpl objects that need a SearchRequestModel known only at call time:
 * get takes that model from the caller and fills the other three constructor arguments from stored
 * providers. It does not implement Factory because its get needs an argument.
 * AdViewSearchUseCaseImpl_Factory_Impl adapts it to the AdViewSearchUseCaseImpl.Factory interface.
 */
package fr.ixvator.usecases.adviewsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.search.SearchRequestModel;
import fr.ixvator.usecases.searchlisting.ListingUseCase;
import fr.ixvator.usecases.searchresults.SearchResultsUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The qualifier metadata names the Dispatcher qualifier used on a binding this class consumes. The
 * class itself does no lookup and simply calls the providers it receives.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class AdViewSearchUseCaseImpl_Factory {
  public final Provider<SearchResultsUseCase> searchResultsUseCaseProvider;

  public final Provider<ListingUseCase> listingUseCaseProvider;

  public final Provider<CoroutineScope> defaultScopeProvider;

  public AdViewSearchUseCaseImpl_Factory(Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    this.searchResultsUseCaseProvider = searchResultsUseCaseProvider;
    this.listingUseCaseProvider = listingUseCaseProvider;
    this.defaultScopeProvider = defaultScopeProvider;
  }

  public AdViewSearchUseCaseImpl get(SearchRequestModel searchRequestModel) {
    // The search request goes first, ahead of the three provider results, matching the constructor
    // order used in newInstance.
    return newInstance(searchRequestModel, searchResultsUseCaseProvider.get(), listingUseCaseProvider.get(), defaultScopeProvider.get());
  }

  public static AdViewSearchUseCaseImpl_Factory create(
      Provider<SearchResultsUseCase> searchResultsUseCaseProvider,
      Provider<ListingUseCase> listingUseCaseProvider,
      Provider<CoroutineScope> defaultScopeProvider) {
    return new AdViewSearchUseCaseImpl_Factory(searchResultsUseCaseProvider, listingUseCaseProvider, defaultScopeProvider);
  }

  public static AdViewSearchUseCaseImpl newInstance(SearchRequestModel searchRequestModel,
      SearchResultsUseCase searchResultsUseCase, ListingUseCase listingUseCase, CoroutineScope defaultScope) {
    return new AdViewSearchUseCaseImpl(searchRequestModel, searchResultsUseCase, listingUseCase, defaultScope);
  }
}
