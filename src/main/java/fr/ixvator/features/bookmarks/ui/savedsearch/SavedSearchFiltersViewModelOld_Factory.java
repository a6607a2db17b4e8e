/*
 * Builds SavedSearchFiltersViewModelOld from ten dependencies, each reached through its own
 * Provider. The constructor or create only store the providers and resolve nothing. Each get()
 * call then asks every provider for a value and passes the values to newInstance, which calls the
 * view model constructor. No instance is cached here, so two get() calls build two separate view
 * models. Whether they share dependency objects depends on how each provider is scoped.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.ExperimentManager;
import fr.ixvator.libraries.dispatchers.DispatcherProvider;
import fr.ixvator.libraries.searchfilters.tracking.SearchFormTracker;
import fr.ixvator.domains.category.FormsDataRepository;
import fr.ixvator.repositories.formsstructure.FormsStructureRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SavedSearchFiltersViewModelOld_Factory implements Factory<SavedSearchFiltersViewModelOld> {
  /**
   * All ten provider fields are set once in the constructor and never reassigned, so a factory
   * always resolves from the same sources.
   */
  public final Provider<DispatcherProvider> dispatchersProvider;

  public final Provider<EventBus> eventBusProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  public final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  public final Provider<GetShippableTypeUseCase> getShippableTypeProvider;

  public final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  public final Provider<FormsDataRepository> formsDataRepositoryProvider;

  public final Provider<SearchFormTracker> searchFormTrackerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<ExperimentManager> experimentManagerProvider;

  /**
   * Only stores the providers, so building the factory is cheap, and no dependency is created
   * until get() runs.
   */
  public SavedSearchFiltersViewModelOld_Factory(
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider,
      Provider<SearchFormTracker> searchFormTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.eventBusProvider = eventBusProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.getAdCountUseCaseProvider = getAdCountUseCaseProvider;
    this.getShippableTypeProvider = getShippableTypeProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
    this.formsDataRepositoryProvider = formsDataRepositoryProvider;
    this.searchFormTrackerProvider = searchFormTrackerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.experimentManagerProvider = experimentManagerProvider;
  }

  /**
   * Providers are resolved in constructor-parameter order: dispatchers first, the experiment
   * manager last. Any exception thrown by a provider's get() leaves this call without a view
   * model. Reordering the arguments would break the build only where the swapped types differ.
   */
  @Override
  public SavedSearchFiltersViewModelOld get() {
    return newInstance(dispatchersProvider.get(), eventBusProvider.get(), searchRequestModelUseCaseProvider.get(), getAdCountUseCaseProvider.get(), getShippableTypeProvider.get(), formsStructureRepositoryProvider.get(), formsDataRepositoryProvider.get(), searchFormTrackerProvider.get(), categoriesUseCaseProvider.get(), experimentManagerProvider.get());
  }

  /**
   * Same as the constructor, as a static method; it returns a new factory on every call.
   */
  public static SavedSearchFiltersViewModelOld_Factory create(
      Provider<DispatcherProvider> dispatchersProvider, Provider<EventBus> eventBusProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<GetShippableTypeUseCase> getShippableTypeProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<FormsDataRepository> formsDataRepositoryProvider,
      Provider<SearchFormTracker> searchFormTrackerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<ExperimentManager> experimentManagerProvider) {
    return new SavedSearchFiltersViewModelOld_Factory(dispatchersProvider, eventBusProvider, searchRequestModelUseCaseProvider, getAdCountUseCaseProvider, getShippableTypeProvider, formsStructureRepositoryProvider, formsDataRepositoryProvider, searchFormTrackerProvider, categoriesUseCaseProvider, experimentManagerProvider);
  }

  /**
   * Lets a caller build the view model from values it already holds, skipping the providers. The
   * parameter order must match the SavedSearchFiltersViewModelOld constructor, and values, null
   * included, are passed through unchecked.
   */
  public static SavedSearchFiltersViewModelOld newInstance(DispatcherProvider dispatchers,
      EventBus eventBus, SearchRequestModelUseCase searchRequestModelUseCase,
      GetAdCountUseCase getAdCountUseCase, GetShippableTypeUseCase getShippableType,
      FormsStructureRepository formsStructureRepository, FormsDataRepository formsDataRepository,
      SearchFormTracker searchFormTracker, CategoriesUseCase categoriesUseCase,
      ExperimentManager experimentManager) {
    return new SavedSearchFiltersViewModelOld(dispatchers, eventBus, searchRequestModelUseCase, getAdCountUseCase, getShippableType, formsStructureRepository, formsDataRepository, searchFormTracker, categoriesUseCase, experimentManager);
  }
}
