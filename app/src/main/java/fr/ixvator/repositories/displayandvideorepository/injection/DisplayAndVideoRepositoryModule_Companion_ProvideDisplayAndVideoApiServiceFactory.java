/*
 * Supplies the DisplayAndVideoApiService binding by delegating to the companion object's
 * provideDisplayAndVideoApiService, which takes a Configuration and a Retrofit. Each get() call
 * resolves both inputs from their providers and passes them to the static helper. The helper
 * forwards them and rejects a null result. The Singleton scope recorded on the class makes the
 * component cache the returned service, so get() itself does no caching.
 */
package fr.ixvator.repositories.displayandvideorepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.displayandvideorepository.DisplayAndVideoApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("fr.ixvator.libraries.network.injection.Authentication")
@DaggerGenerated
public final class DisplayAndVideoRepositoryModule_Companion_ProvideDisplayAndVideoApiServiceFactory implements Factory<DisplayAndVideoApiService> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public DisplayAndVideoRepositoryModule_Companion_ProvideDisplayAndVideoApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DisplayAndVideoApiService get() {
    return provideDisplayAndVideoApiService(configurationProvider.get(), retrofitProvider.get());
  }

  public static DisplayAndVideoRepositoryModule_Companion_ProvideDisplayAndVideoApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new DisplayAndVideoRepositoryModule_Companion_ProvideDisplayAndVideoApiServiceFactory(configurationProvider, retrofitProvider);
  }

  public static DisplayAndVideoApiService provideDisplayAndVideoApiService(
      Configuration configuration, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // because a non-nullable binding cannot be satisfied with null.
    return Preconditions.checkNotNullFromProvides(DisplayAndVideoRepositoryModule.Companion.provideDisplayAndVideoApiService(configuration, retrofit));
  }
}
