/*
 * Builds the suggestions view model factory from ten dependencies, each held as a provider. The
 * constructor and create only store the providers, while get resolves every one of them and passes
 * the results in parameter order to newInstance, which calls the factory's constructor.
 * newInstance is public and static, so the same factory can be built from ready objects without
 * providers. Because every call in the chain is positional, the order of the ten arguments in get,
 * newInstance and the factory's own constructor has to match.
 */
package fr.ixvator.features.searchsuggestions;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase;
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.savedsearch.SavedSearchKeywordUseCase;
import fr.ixvator.feature.search.usecases.KeywordSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.showshippablepromotion.ShowBelvoTroUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionsViewModel_SuggestionsViewModelFactory_Factory implements Factory<SuggestionsViewModel.SuggestionsViewModelFactory> {
  /**
   * Providers are kept unresolved so each get call asks the bindings again instead of reusing
   * objects captured at construction.
   */
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider;

  public final Provider<SavedSearchKeywordUseCase> savedSearchKeywordUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider;

  public final Provider<LocationManager> locationManagerProvider;

  /**
   * SearchFilterTracker is not imported, so it resolves to a type in this same package.
   */
  public final Provider<SearchFilterTracker> trackerProvider;

  public final Provider<GetFeatureByIdUseCase> getFeatureByIdProvider;

  public final Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider;

  /**
   * Stores the ten providers only, and no dependency is created here, so a provider that throws
   * does so only on the first get call.
   */
  public SuggestionsViewModel_SuggestionsViewModelFactory_Factory(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider,
      Provider<SavedSearchKeywordUseCase> savedSearchKeywordUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SearchFilterTracker> trackerProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.keywordSearchUseCaseProvider = keywordSearchUseCaseProvider;
    this.savedSearchKeywordUseCaseProvider = savedSearchKeywordUseCaseProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.showBelvoTroUseCaseProvider = showBelvoTroUseCaseProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.trackerProvider = trackerProvider;
    this.getFeatureByIdProvider = getFeatureByIdProvider;
    this.getMultiFormFeatureByIdProvider = getMultiFormFeatureByIdProvider;
  }

  @Override
  public SuggestionsViewModel.SuggestionsViewModelFactory get() {
    // Java evaluates arguments left to right, so providers are resolved in declaration order,
    // dispatchers first and the multi-form feature use case last; if one throws, the later ones
    // are never asked and no factory is built.
    return newInstance(dispatchersProvider.get(), keywordSearchUseCaseProvider.get(), savedSearchKeywordUseCaseProvider.get(), categoriesUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), showBelvoTroUseCaseProvider.get(), locationManagerProvider.get(), trackerProvider.get(), getFeatureByIdProvider.get(), getMultiFormFeatureByIdProvider.get());
  }

  /**
   * Static entry point used in place of the constructor; it returns a new instance each time and
   * keeps no cache.
   */
  public static SuggestionsViewModel_SuggestionsViewModelFactory_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider,
      Provider<SavedSearchKeywordUseCase> savedSearchKeywordUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SearchFilterTracker> trackerProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider) {
    return new SuggestionsViewModel_SuggestionsViewModelFactory_Factory(dispatchersProvider, keywordSearchUseCaseProvider, savedSearchKeywordUseCaseProvider, categoriesUseCaseProvider, searchRequestModelUseCaseProvider, showBelvoTroUseCaseProvider, locationManagerProvider, trackerProvider, getFeatureByIdProvider, getMultiFormFeatureByIdProvider);
  }

  /**
   * Builds the factory directly from resolved objects, which lets callers skip the providers; it
   * adds no checks and forwards the arguments unchanged.
   */
  public static SuggestionsViewModel.SuggestionsViewModelFactory newInstance(DispatcherProvider dispatchers,
      KeywordSearchUseCase keywordSearchUseCase,
      SavedSearchKeywordUseCase savedSearchKeywordUseCase, CategoriesUseCase categoriesUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      ShowBelvoTroUseCase showBelvoTroUseCase, LocationManager locationManager,
      SearchFilterTracker tracker, GetFeatureByIdUseCase getFeatureByIdUseCase,
      GetMultiFormFeatureByIdUseCase getMultiFormFeatureByIdUseCase) {
    return new SuggestionsViewModel.SuggestionsViewModelFactory(dispatchers, keywordSearchUseCase, savedSearchKeywordUseCase, categoriesUseCase, searchRequestModelUseCase, showBelvoTroUseCase, locationManager, tracker, getFeatureByIdUseCase, getMultiFormFeatureByIdUseCase);
  }
}
