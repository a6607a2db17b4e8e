/*
 * Builds LegacyPubListingNativeUseCase instances for the dependency graph. It holds one
 * javax.inject.Provider for each of thirteen inputs, and on each get() it asks every provider for
 * its value and hands all thirteen to
 * HomeActivityModule.Companion.provideLegacyPubListingNativeUseCase. Control runs from create() or
 * the constructor, then to get(), then through the static provide method to the module, and the
 * module's result is null-checked before it is returned. The fields are final and set only in the
 * constructor, so one factory always draws from the same providers. No built instance is kept
 * between calls, so each get() runs the module method again and yields its result.
 */
package fr.ixvator.features.home.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubcommon.PubListingNativePositionsUseCase;
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.publistingrepository.repositories.LegacyPubListingNativeRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.publistingnativelayouttypeusecase.PubListingNativeLayoutTypeUseCase;
import fr.ixvator.usecases.publistingusecase.LegacyPubListingNativeUseCase;
import fr.ixvator.usecases.publistingusecase.PubListingNativeIsCarouselAvailableUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

/**
 * The scope and the empty qualifier list are metadata only, since nothing in this class reads
 * them. Because get() caches nothing, the class itself gives no ActivityScoped reuse.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata
@DaggerGenerated
public final class HomeActivityModule_Companion_ProvideLegacyPubListingNativeUseCaseFactory implements Factory<LegacyPubListingNativeUseCase> {
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  private final Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider;

  /**
   * The layout-type use case here and the positions use case in the next field are inputs that
   * only this legacy factory takes. The non-legacy factory beside it has neither.
   */
  private final Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider;

  private final Provider<PubListingNativePositionsUseCase> pubListingNativePositionsUseCaseProvider;

  /**
   * This legacy repository is the input that the non-legacy factory replaces with
   * PubListingNativeRepository.
   */
  private final Provider<LegacyPubListingNativeRepository> legacyPubListingNativeRepositoryProvider;

  /**
   * Like every field here, this one is named after its type but holds the Provider, not a
   * PubListingResourcesProvider instance. The instance is obtained only inside get().
   */
  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Takes the providers in the same order as create() and the static provide method, and only
   * stores them. No provider is called here, so building the factory creates none of the
   * dependencies.
   */
  public HomeActivityModule_Companion_ProvideLegacyPubListingNativeUseCaseFactory(
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider,
      Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider,
      Provider<PubListingNativePositionsUseCase> pubListingNativePositionsUseCaseProvider,
      Provider<LegacyPubListingNativeRepository> legacyPubListingNativeRepositoryProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.pubListingNativeIsCarouselAvailableUseCaseProvider = pubListingNativeIsCarouselAvailableUseCaseProvider;
    this.pubListingNativeLayoutTypeUseCaseProvider = pubListingNativeLayoutTypeUseCaseProvider;
    this.pubListingNativePositionsUseCaseProvider = pubListingNativePositionsUseCaseProvider;
    this.legacyPubListingNativeRepositoryProvider = legacyPubListingNativeRepositoryProvider;
    this.pubListingResourcesProvider = pubListingResourcesProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LegacyPubListingNativeUseCase get() {
    // Providers are called left to right in the parameter order of
    // provideLegacyPubListingNativeUseCase. If one throws, the later ones are never queried and
    // the module method is not reached. Every call asks each provider afresh, so an input whose
    // provider returns new objects differs on each get().
    return provideLegacyPubListingNativeUseCase(aaidProvider.get(), consentManagementUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), gmaUnitIdsManagerProvider.get(), pubContentUrlManagerProvider.get(), pubDatalayerManagerProvider.get(), pubListingNativeIsCarouselAvailableUseCaseProvider.get(), pubListingNativeLayoutTypeUseCaseProvider.get(), pubListingNativePositionsUseCaseProvider.get(), legacyPubListingNativeRepositoryProvider.get(), pubListingResourcesProvider.get(), pubUserGeodataUseCaseProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that is equal to calling the constructor with the same thirteen providers
   * in the same order.
   */
  public static HomeActivityModule_Companion_ProvideLegacyPubListingNativeUseCaseFactory create(
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider,
      Provider<PubListingNativeLayoutTypeUseCase> pubListingNativeLayoutTypeUseCaseProvider,
      Provider<PubListingNativePositionsUseCase> pubListingNativePositionsUseCaseProvider,
      Provider<LegacyPubListingNativeRepository> legacyPubListingNativeRepositoryProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HomeActivityModule_Companion_ProvideLegacyPubListingNativeUseCaseFactory(aaidProvider, consentManagementUseCaseProvider, getRegionDeptUseCaseProvider, gmaUnitIdsManagerProvider, pubContentUrlManagerProvider, pubDatalayerManagerProvider, pubListingNativeIsCarouselAvailableUseCaseProvider, pubListingNativeLayoutTypeUseCaseProvider, pubListingNativePositionsUseCaseProvider, legacyPubListingNativeRepositoryProvider, pubListingResourcesProvider, pubUserGeodataUseCaseProvider, userRepositoryProvider);
  }

  /**
   * Lets a caller that already holds the instances build the use case without any providers. get()
   * routes through here as well, so the null check below applies on both paths.
   */
  public static LegacyPubListingNativeUseCase provideLegacyPubListingNativeUseCase(
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      GetRegionDeptUseCase getRegionDeptUseCase, GmaUnitIdsManager gmaUnitIdsManager,
      PubContentUrlManager pubContentUrlManager, PubDatalayerManager pubDatalayerManager,
      PubListingNativeIsCarouselAvailableUseCase pubListingNativeIsCarouselAvailableUseCase,
      PubListingNativeLayoutTypeUseCase pubListingNativeLayoutTypeUseCase,
      PubListingNativePositionsUseCase pubListingNativePositionsUseCase,
      LegacyPubListingNativeRepository legacyPubListingNativeRepository,
      PubListingResourcesProvider pubListingResourcesProvider,
      PubUserGeodataUseCase pubUserGeodataUseCase, UserRepository userRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a caller of get() or of this method never receives null.
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.Companion.provideLegacyPubListingNativeUseCase(aaidProvider, consentManagementUseCase, getRegionDeptUseCase, gmaUnitIdsManager, pubContentUrlManager, pubDatalayerManager, pubListingNativeIsCarouselAvailableUseCase, pubListingNativeLayoutTypeUseCase, pubListingNativePositionsUseCase, legacyPubListingNativeRepository, pubListingResourcesProvider, pubUserGeodataUseCase, userRepository));
  }
}
