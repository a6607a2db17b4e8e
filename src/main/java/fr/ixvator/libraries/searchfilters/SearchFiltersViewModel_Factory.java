/*
 * Builds SearchFiltersViewModel from twelve dependencies, each kept behind its own Provider.
 * create() wraps the providers once, and get() resolves all twelve and passes the values to
 * newInstance(), the only place here that calls the constructor. No scope or qualifier is
 * recorded, so every get() produces a new view model and reads each dependency from its provider
 * at that moment.
 */
package fr.ixvator.libraries.searchfilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.domains.category.FormsDataRepository;
import fr.ixvator.domains.search.usecases.category.IsBookableCategoryUseCase;
import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase;
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.searchfilters.tracking.SearchFormTracker;
import fr.ixvator.repositories.formsstructure.FormsStructureRepository;
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;
import fr.ixvator.usecases.showshippablepromotion.ShowBelvoTroUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFiltersViewModel_Factory implements Factory<SearchFiltersViewModel> {
  /**
   * All twelve providers are stored unresolved, and nothing is fetched from them until get() runs,
   * so building the factory never triggers construction of any dependency.
   */
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  public final Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider;

  public final Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider;

  public final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public final Provider<SearchFormTracker> searchFormTrackerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetFeatureByIdUseCase> getFeatureByIdUseCaseProvider;

  public final Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdUseCaseProvider;

  public final Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider;

  /**
   * The constructor only stores references and does no null checks, so a null provider shows up as
   * a NullPointerException on the first get(), not here.
   */
  public SearchFiltersViewModel_Factory(Provider<DispatcherProvider> dispatchersProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider,
      Provider<SearchFormTracker> searchFormTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdUseCaseProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdUseCaseProvider,
      Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.getAdCountUseCaseProvider = getAdCountUseCaseProvider;
    this.getShippableTypeUseCaseProvider = getShippableTypeUseCaseProvider;
    this.showBelvoTroUseCaseProvider = showBelvoTroUseCaseProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
    this.searchFormTrackerProvider = searchFormTrackerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getFeatureByIdUseCaseProvider = getFeatureByIdUseCaseProvider;
    this.getMultiFormFeatureByIdUseCaseProvider = getMultiFormFeatureByIdUseCaseProvider;
    this.isBookableCategoryUseCaseProvider = isBookableCategoryUseCaseProvider;
  }

  @Override
  public SearchFiltersViewModel get() {
    // The twelve get() calls are evaluated left to right, starting with dispatchers and ending
    // with isBookableCategoryUseCase. If one throws, for example the fifth,
    // showBelvoTroUseCaseProvider, the remaining seven are never called and no view model is
    // built.
    return newInstance(dispatchersProvider.get(), searchRequestModelUseCaseProvider.get(), getAdCountUseCaseProvider.get(), getShippableTypeUseCaseProvider.get(), showBelvoTroUseCaseProvider.get(), formsStructureRepositoryProvider.get(), formsDataRepositoryProvider.get(), searchFormTrackerProvider.get(), categoriesUseCaseProvider.get(), getFeatureByIdUseCaseProvider.get(), getMultiFormFeatureByIdUseCaseProvider.get(), isBookableCategoryUseCaseProvider.get());
  }

  /**
   * Keeps the same provider order as the constructor, get() and newInstance(), and all four must
   * stay in step. Every one of the twelve types is distinct, so a reordering mistake fails to
   * compile rather than silently swapping dependencies.
   */
  public static SearchFiltersViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeUseCaseProvider,
      Provider<ShowBelvoTroUseCase> showBelvoTroUseCaseProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider,
      Provider<SearchFormTracker> searchFormTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdUseCaseProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdUseCaseProvider,
      Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider) {
    return new SearchFiltersViewModel_Factory(dispatchersProvider, searchRequestModelUseCaseProvider, getAdCountUseCaseProvider, getShippableTypeUseCaseProvider, showBelvoTroUseCaseProvider, formsStructureRepositoryProvider, formsDataRepositoryProvider, searchFormTrackerProvider, categoriesUseCaseProvider, getFeatureByIdUseCaseProvider, getMultiFormFeatureByIdUseCaseProvider, isBookableCategoryUseCaseProvider);
  }

  /**
   * Takes values that are already resolved, so it can build a view model directly without any
   * Provider. A new constructor parameter has to be added here, in get(), in create(), in the
   * constructor and as a field.
   */
  public static SearchFiltersViewModel newInstance(DispatcherProvider dispatchers,
      SearchRequestModelUseCase searchRequestModelUseCase, GetAdCountUseCase getAdCountUseCase,
      GetShippableTypeUseCase getShippableTypeUseCase,
      ShowBelvoTroUseCase showBelvoTroUseCase,
      FormsStructureRepository formsStructureRepository,
      FormsDataRepository formsDataRepository, SearchFormTracker searchFormTracker,
      CategoriesUseCase categoriesUseCase, GetFeatureByIdUseCase getFeatureByIdUseCase,
      GetMultiFormFeatureByIdUseCase getMultiFormFeatureByIdUseCase,
      IsBookableCategoryUseCase isBookableCategoryUseCase) {
    return new SearchFiltersViewModel(dispatchers, searchRequestModelUseCase, getAdCountUseCase, getShippableTypeUseCase, showBelvoTroUseCase, formsStructureRepository, formsDataRepository, searchFormTracker, categoriesUseCase, getFeatureByIdUseCase, getMultiFormFeatureByIdUseCase, isBookableCategoryUseCase);
  }
}
