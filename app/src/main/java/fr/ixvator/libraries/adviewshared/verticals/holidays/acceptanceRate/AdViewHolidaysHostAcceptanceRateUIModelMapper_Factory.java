/*
 * Builds AdViewHolidaysHostAcceptanceRateUIModelMapper instances for Dagger. On each get call, it
 * asks the stored Provider for a GetAdViewVerticalUseCase and passes the result to newInstance,
 * which calls the mapper constructor. The factory keeps no instance, so each get returns a new
 * mapper.
 */
package fr.ixvator.libraries.adviewshared.verticals.holidays.acceptanceRate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AdViewHolidaysHostAcceptanceRateUIModelMapper_Factory implements Factory<AdViewHolidaysHostAcceptanceRateUIModelMapper> {
  // The use case is resolved lazily: it is fetched only when get runs, not when the factory is
  // constructed.
  private final Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider;

  public AdViewHolidaysHostAcceptanceRateUIModelMapper_Factory(
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider) {
    this.getAdViewVerticalUseCaseProvider = getAdViewVerticalUseCaseProvider;
  }

  @Override
  public AdViewHolidaysHostAcceptanceRateUIModelMapper get() {
    return newInstance(getAdViewVerticalUseCaseProvider.get());
  }

  public static AdViewHolidaysHostAcceptanceRateUIModelMapper_Factory create(
      Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider) {
    return new AdViewHolidaysHostAcceptanceRateUIModelMapper_Factory(getAdViewVerticalUseCaseProvider);
  }

  // Static, so a caller that already holds a resolved use case can build the mapper without going
  // through a Provider.
  public static AdViewHolidaysHostAcceptanceRateUIModelMapper newInstance(
      GetAdViewVerticalUseCase getAdViewVerticalUseCase) {
    return new AdViewHolidaysHostAcceptanceRateUIModelMapper(getAdViewVerticalUseCase);
  }
}
