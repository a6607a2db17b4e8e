/*
 * Dagger factory for BundleSellerDiscountApiService, the discount service
 * ObvoMexRepositoryImpl_Factory injects into the repository. get() fetches the qualified Retrofit
 * and routes it through the static provideSellerDiscountApiService to the companion module method,
 * so the static method can also be called directly with a Retrofit in hand.
 */
package fr.ixvator.repositories.p2pbundlerepository.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.p2pbundlerepository.obmeno.BundleSellerDiscountApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class ObvoMexRepositoryModule_Companion_ProvideSellerDiscountApiServiceFactory implements Factory<BundleSellerDiscountApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ObvoMexRepositoryModule_Companion_ProvideSellerDiscountApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BundleSellerDiscountApiService get() {
    return provideSellerDiscountApiService(retrofitProvider.get());
  }

  public static ObvoMexRepositoryModule_Companion_ProvideSellerDiscountApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    // create() just wraps the given provider; no Retrofit is fetched until get() runs.
    return new ObvoMexRepositoryModule_Companion_ProvideSellerDiscountApiServiceFactory(retrofitProvider);
  }

  public static BundleSellerDiscountApiService provideSellerDiscountApiService(Retrofit retrofit) {
    // Throws instead of returning when the module method yields null.
    return Preconditions.checkNotNullFromProvides(ObvoMexRepositoryModule.Companion.provideSellerDiscountApiService(retrofit));
  }
}
