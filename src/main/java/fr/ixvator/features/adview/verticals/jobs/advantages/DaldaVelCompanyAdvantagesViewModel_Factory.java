/*
 * Builds DaldaVelCompanyAdvantagesViewModel from the current ad and the online store use case,
 * taking both from providers supplied at construction.
 */
package fr.ixvator.features.adview.verticals.jobs.advantages;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.adviewonlinestore.AdViewOnlineStoreUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaldaVelCompanyAdvantagesViewModel_Factory implements Factory<DaldaVelCompanyAdvantagesViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider;

  public DaldaVelCompanyAdvantagesViewModel_Factory(Provider<Ad> adProvider,
      Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider) {
    this.adProvider = adProvider;
    this.onlineStoreUseCaseProvider = onlineStoreUseCaseProvider;
  }

  @Override
  public DaldaVelCompanyAdvantagesViewModel get() {
    // Each call constructs a new view model and caches nothing here; the ad provider is read
    // before the use case provider.
    return newInstance(adProvider.get(), onlineStoreUseCaseProvider.get());
  }

  public static DaldaVelCompanyAdvantagesViewModel_Factory create(Provider<Ad> adProvider,
      Provider<AdViewOnlineStoreUseCase> onlineStoreUseCaseProvider) {
    return new DaldaVelCompanyAdvantagesViewModel_Factory(adProvider, onlineStoreUseCaseProvider);
  }

  // Constructs the view model from ready values without touching any provider, so callers that
  // already hold the ad and the use case can build it directly.
  public static DaldaVelCompanyAdvantagesViewModel newInstance(Ad ad,
      AdViewOnlineStoreUseCase onlineStoreUseCase) {
    return new DaldaVelCompanyAdvantagesViewModel(ad, onlineStoreUseCase);
  }
}
