/*
 * Supplies SuggestionsViewModel instances to Dagger from eleven providers: a DispatcherProvider,
 * the keyword search, saved-search keyword, categories, search request model and ShowBelvoTro use
 * cases, a LocationManager, the SuggestionsTracker, two feature-lookup use cases and a
 * SavedStateHandle. The constructor and create() only store the providers. get() resolves each
 * provider once and hands the values, in a fixed order, to newInstance(), which calls the view
 * model's constructor.
 */
package fr.ixvator.features.searchsuggestions;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase;
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase;
import fr.ixvator.geolocation.LocationManager;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.usecases.savedsearch.SavedSearchKeywordUseCase;
import fr.ixvator.feature.search.usecases.KeywordSearchUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.showshippablepromotion.ShowBelvoTroUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SuggestionsViewModel_Factory implements Factory<SuggestionsViewModel> {
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider;

  public final Provider<SavedSearchKeywordUseCase> savedSearchKeywordUseCaseProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider;

  public final Provider<LocationManager> locationManagerProvider;

  /**
   * If SuggestionsTracker_Factory backs this provider, each view model receives a newly built
   * tracker unless that binding is scoped.
   */
  public final Provider<SuggestionsTracker> trackerProvider;

  /**
   * These two fields drop the UseCase suffix of their types, while newInstance() keeps it in its
   * parameter names; both refer to the same two feature lookups.
   */
  public final Provider<GetFeatureByIdUseCase> getFeatureByIdProvider;

  public final Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider;

  /**
   * In a ViewModelComponent the SavedStateHandle is bound per view model, so this provider yields
   * the handle for the view model being created.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Stores the providers without resolving them; nothing is created until get() runs.
   */
  public SuggestionsViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider,
      Provider<SavedSearchKeywordUseCase> savedSearchKeywordUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SuggestionsTracker> trackerProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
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
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SuggestionsViewModel get() {
    // Resolves all eleven providers left to right on each call and always builds a new view model.
    // Reordering the view model's constructor means changing newInstance(), create() and this call
    // together.
    return newInstance(dispatchersProvider.get(), keywordSearchUseCaseProvider.get(), savedSearchKeywordUseCaseProvider.get(), categoriesUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), showBelvoTroUseCaseProvider.get(), locationManagerProvider.get(), trackerProvider.get(), getFeatureByIdProvider.get(), getMultiFormFeatureByIdProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Does the same as the constructor but through a static method, so callers can obtain the
   * factory without calling new.
   */
  public static SuggestionsViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<KeywordSearchUseCase> keywordSearchUseCaseProvider,
      Provider<SavedSearchKeywordUseCase> savedSearchKeywordUseCaseProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<SuggestionsTracker> trackerProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SuggestionsViewModel_Factory(dispatchersProvider, keywordSearchUseCaseProvider, savedSearchKeywordUseCaseProvider, categoriesUseCaseProvider, searchRequestModelUseCaseProvider, showBelvoTroUseCaseProvider, locationManagerProvider, trackerProvider, getFeatureByIdProvider, getMultiFormFeatureByIdProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model directly from resolved values without any providers; get() routes
   * through here.
   */
  public static SuggestionsViewModel newInstance(DispatcherProvider dispatchers,
      KeywordSearchUseCase keywordSearchUseCase,
      SavedSearchKeywordUseCase savedSearchKeywordUseCase,
      CategoriesUseCase categoriesUseCase, SearchRequestModelUseCase searchRequestModelUseCase,
      ShowBelvoTroUseCase showBelvoTroUseCase,
      LocationManager locationManager, SuggestionsTracker tracker,
      GetFeatureByIdUseCase getFeatureByIdUseCase,
      GetMultiFormFeatureByIdUseCase getMultiFormFeatureByIdUseCase,
      SavedStateHandle savedStateHandle) {
    return new SuggestionsViewModel(dispatchers, keywordSearchUseCase, savedSearchKeywordUseCase, categoriesUseCase, searchRequestModelUseCase, showBelvoTroUseCase, locationManager, tracker, getFeatureByIdUseCase, getMultiFormFeatureByIdUseCase, savedStateHandle);
  }
}
