/*
 * Builds a SearchFiltersViewModel from eleven dependencies: a dispatcher provider, seven use
 * cases, two form repositories and a search form tracker. create stores one Provider per
 * dependency. get resolves all eleven in declaration order and passes them to newInstance, which
 * calls the view model constructor. Nothing is cached, so each get call yields a new view model,
 * while whether the dependencies are shared depends on how each provider is bound. newInstance can
 * also be called directly with ready objects, skipping the providers entirely.
 */
package fr.ixvator.libraries.searchfilterscompose;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.domains.search.usecases.features.GetFeatureByIdUseCase;
import fr.ixvator.domains.search.usecases.features.GetMultiFormFeatureByIdUseCase;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.searchfilterscompose.tracking.SearchFormTracker;
import fr.ixvator.domains.category.FormsDataRepository;
import fr.ixvator.repositories.formsstructure.FormsStructureRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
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
   * Providers are kept instead of resolved values, so each view model receives whatever its
   * bindings hand out at creation time, not objects fixed when the factory was built.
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

  /**
   * The argument order must match create and the field order. All eleven parameters are Providers
   * with distinct type arguments, so swapping two of them fails to compile instead of wiring the
   * wrong dependency.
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
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdUseCaseProvider) {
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
  }

  @Override
  public SearchFiltersViewModel get() {
    // Each provider's get runs in the listed order before the constructor, so a failing dependency
    // stops creation and no view model is produced. The arguments line up one to one with the
    // constructor's parameters.
    return newInstance(dispatchersProvider.get(), searchRequestModelUseCaseProvider.get(), getAdCountUseCaseProvider.get(), getShippableTypeUseCaseProvider.get(), showBelvoTroUseCaseProvider.get(), formsStructureRepositoryProvider.get(), formsDataRepositoryProvider.get(), searchFormTrackerProvider.get(), categoriesUseCaseProvider.get(), getFeatureByIdUseCaseProvider.get(), getMultiFormFeatureByIdUseCaseProvider.get());
  }

  /**
   * This static entry point only wraps the providers and resolves none of them, so building the
   * factory is cheap and does not touch any dependency.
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
      Provider<GetMultiFormFeatureByIdUseCase> getMultiFormFeatureByIdUseCaseProvider) {
    return new SearchFiltersViewModel_Factory(dispatchersProvider, searchRequestModelUseCaseProvider, getAdCountUseCaseProvider, getShippableTypeUseCaseProvider, showBelvoTroUseCaseProvider, formsStructureRepositoryProvider, formsDataRepositoryProvider, searchFormTrackerProvider, categoriesUseCaseProvider, getFeatureByIdUseCaseProvider, getMultiFormFeatureByIdUseCaseProvider);
  }

  /**
   * Takes already resolved dependencies in the constructor's order, so tests or other factories
   * can build the view model without providers. No argument is checked for null here.
   */
  public static SearchFiltersViewModel newInstance(DispatcherProvider dispatchers,
      SearchRequestModelUseCase srmuc, GetAdCountUseCase gacuc, GetShippableTypeUseCase gstuc,
      ShowBelvoTroUseCase sspuc, FormsStructureRepository formsStructureRepository,
      FormsDataRepository formsDataRepository, SearchFormTracker tracker, CategoriesUseCase cuc,
      GetFeatureByIdUseCase gfbiuc, GetMultiFormFeatureByIdUseCase gmffbiuc) {
    return new SearchFiltersViewModel(dispatchers, srmuc, gacuc, gstuc, sspuc, formsStructureRepository, formsDataRepository, tracker, cuc, gfbiuc, gmffbiuc);
  }
}
