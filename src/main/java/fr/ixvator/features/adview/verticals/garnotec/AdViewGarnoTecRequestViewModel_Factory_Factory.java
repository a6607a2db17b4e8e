/*
 * Builds the factory object that creates the GarnoTec request view model from four dependencies:
 * the ad, the prospect-user check, the user lookup and the entry-point tracker. The constructor
 * only stores the four providers, and nothing is resolved until get(). get() pulls one value from
 * each provider and passes them to newInstance. create is a static wrapper over the constructor,
 * and newInstance builds the Factory directly from ready values without providers.
 */
package fr.ixvator.features.adview.verticals.garnotec;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.realestateestimationentrypoint.tracking.GarnoTecEntryPointTracker;
import fr.ixvator.usecases.garnotec.IsProspectUserUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

/**
 * Unscoped binding: each get() yields a new AdViewGarnoTecRequestViewModel.Factory
 * holding the current Ad, user lookup and tracker.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewGarnoTecRequestViewModel_Factory_Factory implements Factory<AdViewGarnoTecRequestViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<IsProspectUserUseCase> isProspectUserUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GarnoTecEntryPointTracker> trackerProvider;

  public AdViewGarnoTecRequestViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<IsProspectUserUseCase> isProspectUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GarnoTecEntryPointTracker> trackerProvider) {
    this.adProvider = adProvider;
    this.isProspectUserUseCaseProvider = isProspectUserUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public AdViewGarnoTecRequestViewModel.Factory get() {
    // Java evaluates arguments left to right, so the providers are queried in the same order as
    // newInstance's parameters. Each call queries every provider exactly once.
    return newInstance(adProvider.get(), isProspectUserUseCaseProvider.get(), getUserUseCaseProvider.get(), trackerProvider.get());
  }

  public static AdViewGarnoTecRequestViewModel_Factory_Factory create(
      Provider<Ad> adProvider,
      Provider<IsProspectUserUseCase> isProspectUserUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GarnoTecEntryPointTracker> trackerProvider) {
    return new AdViewGarnoTecRequestViewModel_Factory_Factory(adProvider, isProspectUserUseCaseProvider, getUserUseCaseProvider, trackerProvider);
  }

  /**
   * The argument order must match the Factory constructor, and get() relies on that order.
   */
  public static AdViewGarnoTecRequestViewModel.Factory newInstance(Ad ad, IsProspectUserUseCase isProspectUserUseCase,
      GetUserUseCase getUserUseCase, GarnoTecEntryPointTracker tracker) {
    return new AdViewGarnoTecRequestViewModel.Factory(ad, isProspectUserUseCase, getUserUseCase, tracker);
  }
}
