/*
 * Produces PubBannerUseCaseImpl instances for Dagger from nine dependencies. Building the factory
 * only captures the providers. Every get() resolves all nine at call time, in field order, and
 * passes them to newInstance, which invokes the constructor. newInstance lets code build the use
 * case from concrete objects without any providers. The dependency list and its order match
 * PubButtonTextUseCaseImpl_Factory exactly, although the two factories share no code.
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
import fr.ixvator.repositories.user.UserRepository;
import fr.ixvator.domains.category.CategoriesUseCase;
import fr.ixvator.usecases.consentmanagement.ConsentManagementUseCase;
import fr.ixvator.usecases.pubusergeodatausecase.PubUserGeodataUseCase;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so this is an unscoped binding and every get()
 * yields a new PubBannerUseCaseImpl.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PubBannerUseCaseImpl_Factory implements Factory<PubBannerUseCaseImpl> {
  // This is the first constructor argument. Here gmaUnitIdsManager leads the order, unlike
  // LoadPubButtonTextUseCaseImpl_Factory, where the button text repository comes first.
  public final Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider;

  public final Provider<CategoriesUseCase> categoriesUseCaseProvider;

  public final Provider<PubDatalayerManager> pubDatalayerManagerProvider;

  // This is a Provider wrapping an AaidProvider, not an AaidProvider, so call get() on it to reach
  // the AaidProvider.
  public final Provider<AaidProvider> aaidProvider;

  public final Provider<ConsentManagementUseCase> consentManagementUseCaseProvider;

  public final Provider<UserRepository> userRepositoryProvider;

  public final Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider;

  public final Provider<PubContentUrlManager> pubContentUrlManagerProvider;

  // This is the last of the nine dependencies. Its position must stay last in the constructor,
  // create, newInstance and the get() call all at once, or the positional wiring falls out of
  // step.
  public final Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider;

  public PubBannerUseCaseImpl_Factory(Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    // These are plain assignments and no provider is invoked here, so a dependency that cannot be
    // built yet does not stop the factory from being created.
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
  public PubBannerUseCaseImpl get() {
    // Resolution happens on every call. If any of the nine providers throws, the exception
    // propagates out of get() and no PubBannerUseCaseImpl is produced.
    return newInstance(gmaUnitIdsManagerProvider.get(), categoriesUseCaseProvider.get(), pubDatalayerManagerProvider.get(), aaidProvider.get(), consentManagementUseCaseProvider.get(), userRepositoryProvider.get(), pubUserGeodataUseCaseProvider.get(), pubContentUrlManagerProvider.get(), sponsoredContentRepositoryProvider.get());
  }

  // create mirrors the constructor argument for argument, so callers go through this method rather
  // than new.
  public static PubBannerUseCaseImpl_Factory create(
      Provider<GmaUnitIdsManager> gmaUnitIdsManagerProvider,
      Provider<CategoriesUseCase> categoriesUseCaseProvider,
      Provider<PubDatalayerManager> pubDatalayerManagerProvider,
      Provider<AaidProvider> aaidProvider,
      Provider<ConsentManagementUseCase> consentManagementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PubUserGeodataUseCase> pubUserGeodataUseCaseProvider,
      Provider<PubContentUrlManager> pubContentUrlManagerProvider,
      Provider<SponsoredContentRepository> sponsoredContentRepositoryProvider) {
    return new PubBannerUseCaseImpl_Factory(gmaUnitIdsManagerProvider, categoriesUseCaseProvider, pubDatalayerManagerProvider, aaidProvider, consentManagementUseCaseProvider, userRepositoryProvider, pubUserGeodataUseCaseProvider, pubContentUrlManagerProvider, sponsoredContentRepositoryProvider);
  }

  public static PubBannerUseCaseImpl newInstance(GmaUnitIdsManager gmaUnitIdsManager,
      CategoriesUseCase categoriesUseCase, PubDatalayerManager pubDatalayerManager,
      AaidProvider aaidProvider, ConsentManagementUseCase consentManagementUseCase,
      UserRepository userRepository, PubUserGeodataUseCase pubUserGeodataUseCase,
      PubContentUrlManager pubContentUrlManager,
      SponsoredContentRepository sponsoredContentRepository) {
    // All nine parameter types are distinct, so reordering this call would fail to compile instead
    // of silently passing one dependency where another belongs.
    return new PubBannerUseCaseImpl(gmaUnitIdsManager, categoriesUseCase, pubDatalayerManager, aaidProvider, consentManagementUseCase, userRepository, pubUserGeodataUseCase, pubContentUrlManager, sponsoredContentRepository);
  }
}
