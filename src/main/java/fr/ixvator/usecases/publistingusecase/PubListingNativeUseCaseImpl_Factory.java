/*
 * Assembles PubListingNativeUseCaseImpl from fourteen collaborators. The constructor, or the
 * equivalent static create(), stores one Provider per collaborator without resolving any of them.
 * Only get() pulls a value from every provider, in constructor parameter order, and passes the
 * values to newInstance(), which calls the use case constructor. Each get() therefore builds a new
 * use case object, while whether the collaborators themselves are shared depends on how their
 * providers are bound. Among the inputs are a CoroutineScope and a
 * PubListingNativeIsCarouselAvailableUseCase, the type built by the other factory in this package.
 */
package fr.ixvator.usecases.publistingusecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubSearchRequestModelMapper;
import fr.ixvator.libraries.pubtracker.PubNativeTracker;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Names the Dispatcher qualifier that appears among the injected constructor's parameters. A
 * binding for that parameter must carry the same qualifier, not merely the same type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PubListingNativeUseCaseImpl_Factory implements Factory<PubListingNativeUseCaseImpl> {
  /**
   * Every field holds a provider, not a value. Building the factory touches none of the bindings,
   * so a costly or not yet ready dependency is resolved only when get() runs.
   */
  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  /**
   * This provider supplies the carousel-availability use case, so each get() here can also trigger
   * a construction through that provider.
   */
  public final Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider;

  public final Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider;

  public final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  public final Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider;

  public final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  /**
   * The scope is fetched on every get(), like the other inputs. Whether two use cases share one
   * scope is decided by this provider, not by the factory.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<PubNativeTracker> pubNativeTrackerProvider;

  /**
   * Stores the fourteen providers as given, with no null checks. A null provider is only noticed
   * later, when get() calls it and throws a NullPointerException.
   */
  public PubListingNativeUseCaseImpl_Factory(Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider,
      Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PubNativeTracker> pubNativeTrackerProvider) {
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.pubListingNativeIsCarouselAvailableUseCaseProvider = pubListingNativeIsCarouselAvailableUseCaseProvider;
    this.pubListingNativeRepositoryProvider = pubListingNativeRepositoryProvider;
    this.pubListingResourcesProvider = pubListingResourcesProvider;
    this.pubSearchRequestModelMapperProvider = pubSearchRequestModelMapperProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.pubNativeTrackerProvider = pubNativeTrackerProvider;
  }

  @Override
  public PubListingNativeUseCaseImpl get() {
    // Java evaluates these arguments left to right, so the providers are resolved in constructor
    // order. If one throws, the earlier ones have already run and no use case is built. For
    // example, a failing userRepositoryProvider surfaces after eleven get() calls have completed.
    return newInstance(aaidProvider.get(), consentManagementUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), gmaUnitIdsManagerProvider.get(), pubContentUrlManagerProvider.get(), pubDatalayerManagerProvider.get(), pubListingNativeIsCarouselAvailableUseCaseProvider.get(), pubListingNativeRepositoryProvider.get(), pubListingResourcesProvider.get(), pubSearchRequestModelMapperProvider.get(), pubUserGeodataUseCaseProvider.get(), userRepositoryProvider.get(), coroutineScopeProvider.get(), pubNativeTrackerProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same fourteen providers in the same order
   * and stores them unresolved.
   */
  public static PubListingNativeUseCaseImpl_Factory create(Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider,
      Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<PubNativeTracker> pubNativeTrackerProvider) {
    return new PubListingNativeUseCaseImpl_Factory(aaidProvider, consentManagementUseCaseProvider, getRegionDeptUseCaseProvider, gmaUnitIdsManagerProvider, pubContentUrlManagerProvider, pubDatalayerManagerProvider, pubListingNativeIsCarouselAvailableUseCaseProvider, pubListingNativeRepositoryProvider, pubListingResourcesProvider, pubSearchRequestModelMapperProvider, pubUserGeodataUseCaseProvider, userRepositoryProvider, coroutineScopeProvider, pubNativeTrackerProvider);
  }

  /**
   * Builds the use case directly from values already resolved, bypassing every provider. It
   * performs no checks of its own.
   */
  public static PubListingNativeUseCaseImpl newInstance(AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, GetRegionDeptUseCase getRegionDeptUseCase,
      GmaUnitIdsManager gmaUnitIdsManager, PubContentUrlManager pubContentUrlManager,
      PubDatalayerManager pubDatalayerManager,
      PubListingNativeIsCarouselAvailableUseCase pubListingNativeIsCarouselAvailableUseCase,
      PubListingNativeRepository pubListingNativeRepository,
      PubListingResourcesProvider pubListingResourcesProvider,
      PubSearchRequestModelMapper pubSearchRequestModelMapper,
      PubUserGeodataUseCase pubUserGeodataUseCase, UserRepository userRepository,
      CoroutineScope coroutineScope, PubNativeTracker pubNativeTracker) {
    // The arguments go straight through in the order the use case constructor declares them.
    // Reordering parameters in either place requires updating this call, get() and create()
    // together.
    return new PubListingNativeUseCaseImpl(aaidProvider, consentManagementUseCase, getRegionDeptUseCase, gmaUnitIdsManager, pubContentUrlManager, pubDatalayerManager, pubListingNativeIsCarouselAvailableUseCase, pubListingNativeRepository, pubListingResourcesProvider, pubSearchRequestModelMapper, pubUserGeodataUseCase, userRepository, coroutineScope, pubNativeTracker);
  }
}
