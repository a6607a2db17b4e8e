/*
 * Builds SavedSearchFiltersViewModel instances for the dependency graph. The constructor only
 * stores eleven providers, and nothing is resolved until get() is called. At that point each
 * provider supplies one dependency, and newInstance passes them in constructor order to the
 * ViewModel. create() is the static way to wire the factory, and newInstance() lets code that
 * already holds the dependencies build the ViewModel without going through any provider.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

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

import javax.inject.Provider;

/**
 * The factory holds providers rather than instances, so whatever each provider returns at get()
 * time is used; whether a dependency is shared or new is decided by its provider and its scope,
 * not by this class.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SavedSearchFiltersViewModel_Factory implements Factory<SavedSearchFiltersViewModel> {
  // The fields are public and final, and each is paired with one newInstance parameter by
  // position, not by name.
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  // Named getShippableTypeProvider while the matching newInstance parameter is getShippableType;
  // only the argument position in get() links them, so renaming either side has no effect at
  // runtime.
  public final Provider<GetShippableTypeUseCase> getShippableTypeProvider;

  public final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public final Provider<SearchFormTracker> searchFormTrackerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<GetFeatureByIdUseCase> getFeatureByIdUseCaseProvider;

  public final Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdUseCaseProvider;

  public final Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider;

  // Performs no null checks and calls no provider, so a null provider passed here fails only
  // later, with a NullPointerException when get() dereferences it.
  public SavedSearchFiltersViewModel_Factory(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeProvider,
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
    this.getShippableTypeProvider = getShippableTypeProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
    this.searchFormTrackerProvider = searchFormTrackerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.getFeatureByIdUseCaseProvider = getFeatureByIdUseCaseProvider;
    this.getMultiFormFeatureByIdUseCaseProvider = getMultiFormFeatureByIdUseCaseProvider;
    this.isBookableCategoryUseCaseProvider = isBookableCategoryUseCaseProvider;
  }

  @Override
  public SavedSearchFiltersViewModel get() {
    // Every call resolves all eleven providers again and returns a new ViewModel, and no instance
    // is cached here, so keeping one ViewModel alive across calls is up to the caller. If any
    // provider throws, the remaining providers are not called and no ViewModel is built.
    return newInstance(dispatchersProvider.get(), searchRequestModelUseCaseProvider.get(), getAdCountUseCaseProvider.get(), getShippableTypeProvider.get(), formsStructureRepositoryProvider.get(), formsDataRepositoryProvider.get(), searchFormTrackerProvider.get(), categoriesUseCaseProvider.get(), getFeatureByIdUseCaseProvider.get(), getMultiFormFeatureByIdUseCaseProvider.get(), isBookableCategoryUseCaseProvider.get());
  }

  // Same effect as calling the constructor; wiring code uses this static method to obtain the
  // factory, and its parameter order must stay identical to the constructor's.
  public static SavedSearchFiltersViewModel_Factory create(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider,
      Provider<SearchFormTracker> searchFormTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<GetFeatureByIdUseCase> getFeatureByIdUseCaseProvider,
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdUseCaseProvider,
      Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider) {
    return new SavedSearchFiltersViewModel_Factory(dispatchersProvider, searchRequestModelUseCaseProvider, getAdCountUseCaseProvider, getShippableTypeProvider, formsStructureRepositoryProvider, formsDataRepositoryProvider, searchFormTrackerProvider, categoriesUseCaseProvider, getFeatureByIdUseCaseProvider, getMultiFormFeatureByIdUseCaseProvider, isBookableCategoryUseCaseProvider);
  }

  // Builds the ViewModel directly from resolved dependencies, skipping the providers. The argument
  // order mirrors the ViewModel constructor, so a change to that constructor must be reflected
  // here, in get(), in create() and in the constructor above.
  public static SavedSearchFiltersViewModel newInstance(DispatcherProvider dispatchers,
      SearchRequestModelUseCase searchRequestModelUseCase, GetAdCountUseCase getAdCountUseCase,
      GetShippableTypeUseCase getShippableType,
      FormsStructureRepository formsStructureRepository, FormsDataRepository formsDataRepository,
      SearchFormTracker searchFormTracker, CategoriesUseCase categoriesUseCase,
      GetFeatureByIdUseCase getFeatureByIdUseCase,
      GetMultiFormFeatureByIdUseCase getMultiFormFeatureByIdUseCase,
      IsBookableCategoryUseCase isBookableCategoryUseCase) {
    return new SavedSearchFiltersViewModel(dispatchers, searchRequestModelUseCase, getAdCountUseCase, getShippableType, formsStructureRepository, formsDataRepository, searchFormTracker, categoriesUseCase, getFeatureByIdUseCase, getMultiFormFeatureByIdUseCase, isBookableCategoryUseCase);
  }
}
