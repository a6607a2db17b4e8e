/*
 * Builds SearchFiltersViewModelOld for dependency injection from eight providers, one per
 * constructor argument. The constructor, or create, only stores the providers; each get() pulls a
 * value from every provider and hands them to newInstance, which calls the view model constructor.
 * newInstance can also be called directly with ready dependencies, bypassing the providers. The
 * ScopeMetadata carries no scope, so each get() yields a new view model.
 */
package fr.ixvator.libraries.searchfilters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.searchfilters.tracking.SearchFormTracker;
import fr.ixvator.repositories.formsstructure.FormsStructureRepository;
import fr.ixvator.usecases.appdata.ReferenceRepositoryProvider;
import fr.ixvator.usecases.searchadcount.GetAdCountUseCase;
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchFiltersViewModelOld_Factory implements Factory<SearchFiltersViewModelOld> {
  /**
   * Providers are stored rather than resolved values, so no dependency is fetched until get()
   * runs, and each get() may receive new instances from unscoped providers.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ReferenceRepositoryProvider> referenceRepositoryProvider;

  private final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<GetAdCountUseCase> getAdCountUseCaseProvider;

  private final Provider<FormsStructureRepository> formsStructureRepositoryProvider;

  private final Provider<SearchFormTracker> searchFormTrackerProvider;

  /**
   * Despite its name, this supplies the GetCategoryUseCase passed as the last constructor
   * argument.
   */
  private final Provider<GetCategoryUseCase> getCategoriesProvider;

  /**
   * Stores the providers without calling them or checking them for null; a null provider only
   * fails once get() reaches it.
   */
  public SearchFiltersViewModelOld_Factory(Provider<EventBus> eventBusProvider,
      Provider<ReferenceRepositoryProvider> referenceRepositoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<SearchFormTracker> searchFormTrackerProvider,
      Provider<GetCategoryUseCase> getCategoriesProvider) {
    this.eventBusProvider = eventBusProvider;
    this.referenceRepositoryProvider = referenceRepositoryProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.getAdCountUseCaseProvider = getAdCountUseCaseProvider;
    this.formsStructureRepositoryProvider = formsStructureRepositoryProvider;
    this.searchFormTrackerProvider = searchFormTrackerProvider;
    this.getCategoriesProvider = getCategoriesProvider;
  }

  @Override
  public SearchFiltersViewModelOld get() {
    // Provider calls run left to right in argument order, so a provider that throws stops
    // construction before the later ones are asked.
    return newInstance(eventBusProvider.get(), referenceRepositoryProvider.get(), searchRequestModelUseCaseProvider.get(), remoteConfigRepositoryProvider.get(), getAdCountUseCaseProvider.get(), formsStructureRepositoryProvider.get(), searchFormTrackerProvider.get(), getCategoriesProvider.get());
  }

  /**
   * Same as calling the constructor; it takes the providers in the same order and stores them
   * unresolved.
   */
  public static SearchFiltersViewModelOld_Factory create(Provider<EventBus> eventBusProvider,
      Provider<ReferenceRepositoryProvider> referenceRepositoryProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<GetAdCountUseCase> getAdCountUseCaseProvider,
      Provider<FormsStructureRepository> formsStructureRepositoryProvider,
      Provider<SearchFormTracker> searchFormTrackerProvider,
      Provider<GetCategoryUseCase> getCategoriesProvider) {
    return new SearchFiltersViewModelOld_Factory(eventBusProvider, referenceRepositoryProvider, searchRequestModelUseCaseProvider, remoteConfigRepositoryProvider, getAdCountUseCaseProvider, formsStructureRepositoryProvider, searchFormTrackerProvider, getCategoriesProvider);
  }

  /**
   * Parameter order mirrors the SearchFiltersViewModelOld constructor; all eight types differ, so
   * a mismatch between the two fails to compile instead of silently swapping arguments.
   */
  public static SearchFiltersViewModelOld newInstance(EventBus eventBus,
      ReferenceRepositoryProvider referenceRepositoryProvider,
      SearchRequestModelUseCase searchRequestModelUseCase,
      RemoteConfigRepository remoteConfigRepository, GetAdCountUseCase getAdCountUseCase,
      FormsStructureRepository formsStructureRepository, SearchFormTracker searchFormTracker,
      GetCategoryUseCase getCategoryUseCase) {
    return new SearchFiltersViewModelOld(eventBus, referenceRepositoryProvider, searchRequestModelUseCase, remoteConfigRepository, getAdCountUseCase, formsStructureRepository, searchFormTracker, getCategoryUseCase);
  }
}
