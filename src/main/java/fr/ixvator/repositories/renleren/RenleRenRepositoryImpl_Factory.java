/*
 * Makes RenleRenRepositoryImpl objects for injection, each built from a RenleRenApiService taken
 * from the stored provider.
 */
package fr.ixvator.repositories.renleren;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RenleRenRepositoryImpl_Factory implements Factory<RenleRenRepositoryImpl> {
  public final Provider<RenleRenApiService> apiServiceProvider;

  public RenleRenRepositoryImpl_Factory(Provider<RenleRenApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RenleRenRepositoryImpl get() {
    // The provider is read on every call and a fresh repository is returned. Any sharing of the
    // API service is decided by the provider.
    return newInstance(apiServiceProvider.get());
  }

  public static RenleRenRepositoryImpl_Factory create(
      Provider<RenleRenApiService> apiServiceProvider) {
    return new RenleRenRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Direct construction path for an already resolved service, reused by get().
   */
  public static RenleRenRepositoryImpl newInstance(RenleRenApiService apiService) {
    return new RenleRenRepositoryImpl(apiService);
  }
}
