/*
 * Builds GardaLioAvailabilitiesConfirmationUseCaseImpl objects for Dagger. It combines three
 * dependencies that are each resolved from their own provider: the brand configuration defaults, a
 * vacation partners use case and a bookable-category check. The create method only stores the
 * providers, and each later get call resolves them and constructs a new use case.
 */
package fr.ixvator.usecases.holidayshostusers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;
import fr.ixvator.domains.search.usecases.category.IsBookableCategoryUseCase;
import fr.ixvator.usecases.vacationpartners.VacationPartnersUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GardaLioAvailabilitiesConfirmationUseCaseImpl_Factory implements Factory<GardaLioAvailabilitiesConfirmationUseCaseImpl> {
  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public final Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider;

  public final Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider;

  public GardaLioAvailabilitiesConfirmationUseCaseImpl_Factory(
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider) {
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
    this.vacationPartnersUseCaseProvider = vacationPartnersUseCaseProvider;
    this.isBookableCategoryUseCaseProvider = isBookableCategoryUseCaseProvider;
  }

  @Override
  public GardaLioAvailabilitiesConfirmationUseCaseImpl get() {
    // The providers are resolved in the same order as the constructor parameters, and each call
    // produces a new instance. If one provider throws, the ones after it are never resolved.
    return newInstance(brandConfigurationDefaultsProvider.get(), vacationPartnersUseCaseProvider.get(), isBookableCategoryUseCaseProvider.get());
  }

  public static GardaLioAvailabilitiesConfirmationUseCaseImpl_Factory create(
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider,
      Provider<VacationPartnersUseCase> vacationPartnersUseCaseProvider,
      Provider<IsBookableCategoryUseCase> isBookableCategoryUseCaseProvider) {
    return new GardaLioAvailabilitiesConfirmationUseCaseImpl_Factory(brandConfigurationDefaultsProvider, vacationPartnersUseCaseProvider, isBookableCategoryUseCaseProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already has. The arguments must keep
   * the constructor's order, which is brand defaults, then vacation partners, then category check.
   */
  public static GardaLioAvailabilitiesConfirmationUseCaseImpl newInstance(
      BrandConfigurationDefaults brandConfigurationDefaults,
      VacationPartnersUseCase vacationPartnersUseCase,
      IsBookableCategoryUseCase isBookableCategoryUseCase) {
    return new GardaLioAvailabilitiesConfirmationUseCaseImpl(brandConfigurationDefaults, vacationPartnersUseCase, isBookableCategoryUseCase);
  }
}
