/*
 * Supplies the CountryCodeDataSource binding by passing a RemoteCountryCodeDataSource to
 * DaggerModule.provideDataSource, which decides what object is returned for the interface. get
 * reads the remote source from its provider on every call. The static provideDataSource holds the
 * delegation, so it can run without a factory instance.
 */
package fr.ixvator.repositories.countrycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.countrycode.CountryCodeDataSource;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DaggerModule_ProvideDataSourceFactory implements Factory<CountryCodeDataSource> {
  /**
   * Module instance kept by the factory; provideDataSource is called on it as an instance method.
   */
  public final DaggerModule module;

  public final Provider<RemoteCountryCodeDataSource> remoteCountryCodeDataSourceProvider;

  public DaggerModule_ProvideDataSourceFactory(DaggerModule module,
      Provider<RemoteCountryCodeDataSource> remoteCountryCodeDataSourceProvider) {
    this.module = module;
    this.remoteCountryCodeDataSourceProvider = remoteCountryCodeDataSourceProvider;
  }

  @Override
  public CountryCodeDataSource get() {
    return provideDataSource(module, remoteCountryCodeDataSourceProvider.get());
  }

  public static DaggerModule_ProvideDataSourceFactory create(DaggerModule module,
      Provider<RemoteCountryCodeDataSource> remoteCountryCodeDataSourceProvider) {
    return new DaggerModule_ProvideDataSourceFactory(module, remoteCountryCodeDataSourceProvider);
  }

  public static CountryCodeDataSource provideDataSource(DaggerModule instance,
      RemoteCountryCodeDataSource remoteCountryCodeDataSource) {
    // A null result from the module method fails here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideDataSource(remoteCountryCodeDataSource));
  }
}
