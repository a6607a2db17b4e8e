/*
 * Assembles PubListingNativeUseCaseImpl for Dagger from fourteen providers that the constructor
 * stores one per field. get() resolves thirteen of them at call time and passes them, in
 * constructor order, to newInstance, which calls the use case constructor. The User dependency is
 * the exception: its Provider itself is forwarded, so the use case can fetch the current User
 * whenever it needs one instead of keeping the value it had at construction time. Each get()
 * builds a new use case.
 */
package fr.ixvator.domains.pubdomain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.User;
import fr.ixvator.domain.GetPubUserGeodataUseCase;
import fr.ixvator.domain.IsCarouselAvailableUseCase;
import fr.ixvator.domain.PubListingNativeRepository;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubcommon.PubListingResourcesProvider;
import fr.ixvator.libraries.pubcommon.sponsoredscope.mappers.PubSearchRequestModelMapper;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.regiondept.GetRegionDeptUseCase;
import fr.ixvator.usecases.searchrequest.SearchRequestModelUseCase;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Records that at least one constructor dependency carries the Dispatcher qualifier, so the
 * component must supply that qualified binding rather than an unqualified one of the same type.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.dispatchers.Dispatcher")
@DaggerGenerated
public final class PubListingNativeUseCaseImpl_Factory implements Factory<PubListingNativeUseCaseImpl> {
  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider;

  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  public final Provider<IsCarouselAvailableUseCase> isCarouselAvailableUseCaseProvider;

  public final Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider;

  public final Provider<PubListingResourcesProvider> pubListingResourcesProvider;

  public final Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider;

  public final Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider;

  public final Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider;

  /**
   * Kept as a Provider and handed on unresolved, unlike every other field, so User lookup is
   * deferred to the use case.
   */
  public final Provider<User> userProvider;

  /**
   * Resolved in get() like the others; the scope is fixed into the use case when it is built.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  /**
   * Only stores the providers; none is resolved here, so building the factory does not force any
   * dependency to exist yet.
   */
  public PubListingNativeUseCaseImpl_Factory(Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<IsCarouselAvailableUseCase> isCarouselAvailableUseCaseProvider,
      Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<User> userProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.getRegionDeptUseCaseProvider = getRegionDeptUseCaseProvider;
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.isCarouselAvailableUseCaseProvider = isCarouselAvailableUseCaseProvider;
    this.pubListingNativeRepositoryProvider = pubListingNativeRepositoryProvider;
    this.pubListingResourcesProvider = pubListingResourcesProvider;
    this.pubSearchRequestModelMapperProvider = pubSearchRequestModelMapperProvider;
    this.getPubUserGeodataUseCaseProvider = getPubUserGeodataUseCaseProvider;
    this.searchRequestModelUseCaseProvider = searchRequestModelUseCaseProvider;
    this.userProvider = userProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public PubListingNativeUseCaseImpl get() {
    // Thirteen providers are resolved here in argument order, while userProvider is passed as is;
    // calling userProvider.get() here would freeze one User per use case and would no longer match
    // the newInstance signature.
    return newInstance(aaidProvider.get(), consentManagementUseCaseProvider.get(), getRegionDeptUseCaseProvider.get(), gmaUnitIdsManagerProvider.get(), pubContentUrlManagerProvider.get(), pubDatalayerManagerProvider.get(), isCarouselAvailableUseCaseProvider.get(), pubListingNativeRepositoryProvider.get(), pubListingResourcesProvider.get(), pubSearchRequestModelMapperProvider.get(), getPubUserGeodataUseCaseProvider.get(), searchRequestModelUseCaseProvider.get(), userProvider, coroutineScopeProvider.get());
  }

  /**
   * Static creation point a component uses to wire the factory; it only forwards the fourteen
   * providers to the constructor.
   */
  public static PubListingNativeUseCaseImpl_Factory create(Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<GetRegionDeptUseCase> getRegionDeptUseCaseProvider,
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<IsCarouselAvailableUseCase> isCarouselAvailableUseCaseProvider,
      Provider<PubListingNativeRepository> pubListingNativeRepositoryProvider,
      Provider<PubListingResourcesProvider> pubListingResourcesProvider,
      Provider<PubSearchRequestModelMapper> pubSearchRequestModelMapperProvider,
      Provider<GetPubUserGeodataUseCase> getPubUserGeodataUseCaseProvider,
      Provider<SearchRequestModelUseCase> searchRequestModelUseCaseProvider,
      Provider<User> userProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    // Argument order must match the constructor's parameter order; since every parameter has a
    // distinct type, a mismatch fails to compile rather than wiring the wrong dependency.
    return new PubListingNativeUseCaseImpl_Factory(aaidProvider, consentManagementUseCaseProvider, getRegionDeptUseCaseProvider, gmaUnitIdsManagerProvider, pubContentUrlManagerProvider, pubDatalayerManagerProvider, isCarouselAvailableUseCaseProvider, pubListingNativeRepositoryProvider, pubListingResourcesProvider, pubSearchRequestModelMapperProvider, getPubUserGeodataUseCaseProvider, searchRequestModelUseCaseProvider, userProvider, coroutineScopeProvider);
  }

  /**
   * Takes resolved dependencies plus the unresolved User provider, so a component that already
   * holds the values can build the use case without the factory instance.
   */
  public static PubListingNativeUseCaseImpl newInstance(AaidProvider aaidProvider,
      ConsentManagementUseCase consentManagementUseCase, GetRegionDeptUseCase getRegionDeptUseCase,
      GmaUnitIdsManager gmaUnitIdsManager, PubContentUrlManager pubContentUrlManager,
      PubDatalayerManager pubDatalayerManager,
      IsCarouselAvailableUseCase isCarouselAvailableUseCase,
      PubListingNativeRepository pubListingNativeRepository,
      PubListingResourcesProvider pubListingResourcesProvider,
      PubSearchRequestModelMapper pubSearchRequestModelMapper,
      GetPubUserGeodataUseCase getPubUserGeodataUseCase,
      SearchRequestModelUseCase searchRequestModelUseCase,
      Provider<User> userProvider, CoroutineScope coroutineScope) {
    // Arguments are forwarded in the same order the use case constructor declares them.
    return new PubListingNativeUseCaseImpl(aaidProvider, consentManagementUseCase, getRegionDeptUseCase, gmaUnitIdsManager, pubContentUrlManager, pubDatalayerManager, isCarouselAvailableUseCase, pubListingNativeRepository, pubListingResourcesProvider, pubSearchRequestModelMapper, getPubUserGeodataUseCase, searchRequestModelUseCase, userProvider, coroutineScope);
  }
}
