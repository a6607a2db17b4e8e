/*
 * Supplies the CymeTroApiService binding by delegating to provideCymeTroApiService on the
 * singleton CymeTroRepositoryModule.INSTANCE. get pulls a Configuration and then a Retrofit from
 * the two stored providers and passes both to the static helper, which turns a null result into an
 * exception. The qualifier metadata records that a dependency here is resolved through the
 * RetrofitQualifier binding rather than a plain one.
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
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CymeTroRepositoryModule_ProvideCymeTroApiServiceFactory implements Factory<CymeTroApiService> {
  public final Provider<Configuration> configurationProvider;

  public final Provider<Retrofit> retrofitProvider;

  public CymeTroRepositoryModule_ProvideCymeTroApiServiceFactory(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    this.configurationProvider = configurationProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CymeTroApiService get() {
    // Both providers are asked again on every call and this factory caches nothing, so any reuse
    // of the service depends on how the providers were built.
    return provideCymeTroApiService(configurationProvider.get(), retrofitProvider.get());
  }

  public static CymeTroRepositoryModule_ProvideCymeTroApiServiceFactory create(
      Provider<Configuration> configurationProvider, Provider<Retrofit> retrofitProvider) {
    return new CymeTroRepositoryModule_ProvideCymeTroApiServiceFactory(configurationProvider, retrofitProvider);
  }

  public static CymeTroApiService provideCymeTroApiService(Configuration configuration,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws instead of passing null on, so a null from the module method
    // fails at injection time rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(CymeTroRepositoryModule.INSTANCE.provideCymeTroApiService(configuration, retrofit));
  }
}
