/*
 * Supplies AdOptionsPricingViewModel.Factory, the type the card fragment injectors store in
 * viewModelFactory. It is built from an AdOptionsPricingUseCase and a TrackerFactory. get resolves
 * both providers on each call and passes them to newFactory, so each call yields a new Factory
 * object.
 */
package fr.ixvator.premium.deposit;

import dagger.internal.Factory;

import fr.ixvator.premium.TrackerFactory;

import javax.inject.Provider;

public final class AdOptionsPricingViewModel_Factory_Factory implements Factory<AdOptionsPricingViewModel.Factory> {
  private final Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider;

  private final Provider<TrackerFactory> trackerFactoryProvider;

  public AdOptionsPricingViewModel_Factory_Factory(
      Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider,
      Provider<TrackerFactory> trackerFactoryProvider) {
    this.adOptionsPricingUseCaseProvider = adOptionsPricingUseCaseProvider;
    this.trackerFactoryProvider = trackerFactoryProvider;
  }

  @Override
  public AdOptionsPricingViewModel.Factory get() {
    // The use case is requested first, then the tracker factory, matching the parameter order of
    // newFactory.
    return newFactory(adOptionsPricingUseCaseProvider.get(), trackerFactoryProvider.get());
  }

  public static AdOptionsPricingViewModel_Factory_Factory create(
      Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider,
      Provider<TrackerFactory> trackerFactoryProvider) {
    return new AdOptionsPricingViewModel_Factory_Factory(adOptionsPricingUseCaseProvider, trackerFactoryProvider);
  }

  public static AdOptionsPricingViewModel.Factory newFactory(
      AdOptionsPricingUseCase adOptionsPricingUseCase, TrackerFactory trackerFactory) {
    return new AdOptionsPricingViewModel.Factory(adOptionsPricingUseCase, trackerFactory);
  }
}
