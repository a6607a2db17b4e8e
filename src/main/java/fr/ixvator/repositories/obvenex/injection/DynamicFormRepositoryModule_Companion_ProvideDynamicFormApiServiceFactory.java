/*
 * Dagger factory that turns a Retrofit instance into the dynamic form API service by delegating to
 * the module companion's provider method. Its qualifier metadata matches that of the shipping
 * service factory.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.config.DynamicFormApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class DynamicFormRepositoryModule_Companion_ProvideDynamicFormApiServiceFactory implements Factory<DynamicFormApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DynamicFormRepositoryModule_Companion_ProvideDynamicFormApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DynamicFormApiService get() {
    // Retrofit is fetched and the companion method is called again on each get(), since this
    // factory keeps no result.
    return provideDynamicFormApiService(retrofitProvider.get());
  }

  public static DynamicFormRepositoryModule_Companion_ProvideDynamicFormApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DynamicFormRepositoryModule_Companion_ProvideDynamicFormApiServiceFactory(retrofitProvider);
  }

  public static DynamicFormApiService provideDynamicFormApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so callers always receive a non-null service.
    return Preconditions.checkNotNullFromProvides(DynamicFormRepositoryModule.Companion.provideDynamicFormApiService(retrofit));
  }
}
