/*
 * Builds DepositShippingRepositoryImpl from a DepositShippingApiService, its only dependency,
 * which carries no qualifier. get() resolves the service from its provider and calls the
 * constructor through newInstance, producing a new repository on every call.
 */
package fr.ixvator.repositories.obvenex;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.repositories.obvenex.api.shipping.DepositShippingApiService;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DepositShippingRepositoryImpl_Factory implements Factory<DepositShippingRepositoryImpl> {
  public final Provider<DepositShippingApiService> depositShippingApiServiceProvider;

  public DepositShippingRepositoryImpl_Factory(
      Provider<DepositShippingApiService> depositShippingApiServiceProvider) {
    this.depositShippingApiServiceProvider = depositShippingApiServiceProvider;
  }

  @Override
  public DepositShippingRepositoryImpl get() {
    return newInstance(depositShippingApiServiceProvider.get());
  }

  /**
   * create() stores the provider without resolving it, so the API service is not obtained until
   * get() runs.
   */
  public static DepositShippingRepositoryImpl_Factory create(
      Provider<DepositShippingApiService> depositShippingApiServiceProvider) {
    return new DepositShippingRepositoryImpl_Factory(depositShippingApiServiceProvider);
  }

  public static DepositShippingRepositoryImpl newInstance(
      DepositShippingApiService depositShippingApiService) {
    return new DepositShippingRepositoryImpl(depositShippingApiService);
  }
}
