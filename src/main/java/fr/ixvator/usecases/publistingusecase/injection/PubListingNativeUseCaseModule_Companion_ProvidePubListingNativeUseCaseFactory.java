/*
 * Supplies PubListingNativeUseCase instances for dependency injection by holding one Provider for
 * each of its fourteen dependencies. Nothing is resolved until get() is called; get() then asks
 * every Provider for its value and passes them, in a fixed order, to the static
 * providePubListingNativeUseCase. That static method hands them to the module's companion provide
 * method and rejects a null result. The static create builds the factory from the same Providers,
 * so callers never need the constructor.
 */
package fr.ixvator.usecases.publistingusecase.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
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
import fr.ixvator.usecases.publistingusecase.PubListingNativeIsCarouselAvailableUseCase;
import fr.ixvator.usecases.publistingusecase.PubListingNativeRepository;
import fr.ixvator.usecases.publistingusecase.PubListingNativeUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * The scope and qualifier appear here only as string metadata. The factory itself keeps no
 * instance, so every get() call runs the module's provide method again and yields whatever that
 * method returns.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PubListingNativeUseCaseModule_Companion_ProvidePubListingNativeUseCaseFactory implements Factory<PubListingNativeUseCase> {
  /**
   * Each Provider field is only read in get(). The constructor, create and both provide methods
   * all list the fourteen dependencies in the same order, so adding or removing a dependency means
   * changing all four places together.
   */
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  private final Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider;

  private final Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider;

  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  private final Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This CoroutineScope is asked for on every get() just like the other dependencies. Its lifetime
   * is whatever its own Provider gives, not something this factory controls.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PubNativeTracker> pubNativeTrackerProvider;

  /**
   * The constructor only stores the Providers and calls none of them. Building the factory
   * therefore never triggers construction of a dependency, which lets the Providers be wired
   * before their targets exist.
   */
  public PubListingNativeUseCaseModule_Companion_ProvidePubListingNativeUseCaseFactory(
      Provider<AaidProvider> aaidProvider,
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

  /**
   * Each call resolves all fourteen Providers again and builds a new use case through the static
   * helper, so two get() calls may return different objects.
   */
  @Override
  public PubListingNativeUseCase get() {
    // Java evaluates the arguments left to right, so the Providers are queried in the listed
    // order, starting with aaidProvider and ending with pubNativeTrackerProvider. If one of them
    // throws, the later ones are never called and no use case is built.
    return providePubListingNativeUseCase(aaidProvider.get(), consentManagementUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), gmaUnitIdsManagerProvider.get(), pubContentUrlManagerProvider.get(), pubDatalayerManagerProvider.get(), pubListingNativeIsCarouselAvailableUseCaseProvider.get(), pubListingNativeRepositoryProvider.get(), pubListingResourcesProvider.get(), pubSearchRequestModelMapperProvider.get(), pubUserGeodataUseCaseProvider.get(), userRepositoryProvider.get(), coroutineScopeProvider.get(), pubNativeTrackerProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same arguments in the same
   * order. It performs no checks of its own and resolves nothing.
   */
  public static PubListingNativeUseCaseModule_Companion_ProvidePubListingNativeUseCaseFactory create(
      Provider<AaidProvider> aaidProvider,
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
    return new PubListingNativeUseCaseModule_Companion_ProvidePubListingNativeUseCaseFactory(aaidProvider, consentManagementUseCaseProvider, getRegionDeptUseCaseProvider, gmaUnitIdsManagerProvider, pubContentUrlManagerProvider, pubDatalayerManagerProvider, pubListingNativeIsCarouselAvailableUseCaseProvider, pubListingNativeRepositoryProvider, pubListingResourcesProvider, pubSearchRequestModelMapperProvider, pubUserGeodataUseCaseProvider, userRepositoryProvider, coroutineScopeProvider, pubNativeTrackerProvider);
  }

  /**
   * Can be called directly with already-resolved instances, skipping the Providers entirely, for
   * example to build the use case by hand. The result passes the same null check as get().
   */
  public static PubListingNativeUseCase providePubListingNativeUseCase(AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, GetRegionDeptUseCase getRegionDeptUseCase,
      GmaUnitIdsManager gmaUnitIdsManager, PubContentUrlManager pubContentUrlManager,
      PubDatalayerManager pubDatalayerManager,
      PubListingNativeIsCarouselAvailableUseCase pubListingNativeIsCarouselAvailableUseCase,
      PubListingNativeRepository pubListingNativeRepository,
      PubListingResourcesProvider pubListingResourcesProvider,
      PubSearchRequestModelMapper pubSearchRequestModelMapper,
      PubUserGeodataUseCase pubUserGeodataUseCase, UserRepository userRepository,
      CoroutineScope coroutineScope, PubNativeTracker pubNativeTracker) {
    // checkNotNullFromProvides returns the value when it is non-null and throws a
    // NullPointerException when the module's provide method returns null. Because of this, a null
    // never reaches the code that receives the injected PubListingNativeUseCase.
    return Preconditions.checkNotNullFromProvides(PubListingNativeUseCaseModule.Companion.providePubListingNativeUseCase(aaidProvider, consentManagementUseCase, getRegionDeptUseCase, gmaUnitIdsManager, pubContentUrlManager, pubDatalayerManager, pubListingNativeIsCarouselAvailableUseCase, pubListingNativeRepository, pubListingResourcesProvider, pubSearchRequestModelMapper, pubUserGeodataUseCase, userRepository, coroutineScope, pubNativeTracker));
  }
}
