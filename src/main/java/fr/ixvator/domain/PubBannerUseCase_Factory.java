/*
 * Builds PubBannerUseCase objects from nine dependency providers for use in Dagger's object graph.
 * The providers are handed in once, through create or the constructor, and kept in final fields.
 * Each get call then pulls one value from every provider and passes them in a fixed order to
 * newInstance, which runs the PubBannerUseCase constructor. The factory caches nothing, so every
 * get produces a separate PubBannerUseCase. Code that already holds the dependencies can call the
 * static newInstance directly and skip the providers.
 */
package fr.ixvator.domain;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PubBannerUseCase_Factory implements Factory<PubBannerUseCase> {
  // There is one provider for each PubBannerUseCase constructor parameter. get reads every
  // provider again on each call instead of keeping the value it got before.
  private final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  private final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  private final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  private final Provider<AaidProvider> aaidProvider;

  private final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  private final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  private final Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider;

  // The providers are stored without any check. A null provider is only noticed when get
  // dereferences it, which throws NullPointerException.
  public PubBannerUseCase_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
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

  // All nine dependencies are resolved at call time, left to right as written. If a provider
  // throws, the later providers are never asked and the PubBannerUseCase constructor never runs.
  // Calling get twice yields two distinct PubBannerUseCase objects.
  @Override
  public PubBannerUseCase get() {
    return newInstance(gmaUnitIdsManagerProvider.get(), categoriesUseCaseProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get(), sponsoredContentRepositoryProvider.get());
  }

  // This static entry point behaves the same as the constructor. It adds no caching or validation,
  // so each call returns a new factory that wraps the given providers.
  public static PubBannerUseCase_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    return new PubBannerUseCase_Factory(gmaUnitIdsManagerProvider, categoriesUseCaseProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, pubUserGeodataUseCaseProvider, pubContentUrlManagerProvider, sponsoredContentRepositoryProvider);
  }

  // The parameter order must stay in step with both the PubBannerUseCase constructor and the
  // argument list in get. Adding a dependency means changing the field, the constructor, create,
  // get and this method together.
  public static PubBannerUseCase newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      CategoriesUseCase categoriesUseCase, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      UserRepository userRepository, PubUserGeodataUseCase pubUserGeodataUseCase,
      PubContentUrlManager pubContentUrlManager,
      SponsoredContentRepository sponsoredContentRepository) {
    return new PubBannerUseCase(gmaUnitIdsManager, categoriesUseCase, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, pubUserGeodataUseCase, pubContentUrlManager, sponsoredContentRepository);
  }
}
