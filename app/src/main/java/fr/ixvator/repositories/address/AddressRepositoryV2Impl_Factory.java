/*
 * Supplies AddressRepositoryV2Impl to Dagger from an AddressApiService Provider held since
 * construction. get() resolves the service and hands it to newInstance, which is the only place
 * that calls the constructor.
 */
package fr.ixvator.repositories.address;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.address.api.AddressApiService;

import javax.inject.Provider;

/**
 * No scope is recorded and nothing is cached here, so each get() builds a fresh repository.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressRepositoryV2Impl_Factory implements Factory<AddressRepositoryV2Impl> {
  public final Provider<AddressApiService> apiServiceProvider;

  public AddressRepositoryV2Impl_Factory(Provider<AddressApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AddressRepositoryV2Impl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AddressRepositoryV2Impl_Factory create(
      Provider<AddressApiService> apiServiceProvider) {
    return new AddressRepositoryV2Impl_Factory(apiServiceProvider);
  }

  public static AddressRepositoryV2Impl newInstance(AddressApiService apiService) {
    return new AddressRepositoryV2Impl(apiService);
  }
}
