/*
 * Supplies PubPelveViaApiService to Dagger by resolving a Retrofit and a Configuration from their
 * providers and passing both to the module companion's providePubPelveViaApiService. The static
 * method of the same name can be called without providers, and it is also where a null from the
 * companion is rejected.
 */
package fr.ixvator.repositories.pubsponsoredform.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.libraries.applicationconfiguration.Configuration;
import fr.ixvator.repositories.pubsponsoredform.PubPelveViaApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The qualifier recorded here marks that the Retrofit dependency comes from the RetrofitQualifier
 * binding, not from an unqualified Retrofit.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class PubPelveViaRepositoryModule_Companion_ProvidePubPelveViaApiServiceFactory implements Factory<PubPelveViaApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Configuration> configurationProvider;

  public PubPelveViaRepositoryModule_Companion_ProvidePubPelveViaApiServiceFactory(
      Provider<Retrofit> retrofitProvider, Provider<Configuration> configurationProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public PubPelveViaApiService get() {
    return providePubPelveViaApiService(retrofitProvider.get(), configurationProvider.get());
  }

  public static PubPelveViaRepositoryModule_Companion_ProvidePubPelveViaApiServiceFactory create(
      Provider<Retrofit> retrofitProvider, Provider<Configuration> configurationProvider) {
    return new PubPelveViaRepositoryModule_Companion_ProvidePubPelveViaApiServiceFactory(retrofitProvider, configurationProvider);
  }

  public static PubPelveViaApiService providePubPelveViaApiService(Retrofit retrofit,
      Configuration configuration) {
    // checkNotNullFromProvides throws a NullPointerException if the companion returns null, so
    // get() never yields null.
    return Preconditions.checkNotNullFromProvides(PubPelveViaRepositoryModule.Companion.providePubPelveViaApiService(retrofit, configuration));
  }
}
