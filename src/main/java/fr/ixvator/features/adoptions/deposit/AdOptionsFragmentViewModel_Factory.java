/*
 * Builds AdOptionsFragmentViewModel instances from nine dependencies, including the pricing and
 * submit use cases, GetUserUseCase, two UI mappers, AdOptionsArgs, DalroTixTracker,
 * AdOptionsCardIllustrationFactory and AdOptionsCgvUseCase. The constructor stores one provider
 * per dependency, get() resolves all nine on each call and forwards them to newInstance, and
 * create() and newInstance are static entry points to the same two steps. This class caches
 * neither the view model nor any dependency.
 */
package fr.ixvator.features.adoptions.deposit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import fr.ixvator.features.adoptions.cgv.AdOptionsCgvUseCase;
import fr.ixvator.features.adoptions.models.AdOptionsCardIllustrationFactory;
import fr.ixvator.features.adoptions.models.mapper.AdOptionPriceUiMapper;
import fr.ixvator.features.adoptions.models.mapper.AdSummaryCardUiMapper;
import fr.ixvator.libraries.dalrotix.tracking.DalroTixTracker;
import fr.ixvator.libraries.adoptions.core.AdOptionsArgs;
import fr.ixvator.usecases.adoptions.pricing.AdOptionsPricingUseCase;
import fr.ixvator.usecases.adoptions.submit.AdOptionsSubmitUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@DaggerGenerated
public final class AdOptionsFragmentViewModel_Factory implements Factory<AdOptionsFragmentViewModel> {
  /**
   * Each provider is stored unresolved; nothing is built until get() runs, so a failing dependency
   * shows up on the first view model request rather than at factory construction.
   */
  private final Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider;

  private final Provider<AdOptionsSubmitUseCase> adOptionsSubmitUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider;

  private final Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider;

  /**
   * AdOptionsArgs is also requested by the activity view model factory; whether both view models
   * receive one shared value is decided by the provider's binding, not by this class.
   */
  private final Provider<AdOptionsArgs> adOptionsArgsProvider;

  private final Provider<DalroTixTracker> dalroTixTrackerProvider;

  private final Provider<AdOptionsCardIllustrationFactory> illustrationFactoryProvider;

  private final Provider<AdOptionsCgvUseCase> adOptionsCgvUseCaseProvider;

  public AdOptionsFragmentViewModel_Factory(
      Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider,
      Provider<AdOptionsSubmitUseCase> adOptionsSubmitUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider,
      Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider,
      Provider<AdOptionsArgs> adOptionsArgsProvider,
      Provider<DalroTixTracker> dalroTixTrackerProvider,
      Provider<AdOptionsCardIllustrationFactory> illustrationFactoryProvider,
      Provider<AdOptionsCgvUseCase> adOptionsCgvUseCaseProvider) {
    this.adOptionsPricingUseCaseProvider = adOptionsPricingUseCaseProvider;
    this.adOptionsSubmitUseCaseProvider = adOptionsSubmitUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.adOptionPriceUiMapperProvider = adOptionPriceUiMapperProvider;
    this.adSummaryCardUiMapperProvider = adSummaryCardUiMapperProvider;
    this.adOptionsArgsProvider = adOptionsArgsProvider;
    this.dalroTixTrackerProvider = dalroTixTrackerProvider;
    this.illustrationFactoryProvider = illustrationFactoryProvider;
    this.adOptionsCgvUseCaseProvider = adOptionsCgvUseCaseProvider;
  }

  @Override
  public AdOptionsFragmentViewModel get() {
    // Resolves the nine providers left to right on every call, so repeated calls give separate
    // view models, each built from whatever its providers return at that moment.
    return newInstance(adOptionsPricingUseCaseProvider.get(), adOptionsSubmitUseCaseProvider.get(), getUserUseCaseProvider.get(), adOptionPriceUiMapperProvider.get(), adSummaryCardUiMapperProvider.get(), adOptionsArgsProvider.get(), dalroTixTrackerProvider.get(), illustrationFactoryProvider.get(), adOptionsCgvUseCaseProvider.get());
  }

  public static AdOptionsFragmentViewModel_Factory create(
      Provider<AdOptionsPricingUseCase> adOptionsPricingUseCaseProvider,
      Provider<AdOptionsSubmitUseCase> adOptionsSubmitUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<AdOptionPriceUiMapper> adOptionPriceUiMapperProvider,
      Provider<AdSummaryCardUiMapper> adSummaryCardUiMapperProvider,
      Provider<AdOptionsArgs> adOptionsArgsProvider,
      Provider<DalroTixTracker> dalroTixTrackerProvider,
      Provider<AdOptionsCardIllustrationFactory> illustrationFactoryProvider,
      Provider<AdOptionsCgvUseCase> adOptionsCgvUseCaseProvider) {
    // Like the constructor, does no null checks; a null provider only fails when get() calls it.
    return new AdOptionsFragmentViewModel_Factory(adOptionsPricingUseCaseProvider, adOptionsSubmitUseCaseProvider, getUserUseCaseProvider, adOptionPriceUiMapperProvider, adSummaryCardUiMapperProvider, adOptionsArgsProvider, dalroTixTrackerProvider, illustrationFactoryProvider, adOptionsCgvUseCaseProvider);
  }

  public static AdOptionsFragmentViewModel newInstance(
      AdOptionsPricingUseCase adOptionsPricingUseCase,
      AdOptionsSubmitUseCase adOptionsSubmitUseCase, GetUserUseCase getUserUseCase,
      AdOptionPriceUiMapper adOptionPriceUiMapper, AdSummaryCardUiMapper adSummaryCardUiMapper,
      AdOptionsArgs adOptionsDepositArgs, DalroTixTracker dalroTixTracker,
      AdOptionsCardIllustrationFactory illustrationFactory,
      AdOptionsCgvUseCase adOptionsCgvUseCase) {
    // The AdOptionsArgs value arrives here as adOptionsDepositArgs and is passed sixth, the same
    // position it holds in get() and create().
    return new AdOptionsFragmentViewModel(adOptionsPricingUseCase, adOptionsSubmitUseCase, getUserUseCase, adOptionPriceUiMapper, adSummaryCardUiMapper, adOptionsDepositArgs, dalroTixTracker, illustrationFactory, adOptionsCgvUseCase);
  }
}
