/*
 * Supplies ConsentRepository to a Dagger graph by calling a method on a ConsentModule instance.
 * That method receives shared preferences, a vendor repository, a configuration repository, a TCF
 * repository and a languages helper. The module is fixed at creation, and the five providers are
 * asked for values on each get call. The result must be non-null. The consent repository built
 * here is one of the inputs that ApiEventsFactory_Factory and the sync factory take as providers.
 */
package io.didomi.sdk.core.injection.module;

import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.didomi.sdk.TCF.TCFRepository;
import io.didomi.sdk.VendorRepository;
import io.didomi.sdk.config.ConfigurationRepository;
import io.didomi.sdk.consent.ConsentRepository;
import io.didomi.sdk.resources.LanguagesHelper;

import javax.inject.Provider;

@DaggerGenerated
public final class ConsentModule_ProvideConsentRepositoryFactory implements Factory<ConsentRepository> {
  /**
   * This module is held directly and is reused by every get call, so any state it carries is
   * shared between calls.
   */
  private final ConsentModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<VendorRepository> vendorRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TCFRepository> tcfRepositoryProvider;

  private final Provider<LanguagesHelper> languagesHelperProvider;

  public ConsentModule_ProvideConsentRepositoryFactory(ConsentModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.vendorRepositoryProvider = vendorRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.tcfRepositoryProvider = tcfRepositoryProvider;
    this.languagesHelperProvider = languagesHelperProvider;
  }

  @Override
  public ConsentRepository get() {
    // Resolves the five providers left to right in constructor order, then forwards the module and
    // the values.
    return provideConsentRepository(module, sharedPreferencesProvider.get(), vendorRepositoryProvider.get(), configurationRepositoryProvider.get(), tcfRepositoryProvider.get(), languagesHelperProvider.get());
  }

  public static ConsentModule_ProvideConsentRepositoryFactory create(ConsentModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<VendorRepository> vendorRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TCFRepository> tcfRepositoryProvider,
      Provider<LanguagesHelper> languagesHelperProvider) {
    return new ConsentModule_ProvideConsentRepositoryFactory(module, sharedPreferencesProvider, vendorRepositoryProvider, configurationRepositoryProvider, tcfRepositoryProvider, languagesHelperProvider);
  }

  /**
   * The arguments after the module must match the order of
   * ConsentModule.provideConsentRepository's parameters.
   */
  public static ConsentRepository provideConsentRepository(ConsentModule instance,
      SharedPreferences sharedPreferences, VendorRepository vendorRepository,
      ConfigurationRepository configurationRepository, TCFRepository tcfRepository,
      LanguagesHelper languagesHelper) {
    // Any null returned by the module method is turned into a NullPointerException here, before it
    // can reach an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideConsentRepository(sharedPreferences, vendorRepository, configurationRepository, tcfRepository, languagesHelper));
  }
}
