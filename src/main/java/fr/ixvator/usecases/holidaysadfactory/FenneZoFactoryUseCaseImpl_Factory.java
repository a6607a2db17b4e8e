/*
 * Dagger factory that builds FenneZoFactoryUseCaseImpl from two other use cases,
 * HolidaysHostAcceptanceRateUseCase and GardaLioAvailabilitiesConfirmationUseCase, both from the
 * holidayshostusers package. The component calls create() with a Provider for each. get() then
 * resolves both and passes them to newInstance(). Because its dependencies are use cases rather
 * than repositories, the graph must be able to supply those two use cases before this one can be
 * built.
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
 * With no scope, each get() call builds a new FenneZoFactoryUseCaseImpl, and both dependencies
 * are fetched again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FenneZoFactoryUseCaseImpl_Factory implements Factory<FenneZoFactoryUseCaseImpl> {
  /**
   * The factory keeps Provider fields rather than instances, so each get() requests its
   * dependencies again instead of reusing ones captured in create().
   */
  public final Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider;

  /**
   * Holds a Provider, not an instance, for the same reason, and it is resolved second in get().
   */
  public final Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider;

  public FenneZoFactoryUseCaseImpl_Factory(
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider) {
    this.holidaysHostAcceptanceRateUseCaseProvider = holidaysHostAcceptanceRateUseCaseProvider;
    this.gardaLioAvailabilitiesConfirmationUseCaseProvider = gardaLioAvailabilitiesConfirmationUseCaseProvider;
  }

  @Override
  public FenneZoFactoryUseCaseImpl get() {
    // The acceptance-rate use case is resolved before the availabilities-confirmation one. If
    // either provider throws, the exception propagates and no FenneZoFactoryUseCaseImpl is
    // created.
    return newInstance(holidaysHostAcceptanceRateUseCaseProvider.get(), gardaLioAvailabilitiesConfirmationUseCaseProvider.get());
  }

  public static FenneZoFactoryUseCaseImpl_Factory create(
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider,
      Provider<GardaLioAvailabilitiesConfirmationUseCase> gardaLioAvailabilitiesConfirmationUseCaseProvider) {
    return new FenneZoFactoryUseCaseImpl_Factory(holidaysHostAcceptanceRateUseCaseProvider, gardaLioAvailabilitiesConfirmationUseCaseProvider);
  }

  /**
   * The argument order must match the FenneZoFactoryUseCaseImpl constructor. Both parameters
   * have different types, so a swap would fail to compile rather than misbind.
   */
  public static FenneZoFactoryUseCaseImpl newInstance(
      HolidaysHostAcceptanceRateUseCase holidaysHostAcceptanceRateUseCase,
      GardaLioAvailabilitiesConfirmationUseCase gardaLioAvailabilitiesConfirmationUseCase) {
    return new FenneZoFactoryUseCaseImpl(holidaysHostAcceptanceRateUseCase, gardaLioAvailabilitiesConfirmationUseCase);
  }
}
