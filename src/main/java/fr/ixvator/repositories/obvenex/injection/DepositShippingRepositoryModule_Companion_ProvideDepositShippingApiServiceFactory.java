/*
 * Dagger factory that turns a Retrofit instance into the shipping deposit API service by
 * delegating to the module companion's provider method. Its qualifier metadata names a different
 * network qualifier from the photo and suggested-criteria service factories.
 */
package fr.ixvator.repositories.obvenex.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.shipping.DepositShippingApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class DepositShippingRepositoryModule_Companion_ProvideDepositShippingApiServiceFactory implements Factory<DepositShippingApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public DepositShippingRepositoryModule_Companion_ProvideDepositShippingApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DepositShippingApiService get() {
    // Retrofit is fetched and the companion method is called again on each get(), since this
    // factory keeps no result.
    return provideDepositShippingApiService(retrofitProvider.get());
  }

  public static DepositShippingRepositoryModule_Companion_ProvideDepositShippingApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DepositShippingRepositoryModule_Companion_ProvideDepositShippingApiServiceFactory(retrofitProvider);
  }

  public static DepositShippingApiService provideDepositShippingApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the companion method returns null,
    // so a null service never reaches the repository layer.
    return Preconditions.checkNotNullFromProvides(DepositShippingRepositoryModule.Companion.provideDepositShippingApiService(retrofit));
  }
}
