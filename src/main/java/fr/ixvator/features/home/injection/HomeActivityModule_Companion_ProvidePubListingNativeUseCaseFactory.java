/*
 * Builds PubListingNativeUseCase instances. On each get() it asks every one of its thirteen stored
 * providers for a value, passes them in a fixed order to
 * HomeActivityModule.Companion.providePubListingNativeUseCase, and null-checks the result.
 * Compared with the legacy factory beside it, it drops the layout-type and positions use cases and
 * takes PubListingNativeRepository instead of the legacy repository. It also adds a
 * PubSearchRequestModelMapper and a CoroutineScope. The providers are final and set once in the
 * constructor, and no built instance is kept, so each get() runs the module method again.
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
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubSearchRequestModelMapper;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.publistingrepository.repositories.PubListingNativeRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.publistingusecase.PubListingNativeIsCarouselAvailableUseCase;
import fr.ixvator.usecases.publistingusecase.PubListingNativeUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unlike the legacy factory, this binding records the DefaultScope qualifier. As there, the
 * ActivityScoped scope is only metadata in this class, because get() caches nothing.
 */
@ScopeMetadata("dagger.hilt.android.scopes.ActivityScoped")
@QualifierMetadata("fr.ixvator.libraries.dispatchers.DefaultScope")
@DaggerGenerated
public final class HomeActivityModule_Companion_ProvidePubListingNativeUseCaseFactory implements Factory<PubListingNativeUseCase> {
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  private final Provider<PubListingNativeIsCarouselAvailableUseCase> pubListingNativeIsCarouselAvailableUseCaseProvider;

  /**
   * This is the non-legacy repository, which is the counterpart of
   * LegacyPubListingNativeRepository in the other factory.
   */
  private final Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider;

  private final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  /**
   * The search request mapper is an input that the legacy factory does not take.
   */
  private final Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The CoroutineScope is read from this provider on every get() call, so each use case built
   * receives whatever scope the provider returns at that moment. This class never creates or
   * cancels a scope itself.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Only stores the providers, taken in the same order as create() and the static provide method.
   * No dependency instance is created until get() is called.
   */
  public HomeActivityModule_Companion_ProvidePubListingNativeUseCaseFactory(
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
      Provider<CoroutineScope> coroutineScopeProvider) {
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
  }

  @Override
  public PubListingNativeUseCase get() {
    // Arguments must line up with the parameters of providePubListingNativeUseCase, ending with
    // the coroutine scope. All thirteen types are distinct, so a swapped pair would not compile. A
    // provider that throws stops the chain before the module method is called.
    return providePubListingNativeUseCase(aaidProvider.get(), consentManagementUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), gmaUnitIdsManagerProvider.get(), pubContentUrlManagerProvider.get(), pubDatalayerManagerProvider.get(), pubListingNativeIsCarouselAvailableUseCaseProvider.get(), pubListingNativeRepositoryProvider.get(), pubListingResourcesProvider.get(), pubSearchRequestModelMapperProvider.get(), pubUserGeodataUseCaseProvider.get(), userRepositoryProvider.get(), coroutineScopeProvider.get());
  }

  /**
   * Same as calling the constructor with the same thirteen providers in the same order.
   */
  public static HomeActivityModule_Companion_ProvidePubListingNativeUseCaseFactory create(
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
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new HomeActivityModule_Companion_ProvidePubListingNativeUseCaseFactory(aaidProvider, consentManagementUseCaseProvider, getRegionDeptUseCaseProvider, gmaUnitIdsManagerProvider, pubContentUrlManagerProvider, pubDatalayerManagerProvider, pubListingNativeIsCarouselAvailableUseCaseProvider, pubListingNativeRepositoryProvider, pubListingResourcesProvider, pubSearchRequestModelMapperProvider, pubUserGeodataUseCaseProvider, userRepositoryProvider, coroutineScopeProvider);
  }

  /**
   * Usable directly with ready instances and no providers. get() funnels through here, so both
   * paths share the null check below.
   */
  public static PubListingNativeUseCase providePubListingNativeUseCase(AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase,
      GetRegionDeptUseCase getRegionDeptUseCase, GmaUnitIdsManager gmaUnitIdsManager,
      PubContentUrlManager pubContentUrlManager, PubDatalayerManager pubDatalayerManager,
      PubListingNativeIsCarouselAvailableUseCase pubListingNativeIsCarouselAvailableUseCase,
      PubListingNativeRepository pubListingNativeRepository,
      PubListingResourcesProvider pubListingResourcesProvider,
      PubSearchRequestModelMapper pubSearchRequestModelMapper,
      PubUserGeodataUseCase pubUserGeodataUseCase, UserRepository userRepository,
      CoroutineScope coroutineScope) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of handing null to the caller.
    return Preconditions.checkNotNullFromProvides(HomeActivityModule.Companion.providePubListingNativeUseCase(aaidProvider, consentManagementUseCase, getRegionDeptUseCase, gmaUnitIdsManager, pubContentUrlManager, pubDatalayerManager, pubListingNativeIsCarouselAvailableUseCase, pubListingNativeRepository, pubListingResourcesProvider, pubSearchRequestModelMapper, pubUserGeodataUseCase, userRepository, coroutineScope));
  }
}
