/*
 * Builds HolidaysHostAcceptanceRateUseCaseImpl objects for Dagger. Each time get is called, it
 * fetches their only dependency, BrandConfigurationDefaults, from the stored provider.
 */
package fr.ixvator.usecases.holidayshostusers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HolidaysHostAcceptanceRateUseCaseImpl_Factory implements Factory<HolidaysHostAcceptanceRateUseCaseImpl> {
  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public HolidaysHostAcceptanceRateUseCaseImpl_Factory(
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public HolidaysHostAcceptanceRateUseCaseImpl get() {
    // The provider is resolved on every call, and each call constructs a new use case. Whether the
    // defaults object itself is shared or reused depends on how the provider is scoped, not on
    // this class.
    return newInstance(brandConfigurationDefaultsProvider.get());
  }

  public static HolidaysHostAcceptanceRateUseCaseImpl_Factory create(
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new HolidaysHostAcceptanceRateUseCaseImpl_Factory(brandConfigurationDefaultsProvider);
  }

  /**
   * Builds the use case from a dependency the caller already has, so no provider lookup is needed.
   */
  public static HolidaysHostAcceptanceRateUseCaseImpl newInstance(
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new HolidaysHostAcceptanceRateUseCaseImpl(brandConfigurationDefaults);
  }
}
