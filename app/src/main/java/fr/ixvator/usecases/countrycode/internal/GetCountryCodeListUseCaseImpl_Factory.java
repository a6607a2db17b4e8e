/*
 * Builds GetCountryCodeListUseCaseImpl objects for the dependency graph from three providers: a
 * data source, a default country code and a coroutine scope. Each get call resolves all three
 * providers and passes the values to the constructor through newInstance. The qualifier metadata
 * names DefaultCountry and Dispatcher, so some of these dependencies come from qualified bindings
 * rather than plain ones.
 */
package fr.ixvator.usecases.countrycode.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.countrycode.CountryCode;
import fr.ixvator.usecases.countrycode.CountryCodeDataSource;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata({
    "fr.ixvator.usecases.countrycode.internal.DefaultCountry",
    "fr.ixvator.libraries.dispatchers.Dispatcher"
})
@DaggerGenerated
public final class GetCountryCodeListUseCaseImpl_Factory implements Factory<GetCountryCodeListUseCaseImpl> {
  public final Provider<CountryCodeDataSource> dataSourceProvider;

  // Resolves a CountryCode binding; with the DefaultCountry qualifier recorded above, this can be
  // the value produced by the default-country factory.
  public final Provider<CountryCode> defaultCountryProvider;

  public final Provider<CoroutineScope> coroutineScopeProvider;

  public GetCountryCodeListUseCaseImpl_Factory(Provider<CountryCodeDataSource> dataSourceProvider,
      Provider<CountryCode> defaultCountryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.defaultCountryProvider = defaultCountryProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public GetCountryCodeListUseCaseImpl get() {
    // Arguments are resolved in constructor order: data source, default country, then scope. Every
    // call creates a new use case, and the providers are asked again each time.
    return newInstance(dataSourceProvider.get(), defaultCountryProvider.get(), coroutineScopeProvider.get());
  }

  public static GetCountryCodeListUseCaseImpl_Factory create(
      Provider<CountryCodeDataSource> dataSourceProvider,
      Provider<CountryCode> defaultCountryProvider, Provider<CoroutineScope> coroutineScopeProvider) {
    return new GetCountryCodeListUseCaseImpl_Factory(dataSourceProvider, defaultCountryProvider, coroutineScopeProvider);
  }

  // Lets code that already holds the three values build the use case directly, without going
  // through providers.
  public static GetCountryCodeListUseCaseImpl newInstance(
      CountryCodeDataSource dataSource, CountryCode defaultCountry, CoroutineScope coroutineScope) {
    return new GetCountryCodeListUseCaseImpl(dataSource, defaultCountry, coroutineScope);
  }
}
