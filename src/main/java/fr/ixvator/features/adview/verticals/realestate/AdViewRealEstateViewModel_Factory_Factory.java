/*
 * Produces the factory object for the real-estate ad view model by combining the ad with the
 * program lookup, the should-load check, the program tracker and the user-consent check. The
 * constructor stores the five providers untouched. get() pulls one value from each, left to right,
 * and forwards them to newInstance, which calls the Factory constructor in the same order. create
 * is a static form of the constructor, and newInstance can also be called directly with ready-made
 * values when no providers are at hand.
 */
package fr.ixvator.features.adview.verticals.realestate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.realestate.tracking.RealEstateProgramTracker;
import fr.ixvator.usecases.consentmanagement.IsUserConsentingForLbcUXPurposeUseCase;
import fr.ixvator.usecases.realestate.RealEstateGetProgramUseCase;
import fr.ixvator.usecases.realestate.RealEstateShouldLoadUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewRealEstateViewModel_Factory_Factory implements Factory<AdViewRealEstateViewModel.Factory> {
  private final Provider<Ad> adProvider;

  private final Provider<RealEstateGetProgramUseCase> getProgramUseCaseProvider;

  private final Provider<RealEstateShouldLoadUseCase> shouldLoadUseCaseProvider;

  private final Provider<RealEstateProgramTracker> programTrackerProvider;

  /**
   * This provider is resolved on every get(), like the others. The consent check handed to a
   * Factory is whatever the provider returns at that moment.
   */
  private final Provider<IsUserConsentingForLbcUXPurposeUseCase> isUserConsentingForLbcUXPurposeUseCaseProvider;

  public AdViewRealEstateViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<RealEstateGetProgramUseCase> getProgramUseCaseProvider,
      Provider<RealEstateShouldLoadUseCase> shouldLoadUseCaseProvider,
      Provider<RealEstateProgramTracker> programTrackerProvider,
      Provider<IsUserConsentingForLbcUXPurposeUseCase> isUserConsentingForLbcUXPurposeUseCaseProvider) {
    this.adProvider = adProvider;
    this.getProgramUseCaseProvider = getProgramUseCaseProvider;
    this.shouldLoadUseCaseProvider = shouldLoadUseCaseProvider;
    this.programTrackerProvider = programTrackerProvider;
    this.isUserConsentingForLbcUXPurposeUseCaseProvider = isUserConsentingForLbcUXPurposeUseCaseProvider;
  }

  @Override
  public AdViewRealEstateViewModel.Factory get() {
    return newInstance(adProvider.get(), getProgramUseCaseProvider.get(), shouldLoadUseCaseProvider.get(), programTrackerProvider.get(), isUserConsentingForLbcUXPurposeUseCaseProvider.get());
  }

  public static AdViewRealEstateViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<RealEstateGetProgramUseCase> getProgramUseCaseProvider,
      Provider<RealEstateShouldLoadUseCase> shouldLoadUseCaseProvider,
      Provider<RealEstateProgramTracker> programTrackerProvider,
      Provider<IsUserConsentingForLbcUXPurposeUseCase> isUserConsentingForLbcUXPurposeUseCaseProvider) {
    return new AdViewRealEstateViewModel_Factory_Factory(adProvider, getProgramUseCaseProvider, shouldLoadUseCaseProvider, programTrackerProvider, isUserConsentingForLbcUXPurposeUseCaseProvider);
  }

  /**
   * Parameters two and three are distinct use-case types, so the compiler catches any swap between
   * them.
   */
  public static AdViewRealEstateViewModel.Factory newInstance(Ad ad, RealEstateGetProgramUseCase getProgramUseCase,
      RealEstateShouldLoadUseCase shouldLoadUseCase, RealEstateProgramTracker programTracker,
      IsUserConsentingForLbcUXPurposeUseCase isUserConsentingForLbcUXPurposeUseCase) {
    return new AdViewRealEstateViewModel.Factory(ad, getProgramUseCase, shouldLoadUseCase, programTracker, isUserConsentingForLbcUXPurposeUseCase);
  }
}
