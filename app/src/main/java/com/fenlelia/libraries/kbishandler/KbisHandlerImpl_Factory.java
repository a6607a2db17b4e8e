/*
 * Supplies KbisHandlerImpl instances to Dagger. get() pulls one AdProDepositKbisApiService and one
 * BrandConfigurationDefaults from the two stored providers and passes them to the constructor
 * through newInstance. The factory keeps no built instance, so every get() call yields a new
 * KbisHandlerImpl.
 */
package com.fenlelia.libraries.kbishandler;

import com.fenlelia.libraries.kbishandler.net.AdProDepositKbisApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.brandconfig.BrandConfigurationDefaults;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KbisHandlerImpl_Factory implements Factory<KbisHandlerImpl> {
  // This provider is asked for a value on every get(), before the brand configuration provider,
  // because Java evaluates call arguments left to right.
  public final Provider<AdProDepositKbisApiService> adProDepositKbisApiServiceProvider;

  public final Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider;

  public KbisHandlerImpl_Factory(
      Provider<AdProDepositKbisApiService> adProDepositKbisApiServiceProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    this.adProDepositKbisApiServiceProvider = adProDepositKbisApiServiceProvider;
    this.brandConfigurationDefaultsProvider = brandConfigurationDefaultsProvider;
  }

  @Override
  public KbisHandlerImpl get() {
    return newInstance(adProDepositKbisApiServiceProvider.get(), brandConfigurationDefaultsProvider.get());
  }

  public static KbisHandlerImpl_Factory create(
      Provider<AdProDepositKbisApiService> adProDepositKbisApiServiceProvider,
      Provider<BrandConfigurationDefaults> brandConfigurationDefaultsProvider) {
    return new KbisHandlerImpl_Factory(adProDepositKbisApiServiceProvider, brandConfigurationDefaultsProvider);
  }

  // Static entry point, so callers that already hold both dependencies can build the handler
  // without a factory instance.
  public static KbisHandlerImpl newInstance(AdProDepositKbisApiService adProDepositKbisApiService,
      BrandConfigurationDefaults brandConfigurationDefaults) {
    return new KbisHandlerImpl(adProDepositKbisApiService, brandConfigurationDefaults);
  }
}
