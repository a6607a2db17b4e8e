/*
 * Dagger factory that obtains CymeTroApiService by calling a provides method on the Kotlin
 * companion object of CymeTroRepositoryModule, passing the app Configuration and a Retrofit
 * instance. The metadata records an Authenticated qualifier among the inputs and no scope. As a
 * result, each get call reads both providers and invokes the module method again. The static
 * provideCymeTroApiService wraps that call in a null check, so a null result from the module
 * raises an error at this point, instead of surfacing later where the service is used.
 */
package fr.ixvator.repositories.cymetro.internal.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.cymetro.internal.CymeTroApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authenticated")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class CymeTroRepositoryModule_Companion_ProvideCymeTroApiServiceFactory implements Factory<CymeTroApiService> {
  private final Provider<Configuration> configurationProvider;

  // Retrofit instance from the graph; which Retrofit binding is chosen depends on the qualifier
  // recorded in the metadata above.
  private final Provider<Retrofit> retrofitProvider;

  public CymeTroRepositoryModule_Companion_ProvideCymeTroApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CymeTroApiService get() {
    // Configuration is read before Retrofit, and both are read fresh on every call because the
    // binding has no scope.
    return provideCymeTroApiService(configurationProvider.get(), retrofitProvider.get());
  }

  public static CymeTroRepositoryModule_Companion_ProvideCymeTroApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new CymeTroRepositoryModule_Companion_ProvideCymeTroApiServiceFactory(configurationProvider, retrofitProvider);
  }

  public static CymeTroApiService provideCymeTroApiService(
      Configuration configuration, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // which keeps the non-null promise that Dagger makes to anything injecting the service.
    return Preconditions.checkNotNullFromProvides(CymeTroRepositoryModule.Companion.provideCymeTroApiService(configuration, retrofit));
  }
}
