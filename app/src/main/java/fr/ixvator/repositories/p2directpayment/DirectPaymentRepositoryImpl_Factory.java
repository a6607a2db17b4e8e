/*
 * Supplies DirectPaymentRepositoryImpl objects to Dagger from a Configuration provider and a
 * DirectPaymentApiService provider. Construction and create only store the providers. Each get()
 * asks both for values, configuration first, and hands them to the static helper that runs the
 * constructor.
 */
package fr.ixvator.repositories.p2directpayment;

import dagger.internal.Factory;

import fr.ixvator.common.configurations.Configuration;

import javax.inject.Provider;

public final class DirectPaymentRepositoryImpl_Factory implements Factory<DirectPaymentRepositoryImpl> {
  private final Provider<Configuration> configurationProvider;

  private final Provider<DirectPaymentApiService> apiServiceProvider;

  public DirectPaymentRepositoryImpl_Factory(Provider<Configuration> configurationProvider,
      Provider<DirectPaymentApiService> apiServiceProvider) {
    this.configurationProvider = configurationProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DirectPaymentRepositoryImpl get() {
    return newDirectPaymentRepositoryImpl(configurationProvider.get(), apiServiceProvider.get());
  }

  /**
   * Equivalent to the public constructor; neither checks its arguments, so a null provider fails
   * only when get() calls it.
   */
  public static DirectPaymentRepositoryImpl_Factory create(
      Provider<Configuration> configurationProvider,
      Provider<DirectPaymentApiService> apiServiceProvider) {
    return new DirectPaymentRepositoryImpl_Factory(configurationProvider, apiServiceProvider);
  }

  public static DirectPaymentRepositoryImpl newDirectPaymentRepositoryImpl(
      Configuration configuration, DirectPaymentApiService apiService) {
    return new DirectPaymentRepositoryImpl(configuration, apiService);
  }
}
