/*
 * Supplies RealEstateGetProgramService by resolving a Configuration and a Retrofit from two
 * providers and handing both to the module companion's provideGetProgramService, whose non-null
 * result is returned. The factory keeps no state beyond the two providers, so every get() repeats
 * both resolutions and the companion call.
 */
package fr.ixvator.repositories.realestate.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.realestate.services.RealEstateGetProgramService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class RealEstateRepositoryModule_Companion_ProvideGetProgramServiceFactory implements Factory<RealEstateGetProgramService> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public RealEstateRepositoryModule_Companion_ProvideGetProgramServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RealEstateGetProgramService get() {
    // Java evaluates arguments left to right, so the Configuration provider is always queried
    // before the Retrofit provider, and a provider that throws ends the call before the other one
    // is touched.
    return provideGetProgramService(configurationProvider.get(), retrofitProvider.get());
  }

  public static RealEstateRepositoryModule_Companion_ProvideGetProgramServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new RealEstateRepositoryModule_Companion_ProvideGetProgramServiceFactory(configurationProvider, retrofitProvider);
  }

  public static RealEstateGetProgramService provideGetProgramService(Configuration configuration,
      Retrofit retrofit) {
    // A null from the companion method triggers NullPointerException through
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(RealEstateRepositoryModule.Companion.provideGetProgramService(configuration, retrofit));
  }
}
