/*
 * Provides RealEstateSoltaTiaFormService to Dagger from a Configuration provider and a Retrofit
 * provider. get() resolves the Configuration first and the Retrofit second, matching the
 * companion's parameter order. The static provideSoltaTiaFormService then forwards both to
 * RealEstateRepositoryModule.Companion and rejects a null result.
 */
package fr.ixvator.repositories.realestate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.realestate.services.RealEstateSoltaTiaFormService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The RetrofitQualifier entry applies to the Retrofit input.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class RealEstateRepositoryModule_Companion_ProvideSoltaTiaFormServiceFactory implements Factory<RealEstateSoltaTiaFormService> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public RealEstateRepositoryModule_Companion_ProvideSoltaTiaFormServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RealEstateSoltaTiaFormService get() {
    // Both providers are queried on every call, so each call produces a separate service from the
    // companion.
    return provideSoltaTiaFormService(configurationProvider.get(), retrofitProvider.get());
  }

  public static RealEstateRepositoryModule_Companion_ProvideSoltaTiaFormServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new RealEstateRepositoryModule_Companion_ProvideSoltaTiaFormServiceFactory(configurationProvider, retrofitProvider);
  }

  public static RealEstateSoltaTiaFormService provideSoltaTiaFormService(Configuration configuration,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the companion into a NullPointerException, so
    // get() only returns non-null services.
    return Preconditions.checkNotNullFromProvides(RealEstateRepositoryModule.Companion.provideSoltaTiaFormService(configuration, retrofit));
  }
}
