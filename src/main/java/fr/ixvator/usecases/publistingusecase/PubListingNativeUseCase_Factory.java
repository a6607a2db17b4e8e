/*
 * Assembles a PubListingNativeUseCase from fourteen dependencies, each held behind its own
 * provider. The constructor and create store the providers in a fixed order; get() resolves every
 * one of them in that same order and passes the results to newInstance, which calls the use case
 * constructor positionally. The qualifier metadata records a Dispatcher qualifier on one of these
 * bindings, and no scope is recorded, so each get() builds a fresh use case even when some of its
 * dependencies are shared.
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

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PubListingNativeUseCase_Factory implements Factory<PubListingNativeUseCase> {
  // Despite its name this field is the provider of an AaidProvider, not the AaidProvider itself;
  // get() calls its get() to obtain one.
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  // Resolved once per get() like every other field here, so each new use case receives whatever
  // instance this provider returns at that moment.
  private final Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider;

  private final Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider;

  // Like aaidProvider, the field name matches the dependency's type name, so it holds a
  // Provider<PubListingResourcesProvider> and must be resolved before use.
  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  private final Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The scope that the built use case receives comes from this provider at each get(); whether
  // that is one shared scope or a new one depends on how the scope is bound.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<PubNativeTracker> pubNativeTrackerProvider;

  // Only stores the providers; none is resolved until get(), so building this factory creates none
  // of the dependencies and works even before they can be created.
  public PubListingNativeUseCase_Factory(Provider<AaidProvider> aaidProvider,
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
  public PubListingNativeUseCase get() {
    // Resolves all fourteen providers left to right, one call each, then constructs; if any
    // provider throws, the exception propagates and no use case is built. The argument order must
    // stay in step with the parameter list of newInstance, since arguments are matched by
    // position.
    return newInstance(aaidProvider.get(), consentManagementUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), gmaUnitIdsManagerProvider.get(), pubContentUrlManagerProvider.get(), pubDatalayerManagerProvider.get(), pubListingNativeIsCarouselAvailableUseCaseProvider.get(), pubListingNativeRepositoryProvider.get(), pubListingResourcesProvider.get(), pubSearchRequestModelMapperProvider.get(), pubUserGeodataUseCaseProvider.get(), userRepositoryProvider.get(), coroutineScopeProvider.get(), pubNativeTrackerProvider.get());
  }

  // Static entry point used when wiring the graph; it passes the fourteen providers through to the
  // constructor in the same order, so adding or reordering a dependency means changing this list,
  // the constructor, the fields and get() together.
  public static PubListingNativeUseCase_Factory create(Provider<AaidProvider> aaidProvider,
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
    return new PubListingNativeUseCase_Factory(aaidProvider, consentManagementUseCaseProvider, getRegionDeptUseCaseProvider, gmaUnitIdsManagerProvider, pubContentUrlManagerProvider, pubDatalayerManagerProvider, pubListingNativeIsCarouselAvailableUseCaseProvider, pubListingNativeRepositoryProvider, pubListingResourcesProvider, pubSearchRequestModelMapperProvider, pubUserGeodataUseCaseProvider, userRepositoryProvider, coroutineScopeProvider, pubNativeTrackerProvider);
  }

  // Takes already-resolved dependencies and forwards them unchanged to the PubListingNativeUseCase
  // constructor, which lets other code build the use case without going through the providers; its
  // parameter order is the one that get() and the constructor call follow.
  public static PubListingNativeUseCase newInstance(AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase,
      GetRegionDeptUseCase getRegionDeptUseCase, GmaUnitIdsManager gmaUnitIdsManager,
      PubContentUrlManager pubContentUrlManager, PubDatalayerManager pubDatalayerManager,
      PubListingNativeIsCarouselAvailableUseCase pubListingNativeIsCarouselAvailableUseCase,
      PubListingNativeRepository pubListingNativeRepository,
      PubListingResourcesProvider pubListingResourcesProvider,
      PubSearchRequestModelMapper pubSearchRequestModelMapper,
      PubUserGeodataUseCase pubUserGeodataUseCase, UserRepository userRepository,
      CoroutineScope coroutineScope, PubNativeTracker pubNativeTracker) {
    return new PubListingNativeUseCase(aaidProvider, consentManagementUseCase, getRegionDeptUseCase, gmaUnitIdsManager, pubContentUrlManager, pubDatalayerManager, pubListingNativeIsCarouselAvailableUseCase, pubListingNativeRepository, pubListingResourcesProvider, pubSearchRequestModelMapper, pubUserGeodataUseCase, userRepository, coroutineScope, pubNativeTracker);
  }
}
