/*
 * Builds SearchFiltersSelectFilterViewModel instances for Dagger from a GetFeatureUseCase provider
 * and a SearchRequestModelUseCase provider. Both providers are stored at construction, and each
 * get() call asks each of them for a value and passes the values to newInstance. How the providers
 * are scoped decides whether separate view models share the same use cases.
 */
package fr.ixvator.libraries.searchfilterscompose.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.searchfeatures.GetFeatureUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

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
public final class SearchFiltersSelectFilterViewModel_Factory implements Factory<SearchFiltersSelectFilterViewModel> {
  public final Provider<GetFeatureUseCase> getFeatureProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public SearchFiltersSelectFilterViewModel_Factory(
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    this.getFeatureProvider = getFeatureProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
  }

  @Override
  public SearchFiltersSelectFilterViewModel get() {
    // The feature provider is resolved before the search-request provider, so its dependencies are
    // created first.
    return newInstance(getFeatureProvider.get(), searchRequestModelUseCaseProvider.get());
  }

  // Only stores the providers without calling them, so nothing is created until get() runs.
  public static SearchFiltersSelectFilterViewModel_Factory create(
      Provider<GetFeatureUseCase> getFeatureProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider) {
    return new SearchFiltersSelectFilterViewModel_Factory(getFeatureProvider, searchRequestModelUseCaseProvider);
  }

  public static SearchFiltersSelectFilterViewModel newInstance(GetFeatureUseCase getFeature,
      SearchRequestModelUseCase searchRequestModelUseCase) {
    return new SearchFiltersSelectFilterViewModel(getFeature, searchRequestModelUseCase);
  }
}
