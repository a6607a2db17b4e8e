/*
 * Constructs AdVariantsViewModel from four dependencies: an Ad, an AdViewDynamicAdStore, an
 * AdVariantsUseCase and a RemoteConfigRepository. get resolves each Provider in that order and
 * passes the results to newInstance. The parameter order of newInstance must match the view model
 * constructor. Nothing is cached here, so every get yields a new view model, with dependencies
 * re-resolved from their Providers.
 */
package fr.ixvator.libraries.advariants.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.config.RemoteConfigRepository;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.advariants.usecase.AdVariantsUseCase;
import fr.ixvator.libraries.adviewshared.AdViewDynamicAdStore;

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
public final class AdVariantsViewModel_Factory implements Factory<AdVariantsViewModel> {
  // The Ad is bound like the services, so the view model receives whichever Ad the dependency
  // graph supplies at the moment get runs.
  private final Provider<Ad> adProvider;

  private final Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider;

  private final Provider<AdVariantsUseCase> adVariantsUseCaseProvider;

  private final Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  public AdVariantsViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdVariantsUseCase> adVariantsUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    this.adProvider = adProvider;
    this.adViewDynamicAdStoreProvider = adViewDynamicAdStoreProvider;
    this.adVariantsUseCaseProvider = adVariantsUseCaseProvider;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public AdVariantsViewModel get() {
    // Providers are called left to right; if one throws, the later ones are never resolved and no
    // view model is built.
    return newInstance(adProvider.get(), adViewDynamicAdStoreProvider.get(), adVariantsUseCaseProvider.get(), remoteConfigRepositoryProvider.get());
  }

  public static AdVariantsViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdViewDynamicAdStore> adViewDynamicAdStoreProvider,
      Provider<AdVariantsUseCase> adVariantsUseCaseProvider,
      Provider<RemoteConfigRepository> remoteConfigRepositoryProvider) {
    return new AdVariantsViewModel_Factory(adProvider, adViewDynamicAdStoreProvider, adVariantsUseCaseProvider, remoteConfigRepositoryProvider);
  }

  // Static constructor pass-through for callers that already hold all four values.
  public static AdVariantsViewModel newInstance(Ad ad, AdViewDynamicAdStore adViewDynamicAdStore,
      AdVariantsUseCase adVariantsUseCase, RemoteConfigRepository remoteConfigRepository) {
    return new AdVariantsViewModel(ad, adViewDynamicAdStore, adVariantsUseCase, remoteConfigRepository);
  }
}
