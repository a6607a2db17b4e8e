/*
 * Builds AdViewBdcProfileViewModel.Factory objects for injection and takes the
 * GetAdViewProProfileUseCase they need from an injected Provider.
 */
package fr.ixvator.features.adview.verticals.bdc.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.usecases.adview.GetAdViewProProfileUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewBdcProfileViewModel_Factory_Factory implements Factory<AdViewBdcProfileViewModel.Factory> {
  private final Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider;

  public AdViewBdcProfileViewModel_Factory_Factory(
      Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider) {
    this.adViewProProfileUseCaseProvider = adViewProProfileUseCaseProvider;
  }

  @Override
  public AdViewBdcProfileViewModel.Factory get() {
    // Each get() asks the Provider for the use case and constructs a fresh
    // AdViewBdcProfileViewModel.Factory; no instance is cached here.
    return newInstance(adViewProProfileUseCaseProvider.get());
  }

  public static AdViewBdcProfileViewModel_Factory_Factory create(
      Provider<GetAdViewProProfileUseCase> adViewProProfileUseCaseProvider) {
    return new AdViewBdcProfileViewModel_Factory_Factory(adViewProProfileUseCaseProvider);
  }

  /**
   * Unlike the dispatcher factories, this path has no checkNotNull step. The use case goes
   * straight to the AdViewBdcProfileViewModel.Factory constructor as given.
   */
  public static AdViewBdcProfileViewModel.Factory newInstance(
      GetAdViewProProfileUseCase adViewProProfileUseCase) {
    return new AdViewBdcProfileViewModel.Factory(adViewProProfileUseCase);
  }
}
