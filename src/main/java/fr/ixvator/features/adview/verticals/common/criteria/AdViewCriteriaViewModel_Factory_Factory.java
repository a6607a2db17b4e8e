/*
 * Builds AdViewCriteriaViewModel.Factory for the injector: the constructor stores four providers,
 * and get() resolves them and hands the values to newInstance, which calls the Factory
 * constructor. create is the static way to build this provider, and newInstance lets callers pass
 * ready values instead of providers.
 */
package fr.ixvator.features.adview.verticals.common.criteria;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.tracking.AdViewTracker;
import fr.ixvator.usecases.adview.GetAdViewCriteriaUseCase;
import fr.ixvator.usecases.adview.GetAdViewVehicleUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdViewCriteriaViewModel_Factory_Factory implements Factory<AdViewCriteriaViewModel.Factory> {
  /**
   * The providers are kept unresolved, so no dependency is looked up until get() runs.
   */
  private final Provider<Ad> adProvider;

  private final Provider<AdViewTracker> trackerProvider;

  private final Provider<GetAdViewCriteriaUseCase> getAdViewCriteriaUseCaseProvider;

  private final Provider<GetAdViewVehicleUseCase> getAdViewVehicleUseCaseProvider;

  public AdViewCriteriaViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<GetAdViewCriteriaUseCase> getAdViewCriteriaUseCaseProvider,
      Provider<GetAdViewVehicleUseCase> getAdViewVehicleUseCaseProvider) {
    this.adProvider = adProvider;
    this.trackerProvider = trackerProvider;
    this.getAdViewCriteriaUseCaseProvider = getAdViewCriteriaUseCaseProvider;
    this.getAdViewVehicleUseCaseProvider = getAdViewVehicleUseCaseProvider;
  }

  @Override
  public AdViewCriteriaViewModel.Factory get() {
    // Each call resolves the four providers in argument order and returns a new Factory. Whether
    // the ad, tracker or use cases are shared across calls depends on how their own providers are
    // bound. If one get() throws, no Factory is built.
    return newInstance(adProvider.get(), trackerProvider.get(), getAdViewCriteriaUseCaseProvider.get(), getAdViewVehicleUseCaseProvider.get());
  }

  public static AdViewCriteriaViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<AdViewTracker> trackerProvider,
      Provider<GetAdViewCriteriaUseCase> getAdViewCriteriaUseCaseProvider,
      Provider<GetAdViewVehicleUseCase> getAdViewVehicleUseCaseProvider) {
    return new AdViewCriteriaViewModel_Factory_Factory(adProvider, trackerProvider, getAdViewCriteriaUseCaseProvider, getAdViewVehicleUseCaseProvider);
  }

  public static AdViewCriteriaViewModel.Factory newInstance(Ad ad, AdViewTracker tracker,
      GetAdViewCriteriaUseCase getAdViewCriteriaUseCase,
      GetAdViewVehicleUseCase getAdViewVehicleUseCase) {
    // The arguments are passed by position, so their order must match the parameter order of the
    // Factory constructor.
    return new AdViewCriteriaViewModel.Factory(ad, tracker, getAdViewCriteriaUseCase, getAdViewVehicleUseCase);
  }
}
