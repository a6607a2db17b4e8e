/*
 * Builds AdViewServicesViewModel.Factory objects for Dagger from an Ad provider and a
 * GetAdViewServicesUseCase provider. create wraps the two providers once, and each get call reads
 * both and passes them through newInstance, so every call yields a new Factory.
 */
package fr.ixvator.features.adview.verticals.common.services;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.adview.GetAdViewServicesUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewServicesViewModel_Factory_Factory implements Factory<AdViewServicesViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<GetAdViewServicesUseCase> getAdViewServicesUseCaseProvider;

  public AdViewServicesViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<GetAdViewServicesUseCase> getAdViewServicesUseCaseProvider) {
    this.adProvider = adProvider;
    this.getAdViewServicesUseCaseProvider = getAdViewServicesUseCaseProvider;
  }

  @Override
  public AdViewServicesViewModel.Factory get() {
    // The Ad is resolved before the use case, matching the argument order of the Factory
    // constructor; neither value is checked for null.
    return newInstance(adProvider.get(), getAdViewServicesUseCaseProvider.get());
  }

  public static AdViewServicesViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<GetAdViewServicesUseCase> getAdViewServicesUseCaseProvider) {
    return new AdViewServicesViewModel_Factory_Factory(adProvider, getAdViewServicesUseCaseProvider);
  }

  public static AdViewServicesViewModel.Factory newInstance(Ad ad,
      GetAdViewServicesUseCase getAdViewServicesUseCase) {
    return new AdViewServicesViewModel.Factory(ad, getAdViewServicesUseCase);
  }
}
