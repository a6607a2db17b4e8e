/*
 * Produces the ShippingAddressApiService binding by passing a Retrofit, requested with the
 * RetrofitQualifier qualifier, to
 * ShippingAddressRepositoryModule.Companion.provideAuthenticatedShippingApiService. get() pulls a
 * Retrofit from the stored provider on each call and delegates to the static provide method.
 * Callers that already hold a Retrofit can use that method directly.
 */
package com.fenlelia.repositories.shippingaddress.injection;

import com.fenlelia.repositories.shippingaddress.ShippingAddressApiService;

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
public final class ShippingAddressRepositoryModule_Companion_ProvideAuthenticatedShippingApiServiceFactory implements Factory<ShippingAddressApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public ShippingAddressRepositoryModule_Companion_ProvideAuthenticatedShippingApiServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ShippingAddressApiService get() {
    return provideAuthenticatedShippingApiService(retrofitProvider.get());
  }

  public static ShippingAddressRepositoryModule_Companion_ProvideAuthenticatedShippingApiServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ShippingAddressRepositoryModule_Companion_ProvideAuthenticatedShippingApiServiceFactory(retrofitProvider);
  }

  public static ShippingAddressApiService provideAuthenticatedShippingApiService(
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here rather than at its first use.
    return Preconditions.checkNotNullFromProvides(ShippingAddressRepositoryModule.Companion.provideAuthenticatedShippingApiService(retrofit));
  }
}
