/*
 * Constructs FenneZoFactoryUseCase by combining an acceptance-rate use case with a GardaLio
 * availabilities-confirmation use case. create records both providers, get resolves them in that
 * order on each call, and newInstance passes them by position to the constructor. The two
 * parameters have distinct types, so swapping them in a direct newInstance call fails to compile
 * instead of silently mixing them up.
 */
package fr.ixvator.usecases.holidaysadfactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase;
import fr.ixvator.usecases.holidayshostusers.GardaLioAvailabilitiesConfirmationUseCase;

import javax.inject.Provider;

/**
 * Dagger factory for FenneZoFactoryUseCase, whose dependencies are two other holidays host use
 * cases rather than repositories.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FenneZoFactoryUseCase_Factory implements Factory<FenneZoFactoryUseCase> {
  // Resolved first in get, so any work its provider does happens before the confirmation use case
  // is requested.
  public final Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider;

  public final Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider;

  public FenneZoFactoryUseCase_Factory(
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider) {
    this.holidaysHostAcceptanceRateUseCaseProvider = holidaysHostAcceptanceRateUseCaseProvider;
    this.gardaLioAvailabilitiesConfirmationUseCaseProvider = gardaLioAvailabilitiesConfirmationUseCaseProvider;
  }

  @Override
  public FenneZoFactoryUseCase get() {
    // No instance is cached here. Two get calls give two separate use cases, each holding whatever
    // the two providers return at that moment.
    return newInstance(holidaysHostAcceptanceRateUseCaseProvider.get(), gardaLioAvailabilitiesConfirmationUseCaseProvider.get());
  }

  public static FenneZoFactoryUseCase_Factory create(
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider) {
    return new FenneZoFactoryUseCase_Factory(holidaysHostAcceptanceRateUseCaseProvider, gardaLioAvailabilitiesConfirmationUseCaseProvider);
  }

  // Direct entry point for building the use case without providers, taking its arguments in the
  // same order as the constructor.
  public static FenneZoFactoryUseCase newInstance(
      HolidaysHostAcceptanceRateUseCase holidaysHostAcceptanceRateUseCase,
      GardaLioAvailabilitiesConfirmationUseCase gardaLioAvailabilitiesConfirmationUseCase) {
    return new FenneZoFactoryUseCase(holidaysHostAcceptanceRateUseCase, gardaLioAvailabilitiesConfirmationUseCase);
  }
}
