/*
 * Builds AdViewServicesViewModel instances. get() reads the Ad and the GetAdViewServicesUseCase
 * from the two stored providers and passes them, in that order, to newInstance, which calls the
 * view model's constructor.
 */
package fr.ixvator.features.adview.verticals.common.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.usecases.GetAdViewServicesUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class AdViewServicesViewModel_Factory implements Factory<AdViewServicesViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<GetAdViewServicesUseCase> getAdViewServicesUseCaseProvider;

  public AdViewServicesViewModel_Factory(Provider<Ad> adProvider,
      Provider<GetAdViewServicesUseCase> getAdViewServicesUseCaseProvider) {
    this.adProvider = adProvider;
    this.getAdViewServicesUseCaseProvider = getAdViewServicesUseCaseProvider;
  }

  // Each get() call constructs a new view model and reads both providers again, so no view model
  // is cached here.
  @Override
  public AdViewServicesViewModel get() {
    return newInstance(adProvider.get(), getAdViewServicesUseCaseProvider.get());
  }

  public static AdViewServicesViewModel_Factory create(Provider<Ad> adProvider,
      Provider<GetAdViewServicesUseCase> getAdViewServicesUseCaseProvider) {
    return new AdViewServicesViewModel_Factory(adProvider, getAdViewServicesUseCaseProvider);
  }

  // Usable without providers when both dependencies are already at hand. The Ad comes first and
  // the use case second, matching the constructor.
  public static AdViewServicesViewModel newInstance(Ad ad,
      GetAdViewServicesUseCase getAdViewServicesUseCase) {
    return new AdViewServicesViewModel(ad, getAdViewServicesUseCase);
  }
}
