/*
 * Supplies a Country to Dagger by reading an Optional<Country> from its provider on each get call
 * and handing it to Module.provideDefaultCountry, which decides the country returned. The
 * qualifier metadata lists DefaultCountry and OptionalDefaultCountry. The factory stores only the
 * module and the provider and caches no result.
 */
package fr.ixvator.libraries.areacode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.libraries.areacode.DefaultCountry",
    "fr.ixvator.libraries.areacode.OptionalDefaultCountry"
})
@DaggerGenerated
public final class Module_ProvideDefaultCountryFactory implements Factory<Country> {
  public final Module module;

  public final Provider<Optional<Country>> defaultCountryProvider;

  public Module_ProvideDefaultCountryFactory(Module module,
      Provider<Optional<Country>> defaultCountryProvider) {
    this.module = module;
    this.defaultCountryProvider = defaultCountryProvider;
  }

  @Override
  public Country get() {
    // The optional is fetched on every call rather than stored, so later calls see whatever the
    // provider supplies at that time.
    return provideDefaultCountry(module, defaultCountryProvider.get());
  }

  public static Module_ProvideDefaultCountryFactory create(Module module,
      Provider<Optional<Country>> defaultCountryProvider) {
    return new Module_ProvideDefaultCountryFactory(module, defaultCountryProvider);
  }

  public static Country provideDefaultCountry(Module instance,
      Optional<Country> defaultCountry) {
    // A null result from the module is turned into a NullPointerException here, so consumers of
    // this binding never receive a null Country.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCountry(defaultCountry));
  }
}
