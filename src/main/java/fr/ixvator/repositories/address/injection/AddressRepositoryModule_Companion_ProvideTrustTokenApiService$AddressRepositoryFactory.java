/*
 * Supplies AddressApiService to Dagger by passing a Retrofit from retrofitProvider to
 * AddressRepositoryModule.Companion.provideTrustTokenApiService$AddressRepository. get() and the
 * static method of the same name both end in that module call, so the null check applies either
 * way.
 */
package fr.ixvator.repositories.address.injection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.address.api.AddressApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The binding records the RetrofitQualifier qualifier and no scope, so each get() runs the module
 * method again.
 */
@ScopeMetadata
@QualifierMetadata("fr.ixvator.libraries.network.injection.RetrofitQualifier")
@DaggerGenerated
public final class AddressRepositoryModule_Companion_ProvideTrustTokenApiService$AddressRepositoryFactory implements Factory<AddressApiService> {
  public final Provider<Retrofit> retrofitProvider;

  public AddressRepositoryModule_Companion_ProvideTrustTokenApiService$AddressRepositoryFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AddressApiService get() {
    return provideTrustTokenApiService$AddressRepository(retrofitProvider.get());
  }

  public static AddressRepositoryModule_Companion_ProvideTrustTokenApiService$AddressRepositoryFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AddressRepositoryModule_Companion_ProvideTrustTokenApiService$AddressRepositoryFactory(retrofitProvider);
  }

  public static AddressApiService provideTrustTokenApiService$AddressRepository(
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // provision time.
    return Preconditions.checkNotNullFromProvides(AddressRepositoryModule.Companion.provideTrustTokenApiService$AddressRepository(retrofit));
  }
}
