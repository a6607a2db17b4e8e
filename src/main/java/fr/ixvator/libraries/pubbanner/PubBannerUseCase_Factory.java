/*
 * Dagger factory that assembles a PubBannerUseCase from nine providers. The empty scope metadata
 * marks it unscoped, so each get builds a new use case. create and the constructor only store
 * providers without resolving anything. Resolution happens in get, which calls every provider once
 * and passes the results to newInstance, the same entry point a caller with ready-made instances
 * can use directly.
 */
package fr.ixvator.libraries.pubbanner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.aaidprovider.AaidProvider;
import fr.ixvator.libraries.pubcommon.GmaUnitIdsManager;
import fr.ixvator.libraries.pubcommon.PubContentUrlManager;
import fr.ixvator.libraries.pubtracker.datalayer.PubDatalayerManager;
import fr.ixvator.repositories.pubcommonrepository.SponsoredContentRepository;
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PubBannerUseCase_Factory implements Factory<PubBannerUseCase> {
  /**
   * Each field is a Provider, kept so dependencies are looked up on each get call rather than once
   * when the factory is created.
   */
  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  /**
   * aaidProvider holds a Provider of AaidProvider, so aaidProvider.get() yields an AaidProvider
   * instance to pass on.
   */
  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider;

  /**
   * The constructor only stores the nine providers; none of them is called here.
   */
  public PubBannerUseCase_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider, Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    this.gmaUnitIdsManagerProvider = gmaUnitIdsManagerProvider;
    this.categoriesUseCaseProvider = categoriesUseCaseProvider;
    this.pubDatalayerManagerProvider = pubDatalayerManagerProvider;
    this.aaidProvider = aaidProvider;
    this.consentManagementUseCaseProvider = consentManagementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pubUserGeodataUseCaseProvider = pubUserGeodataUseCaseProvider;
    this.pubContentUrlManagerProvider = pubContentUrlManagerProvider;
    this.sponsoredContentRepositoryProvider = sponsoredContentRepositoryProvider;
  }

  @Override
  public PubBannerUseCase get() {
    // Every call asks all nine providers, in constructor order. An unscoped provider therefore
    // hands out a fresh dependency for each use case, while a scoped one returns its shared
    // instance.
    return newInstance(gmaUnitIdsManagerProvider.get(), categoriesUseCaseProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get(), sponsoredContentRepositoryProvider.get());
  }

  public static PubBannerUseCase_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider, Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    // Static alternative to the constructor; like it, this resolves none of the providers.
    return new PubBannerUseCase_Factory(gmaUnitIdsManagerProvider, categoriesUseCaseProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, pubUserGeodataUseCaseProvider, pubContentUrlManagerProvider, sponsoredContentRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so a use case can be built without any providers. Each
   * argument lands in the same position of the PubBannerUseCase constructor.
   */
  public static PubBannerUseCase newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      CategoriesUseCase categoriesUseCase, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      UserRepository userRepository, PubUserGeodataUseCase pubUserGeodataUseCase,
      PubContentUrlManager pubContentUrlManager,
      SponsoredContentRepository sponsoredContentRepository) {
    return new PubBannerUseCase(gmaUnitIdsManager, categoriesUseCase, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, pubUserGeodataUseCase, pubContentUrlManager, sponsoredContentRepository);
  }
}
