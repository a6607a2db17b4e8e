/*
 * Supplies a CountryCode to the dependency graph by calling the module's provideDefaultCountryIso
 * method with an optional country code taken from a second provider. Each get call fetches the
 * optional value, passes it to the module, and rejects a null result before returning it.
 */
package fr.ixvator.usecases.countrycode.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.countrycode.CountryCode;

import java.util.Optional;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.usecases.countrycode.internal.DefaultCountry",
    "fr.ixvator.usecases.countrycode.internal.DefaultCountryProvider"
})
@DaggerGenerated
public final class DefaultCountryIsoModule_ProvideDefaultCountryIsoFactory implements Factory<CountryCode> {
  // Module instance whose provideDefaultCountryIso method decides the final country code.
  public final DefaultCountryIsoModule module;

  public final Provider<Optional<CountryCode>> defaultCountryIsoProvider;

  public DefaultCountryIsoModule_ProvideDefaultCountryIsoFactory(DefaultCountryIsoModule module,
      Provider<Optional<CountryCode>> defaultCountryIsoProvider) {
    this.module = module;
    this.defaultCountryIsoProvider = defaultCountryIsoProvider;
  }

  @Override
  public CountryCode get() {
    // The Optional is fetched again on every call and nothing is cached here, so any
    // single-instance behaviour has to come from the component that wraps this factory.
    return provideDefaultCountryIso(module, defaultCountryIsoProvider.get());
  }

  public static DefaultCountryIsoModule_ProvideDefaultCountryIsoFactory create(
      DefaultCountryIsoModule module,
      Provider<Optional<CountryCode>> defaultCountryIsoProvider) {
    return new DefaultCountryIsoModule_ProvideDefaultCountryIsoFactory(module, defaultCountryIsoProvider);
  }

  public static CountryCode provideDefaultCountryIso(DefaultCountryIsoModule instance,
      Optional<CountryCode> defaultCountryIso) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so a caller of get never receives a null CountryCode.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultCountryIso(defaultCountryIso));
  }
}
