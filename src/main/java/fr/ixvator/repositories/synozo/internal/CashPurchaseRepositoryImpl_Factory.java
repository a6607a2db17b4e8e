/*
 * Builds CashPurchaseRepositoryImpl objects for Dagger from a SynoZoApiService provider. create()
 * wraps that provider once while the graph is set up, and get() then asks it for a service on each
 * call and passes the service to newInstance.
 */
package fr.ixvator.repositories.synozo.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Unscoped factory for CashPurchaseRepositoryImpl. Every get() builds a new repository, and the
 * provider hands over its SynoZoApiService.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CashPurchaseRepositoryImpl_Factory implements Factory<CashPurchaseRepositoryImpl> {
  /**
   * The service is not cached here, so whether repositories share one service depends on how this
   * provider is scoped.
   */
  public final Provider<SynoZoApiService> apiServiceProvider;

  public CashPurchaseRepositoryImpl_Factory(
      Provider<SynoZoApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CashPurchaseRepositoryImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CashPurchaseRepositoryImpl_Factory create(
      Provider<SynoZoApiService> apiServiceProvider) {
    return new CashPurchaseRepositoryImpl_Factory(apiServiceProvider);
  }

  /**
   * Static, so code that already holds a service can build a repository without a factory.
   */
  public static CashPurchaseRepositoryImpl newInstance(SynoZoApiService apiService) {
    return new CashPurchaseRepositoryImpl(apiService);
  }
}
