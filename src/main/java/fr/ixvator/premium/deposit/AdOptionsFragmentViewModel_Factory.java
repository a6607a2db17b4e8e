/*
 * Builds an AdOptionsFragmentViewModel for Dagger from seven providers covering pricing, the two
 * UI mappers, the ad option arguments, tracking, illustrations and the terms-of-sale use case. The
 * constructor and create only store the providers. get() resolves each of them at call time and
 * passes the values to newInstance, which calls the view model's constructor directly. Each get()
 * therefore yields a new view model, while sharing of dependencies follows each provider's scope.
 */
package fr.ixvator.premium.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker;
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.premium.cgv.AdOptionsCgvUseCase;
import fr.ixvator.premium.models.AdOptionsCardIllustrationFactory;
import fr.ixvator.premium.models.mapper.AdOptionPriceUiMapper;
import fr.ixvator.premium.models.mapper.AdSummaryCardUiMapper;
import fr.ixvator.usecases.adoptions.pricing.AdOptionsPricingUseCase;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdOptionsFragmentViewModel_Factory implements Factory<AdOptionsFragmentViewModel> {
  // The providers are kept unresolved, so the ad option arguments and the other dependencies are
  // read fresh on every get() unless their binding is scoped.
  private final Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider;

  private final Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider;

  private final Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider;

  private final Provider<AdOptionsArgs> adOptionsArgsProvider;

  private final Provider<DalroTixTracker> dalroTixTrackerProvider;

  private final Provider<AdOptionsCardIllustrationFactory> illustrationFactoryProvider;

  private final Provider<AdOptionsCgvUseCase> adOptionsCgvUseCaseProvider;

  // Only stores the seven providers and performs no lookups. A failing dependency shows up in
  // get(), not when this factory is built.
  public AdOptionsFragmentViewModel_Factory(
      Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider,
      Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider,
      Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider,
      Provider<AdOptionsArgs> adOptionsArgsProvider,
      Provider<DalroTixTracker> dalroTixTrackerProvider,
      Provider<AdOptionsCardIllustrationFactory> illustrationFactoryProvider,
      Provider<AdOptionsCgvUseCase> adOptionsCgvUseCaseProvider) {
    this.adOptionsPricingUseCaseProvider = adOptionsPricingUseCaseProvider;
    this.adOptionPriceUiMapperProvider = adOptionPriceUiMapperProvider;
    this.adSummaryCardUiMapperProvider = adSummaryCardUiMapperProvider;
    this.adOptionsArgsProvider = adOptionsArgsProvider;
    this.dalroTixTrackerProvider = dalroTixTrackerProvider;
    this.illustrationFactoryProvider = illustrationFactoryProvider;
    this.adOptionsCgvUseCaseProvider = adOptionsCgvUseCaseProvider;
  }

  @Override
  public AdOptionsFragmentViewModel get() {
    // Providers are called left to right in the view model's parameter order. An exception from
    // one, for example the pricing use case, stops the call before any later provider runs, and no
    // view model is created.
    return newInstance(adOptionsPricingUseCaseProvider.get(), adOptionPriceUiMapperProvider.get(), adSummaryCardUiMapperProvider.get(), adOptionsArgsProvider.get(), dalroTixTrackerProvider.get(), illustrationFactoryProvider.get(), adOptionsCgvUseCaseProvider.get());
  }

  // Static counterpart of the constructor with the same seven providers in the same order.
  public static AdOptionsFragmentViewModel_Factory create(
      Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider,
      Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider,
      Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider,
      Provider<AdOptionsArgs> adOptionsArgsProvider,
      Provider<DalroTixTracker> dalroTixTrackerProvider,
      Provider<AdOptionsCardIllustrationFactory> illustrationFactoryProvider,
      Provider<AdOptionsCgvUseCase> adOptionsCgvUseCaseProvider) {
    return new AdOptionsFragmentViewModel_Factory(adOptionsPricingUseCaseProvider, adOptionPriceUiMapperProvider, adSummaryCardUiMapperProvider, adOptionsArgsProvider, dalroTixTrackerProvider, illustrationFactoryProvider, adOptionsCgvUseCaseProvider);
  }

  // Lets a caller that already holds the seven dependencies build the view model without going
  // through providers. The argument order must follow the constructor's parameter order.
  public static AdOptionsFragmentViewModel newInstance(
      AdOptionsPricingUseCase adOptionsPricingUseCase, AdOptionPriceUiMapper adOptionPriceUiMapper,
      AdSummaryCardUiMapper adSummaryCardUiMapper, AdOptionsArgs adOptionsArgs,
      DalroTixTracker dalroTixTracker, AdOptionsCardIllustrationFactory illustrationFactory,
      AdOptionsCgvUseCase adOptionsCgvUseCase) {
    return new AdOptionsFragmentViewModel(adOptionsPricingUseCase, adOptionPriceUiMapper, adSummaryCardUiMapper, adOptionsArgs, dalroTixTracker, illustrationFactory, adOptionsCgvUseCase);
  }
}
