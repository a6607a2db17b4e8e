/*
 * Builds AdViewProfileHolidaysHostUiModelMapper instances for Dagger by pulling a
 * GetAdViewVerticalUseCase and a HolidaysHostAcceptanceRateUseCase from two providers and passing
 * them to the mapper's constructor. The instance method get resolves the providers on demand,
 * while the static newInstance lets callers that already hold both use cases skip the providers.
 */
package fr.ixvator.features.adview.verticals.common.profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;
import fr.ixvator.usecases.holidayshostusers.HolidaysHostAcceptanceRateUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewProfileHolidaysHostUiModelMapper_Factory implements Factory<AdViewProfileHolidaysHostUiModelMapper> {
  /**
   * Held rather than resolved at construction, so nothing is fetched until get runs.
   */
  public final Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider;

  public final Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider;

  public AdViewProfileHolidaysHostUiModelMapper_Factory(
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider,
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider) {
    this.getAdViewVerticalUseCaseProvider = getAdViewVerticalUseCaseProvider;
    this.holidaysHostAcceptanceRateUseCaseProvider = holidaysHostAcceptanceRateUseCaseProvider;
  }

  @Override
  public AdViewProfileHolidaysHostUiModelMapper get() {
    // Asks both providers again on every call, so whether callers share one mapper or get a fresh
    // one depends on how those bindings are scoped, not on this factory.
    return newInstance(getAdViewVerticalUseCaseProvider.get(), holidaysHostAcceptanceRateUseCaseProvider.get());
  }

  public static AdViewProfileHolidaysHostUiModelMapper_Factory create(
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider,
      Provider<HolidaysHostAcceptanceRateUseCase> holidaysHostAcceptanceRateUseCaseProvider) {
    return new AdViewProfileHolidaysHostUiModelMapper_Factory(getAdViewVerticalUseCaseProvider, holidaysHostAcceptanceRateUseCaseProvider);
  }

  /**
   * Argument order must match the mapper constructor, which takes the vertical use case first and
   * the acceptance-rate use case second.
   */
  public static AdViewProfileHolidaysHostUiModelMapper newInstance(
      GetAdViewVerticalUseCase getAdViewVerticalUseCase,
      HolidaysHostAcceptanceRateUseCase holidaysHostAcceptanceRateUseCase) {
    return new AdViewProfileHolidaysHostUiModelMapper(getAdViewVerticalUseCase, holidaysHostAcceptanceRateUseCase);
  }
}
