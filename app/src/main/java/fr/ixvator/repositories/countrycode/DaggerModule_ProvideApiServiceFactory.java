/*
 * Supplies the country-code ApiService by passing a Retrofit, read from the provider, to
 * DaggerModule.provideApiService. get reads Retrofit again on each call and routes through the
 * static provideApiService, which can also be called directly with ready values.
 */
package fr.ixvator.repositories.countrycode;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class DaggerModule_ProvideApiServiceFactory implements Factory<ApiService> {
  public final DaggerModule module;

  public final Provider<Retrofit> retrofitProvider;

  public DaggerModule_ProvideApiServiceFactory(DaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    return provideApiService(module, retrofitProvider.get());
  }

  public static DaggerModule_ProvideApiServiceFactory create(DaggerModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DaggerModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService provideApiService(DaggerModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null ApiService.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
