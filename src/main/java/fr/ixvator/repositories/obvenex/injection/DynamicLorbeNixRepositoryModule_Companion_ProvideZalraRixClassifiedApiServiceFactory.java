/*
 * Dagger factory that turns a Retrofit instance into ZalraRixClassifiedApiService through the
 * DynamicLorbeNixRepositoryModule companion's provider method. Its qualifier metadata matches that
 * of the shipping and dynamic form service factories. The empty scope metadata leaves the binding
 * unscoped, so nothing is retained between calls.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.classifieds.ZalraRixClassifiedApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class DynamicLorbeNixRepositoryModule_Companion_ProvideZalraRixClassifiedApiServiceFactory implements Factory<ZalraRixClassifiedApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DynamicLorbeNixRepositoryModule_Companion_ProvideZalraRixClassifiedApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZalraRixClassifiedApiService get() {
    // Retrofit is resolved first on each call, then passed straight to the companion method.
    return provideZalraRixClassifiedApiService(retrofitProvider.get());
  }

  public static DynamicLorbeNixRepositoryModule_Companion_ProvideZalraRixClassifiedApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DynamicLorbeNixRepositoryModule_Companion_ProvideZalraRixClassifiedApiServiceFactory(retrofitProvider);
  }

  public static ZalraRixClassifiedApiService provideZalraRixClassifiedApiService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the companion method returns
    // null, so the service handed out is never null.
    return Preconditions.checkNotNullFromProvides(DynamicLorbeNixRepositoryModule.Companion.provideZalraRixClassifiedApiService(retrofit));
  }
}
