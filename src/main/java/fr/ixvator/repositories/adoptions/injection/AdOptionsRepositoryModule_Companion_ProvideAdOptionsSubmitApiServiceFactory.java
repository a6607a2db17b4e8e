/*
 * Supplies the AdOptionsSubmitApi to Dagger by resolving a Retrofit from its provider and passing
 * it to the companion method of AdOptionsRepositoryModule, through the static
 * provideAdOptionsSubmitApiService that the component can also call directly.
 */
package fr.ixvator.repositories.adoptions.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fr.ixvator.repositories.adoptions.modification.AdOptionsSubmitApi;

import javax.inject.Provider;

import retrofit2.Retrofit;

@DaggerGenerated
public final class AdOptionsRepositoryModule_Companion_ProvideAdOptionsSubmitApiServiceFactory implements Factory<AdOptionsSubmitApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AdOptionsRepositoryModule_Companion_ProvideAdOptionsSubmitApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AdOptionsSubmitApi get() {
    return provideAdOptionsSubmitApiService(retrofitProvider.get());
  }

  public static AdOptionsRepositoryModule_Companion_ProvideAdOptionsSubmitApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AdOptionsRepositoryModule_Companion_ProvideAdOptionsSubmitApiServiceFactory(retrofitProvider);
  }

  public static AdOptionsSubmitApi provideAdOptionsSubmitApiService(Retrofit retrofit) {
    // A null return from the module method raises a NullPointerException here, during injection,
    // instead of surfacing later wherever the API is used.
    return Preconditions.checkNotNullFromProvides(AdOptionsRepositoryModule.Companion.provideAdOptionsSubmitApiService(retrofit));
  }
}
