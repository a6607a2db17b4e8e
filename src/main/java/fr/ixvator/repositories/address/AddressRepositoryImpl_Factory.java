/*
 * Supplies AddressRepositoryImpl to Dagger, taking the same AddressApiService input type as the V2
 * factory. get() resolves the service from the stored Provider and hands it to newInstance, which
 * holds the only constructor call.
 */
package fr.ixvator.repositories.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.address.api.AddressApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressRepositoryImpl_Factory implements Factory<AddressRepositoryImpl> {
  public final Provider<AddressApiService> apiServiceProvider;

  public AddressRepositoryImpl_Factory(Provider<AddressApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressRepositoryImpl get() {
    // There is no scope or caching here, so every call builds a new repository around whatever the
    // provider returns at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static AddressRepositoryImpl_Factory create(
      Provider<AddressApiService> apiServiceProvider) {
    return new AddressRepositoryImpl_Factory(apiServiceProvider);
  }

  public static AddressRepositoryImpl newInstance(AddressApiService apiService) {
    return new AddressRepositoryImpl(apiService);
  }
}
