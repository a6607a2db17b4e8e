/*
 * Dagger factory that yields `AdViewRealEstateViewModel.Factory` objects from five providers.
 * `get` reads the ad, the get-program and should-load use cases, the program tracker and the
 * consent use case, in that order. It then passes them to `newInstance`, which invokes the nested
 * class's constructor. Whether separate `get` calls share dependency instances depends on the
 * providers supplied.
 */
package fr.ixvator.libraries.adviewshared.verticals.realestate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.core.ad.Ad;
import fr.ixvator.libraries.adviewshared.tracking.RealEstateProgramTracker;
import fr.ixvator.usecases.consentmanagement.IsUserConsentingForUXPurposeUseCase;
import fr.ixvator.usecases.realestate.RealEstateGetProgramUseCase;
import fr.ixvator.usecases.realestate.RealEstateShouldLoadUseCase;

import javax.inject.Provider;

/**
 * Returns the nested `AdViewRealEstateViewModel.Factory` type, not an `AdViewRealEstateViewModel`.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewRealEstateViewModel_Factory_Factory implements Factory<AdViewRealEstateViewModel.Factory> {
  public final Provider<Ad> adProvider;

  public final Provider<RealEstateGetProgramUseCase> getProgramUseCaseProvider;

  public final Provider<RealEstateShouldLoadUseCase> shouldLoadUseCaseProvider;

  public final Provider<RealEstateProgramTracker> programTrackerProvider;

  public final Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider;

  public AdViewRealEstateViewModel_Factory_Factory(Provider<Ad> adProvider,
      Provider<RealEstateGetProgramUseCase> getProgramUseCaseProvider,
      Provider<RealEstateShouldLoadUseCase> shouldLoadUseCaseProvider,
      Provider<RealEstateProgramTracker> programTrackerProvider,
      Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider) {
    this.adProvider = adProvider;
    this.getProgramUseCaseProvider = getProgramUseCaseProvider;
    this.shouldLoadUseCaseProvider = shouldLoadUseCaseProvider;
    this.programTrackerProvider = programTrackerProvider;
    this.isUserConsentingForUXPurposeUseCaseProvider = isUserConsentingForUXPurposeUseCaseProvider;
  }

  @Override
  public AdViewRealEstateViewModel.Factory get() {
    // Each call resolves all five providers anew, and `newInstance` always uses `new`. Two calls
    // therefore give two distinct `Factory` objects.
    return newInstance(adProvider.get(), getProgramUseCaseProvider.get(), shouldLoadUseCaseProvider.get(), programTrackerProvider.get(), isUserConsentingForUXPurposeUseCaseProvider.get());
  }

  /**
   * Performs no null checks; a null provider fails only when `get()` first reads it.
   */
  public static AdViewRealEstateViewModel_Factory_Factory create(Provider<Ad> adProvider,
      Provider<RealEstateGetProgramUseCase> getProgramUseCaseProvider,
      Provider<RealEstateShouldLoadUseCase> shouldLoadUseCaseProvider,
      Provider<RealEstateProgramTracker> programTrackerProvider,
      Provider<IsUserConsentingForUXPurposeUseCase> isUserConsentingForUXPurposeUseCaseProvider) {
    return new AdViewRealEstateViewModel_Factory_Factory(adProvider, getProgramUseCaseProvider, shouldLoadUseCaseProvider, programTrackerProvider, isUserConsentingForUXPurposeUseCaseProvider);
  }

  /**
   * Usable without providers when all five dependencies are already at hand. Argument order
   * matches the nested `Factory` constructor.
   */
  public static AdViewRealEstateViewModel.Factory newInstance(Ad ad,
      RealEstateGetProgramUseCase getProgramUseCase,
      RealEstateShouldLoadUseCase shouldLoadUseCase, RealEstateProgramTracker programTracker,
      IsUserConsentingForUXPurposeUseCase isUserConsentingForUXPurposeUseCase) {
    return new AdViewRealEstateViewModel.Factory(ad, getProgramUseCase, shouldLoadUseCase, programTracker, isUserConsentingForUXPurposeUseCase);
  }
}
