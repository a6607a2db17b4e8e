/*
 * Builds AdViewCalendarAvailabilitiesConfirmationCtaViewModel instances from an Ad, a
 * BrandConfigurationDefaults, a GetUserUseCase and a ModifyMeldeVikBookableStatusUseCase. The
 * constructor or create keeps one provider per dependency. get asks each provider for a value and
 * forwards the four results to newInstance, which calls the view model's constructor. No view
 * model is kept here, so every get call yields a new one.
 */
package fr.ixvator.features.adview.verticals.holidays.calendarAvailabilitiesConfirmationCta;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.usecases.gardalio.ModifyMeldeVikBookableStatusUseCase;
import fr.ixvator.usecases.user.GetUserUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewCalendarAvailabilitiesConfirmationCtaViewModel_Factory implements Factory<AdViewCalendarAvailabilitiesConfirmationCtaViewModel> {
  public final Provider<Ad> adProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider;

  public AdViewCalendarAvailabilitiesConfirmationCtaViewModel_Factory(Provider<Ad> adProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider) {
    this.adProvider = adProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.modifyMeldeVikBookableStatusUseCaseProvider = modifyMeldeVikBookableStatusUseCaseProvider;
  }

  @Override
  public AdViewCalendarAvailabilitiesConfirmationCtaViewModel get() {
    // Providers are read left to right: ad, brand defaults, user use case, then status use case.
    // If one throws, the ones after it are not read and no view model is built.
    return newInstance(adProvider.get(), brandConfigurationDefaultsProvider.get(), getUserUseCaseProvider.get(), modifyMeldeVikBookableStatusUseCaseProvider.get());
  }

  public static AdViewCalendarAvailabilitiesConfirmationCtaViewModel_Factory create(
      Provider<Ad> adProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyMeldeVikBookableStatusUseCase> modifyMeldeVikBookableStatusUseCaseProvider) {
    // Returns a new factory on every call rather than reusing an earlier one.
    return new AdViewCalendarAvailabilitiesConfirmationCtaViewModel_Factory(adProvider, brandConfigurationDefaultsProvider, getUserUseCaseProvider, modifyMeldeVikBookableStatusUseCaseProvider);
  }

  /**
   * Arguments go to the view model constructor in the same order they are declared here; the
   * static form lets callers holding ready values bypass the providers.
   */
  public static AdViewCalendarAvailabilitiesConfirmationCtaViewModel newInstance(Ad ad,
      BrandConfigurationDefaults brandConfigurationDefaults, GetUserUseCase getUserUseCase,
      ModifyMeldeVikBookableStatusUseCase modifyMeldeVikBookableStatusUseCase) {
    return new AdViewCalendarAvailabilitiesConfirmationCtaViewModel(ad, brandConfigurationDefaults, getUserUseCase, modifyMeldeVikBookableStatusUseCase);
  }
}
