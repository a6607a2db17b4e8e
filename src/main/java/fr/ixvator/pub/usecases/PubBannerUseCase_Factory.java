/*
 * Builds PubBannerUseCase objects for Dagger from nine providers: GMA unit ids, the category
 * lookup use case, the data layer, the AaidProvider, consent handling, the user repository, remote
 * config, user geodata and content URLs. The constructor or create stores the providers and leaves
 * them untouched until get. get resolves all nine in declaration order and passes them to
 * newInstance. newInstance calls the PubBannerUseCase constructor directly, so the parameter order
 * there must stay in step with the target. The scope metadata is empty, so the factory keeps no
 * instance and each get returns a new use case.
 */
package fr.ixvator.pub.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.pub.PubContentUrlManager;
import fr.ixvator.pub.datalayer.PubDatalayerManager;
import fr.ixvator.pub.gma.GmaUnitIdsManager;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.searchcategories.GetCategoryUseCase;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PubBannerUseCase_Factory implements Factory<PubBannerUseCase> {
  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  /**
   * Supplies the GetCategoryUseCase, which newInstance and the target constructor receive under
   * the shorter name getCategory.
   */
  private final Provider<GetCategoryUseCase> getCategoryProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  /**
   * Named like the dependency it supplies, but this is a Provider of AaidProvider. It is resolved
   * with get() before it reaches the use case.
   */
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  public PubBannerUseCase_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider) {
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.getCategoryProvider = getCategoryProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
  }

  @Override
  public PubBannerUseCase get() {
    // All nine get calls run on every invocation, in the order written. A provider that throws
    // stops the build, and no partial PubBannerUseCase is returned.
    return newInstance(gmaUnitIdsManagerProvider.get(), getCategoryProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), remoteConfigRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get());
  }

  /**
   * Holds providers only and resolves none of them, so it is interchangeable with the public
   * constructor.
   */
  public static PubBannerUseCase_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<GetCategoryUseCase> getCategoryProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider) {
    return new PubBannerUseCase_Factory(gmaUnitIdsManagerProvider, getCategoryProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, remoteConfigRepositoryProvider, pubUserGeodataUseCaseProvider, pubContentUrlManagerProvider);
  }

  /**
   * Builds the use case when all nine dependencies are already at hand. The arguments are
   * forwarded unchanged, with no null checks.
   */
  public static PubBannerUseCase newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      GetCategoryUseCase getCategory, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      UserRepository userRepository, RemoteConfigRepository remoteConfigRepository,
      PubUserGeodataUseCase pubUserGeodataUseCase, PubContentUrlManager pubContentUrlManager) {
    return new PubBannerUseCase(gmaUnitIdsManager, getCategory, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, remoteConfigRepository, pubUserGeodataUseCase, pubContentUrlManager);
  }
}
