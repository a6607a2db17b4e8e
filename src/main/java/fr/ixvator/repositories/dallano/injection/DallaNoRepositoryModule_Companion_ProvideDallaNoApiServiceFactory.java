/*
 * Supplies the authenticated DallaNoApiService to Dagger by taking one Configuration and one
 * Retrofit from its providers and handing them to the companion provider method of
 * DallaNoRepositoryModule. create only wraps the two providers without calling them, so nothing is
 * built until get runs. The static provideDallaNoApiService can also be called directly with
 * instances already in hand.
 */
package fr.ixvator.repositories.dallano.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.dallano.DallaNoApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Dagger factory for the authenticated DallaNoApiService; each get() builds a new service from the
 * current Configuration and Retrofit.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.network.injection.Authenticated")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DallaNoRepositoryModule_Companion_ProvideDallaNoApiServiceFactory implements Factory<DallaNoApiService> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<Retrofit> retrofitProvider;

  public DallaNoRepositoryModule_Companion_ProvideDallaNoApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DallaNoApiService get() {
    // Both providers are queried on every call, configuration first, so their own scoping decides
    // whether instances are shared between services.
    return provideDallaNoApiService(configurationProvider.get(), retrofitProvider.get());
  }

  public static DallaNoRepositoryModule_Companion_ProvideDallaNoApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new DallaNoRepositoryModule_Companion_ProvideDallaNoApiServiceFactory(configurationProvider, retrofitProvider);
  }

  public static DallaNoApiService provideDallaNoApiService(Configuration configuration,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches injected classes.
    return Preconditions.checkNotNullFromProvides(DallaNoRepositoryModule.Companion.provideDallaNoApiService(configuration, retrofit));
  }
}
