/*
 * Builds AdViewHolidaysHostAcceptanceRateUIModelMapper for Dagger, injecting a
 * GetAdViewVerticalUseCase. The factory keeps the use-case Provider; each get() resolves it and
 * hands the result to newInstance(), which calls the mapper's constructor. newInstance() can also
 * be called directly with a ready use case, bypassing the provider.
 */
package fr.ixvator.libraries.adviewshared.verticals.holidays;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.adviewshared.usecases.GetAdViewVerticalUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdViewHolidaysHostAcceptanceRateUIModelMapper_Factory implements Factory<AdViewHolidaysHostAcceptanceRateUIModelMapper> {
  /**
   * Resolved at each get() rather than when the factory is built, so building the factory does not
   * build the use case.
   */
  public final Provider<GetAdViewVerticalUseCase> getAdViewVerticalUseCaseProvider;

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

  public static AdViewHolidaysHostAcceptanceRateUIModelMapper newInstance(
      GetAdViewVerticalUseCase getAdViewVerticalUseCase) {
    return new AdViewHolidaysHostAcceptanceRateUIModelMapper(getAdViewVerticalUseCase);
  }
}
