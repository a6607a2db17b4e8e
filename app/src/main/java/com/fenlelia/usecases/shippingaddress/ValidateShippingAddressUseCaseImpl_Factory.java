/*
 * Dagger factory that constructs a ValidateShippingAddressUseCaseImpl from a
 * ShippingAddressRepository provider, resolving the repository at each get call rather than when
 * the factory is created.
 */
package com.fenlelia.usecases.shippingaddress;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValidateShippingAddressUseCaseImpl_Factory implements Factory<ValidateShippingAddressUseCaseImpl> {
  public final Provider<ShippingAddressRepository> repositoryProvider;

  public ValidateShippingAddressUseCaseImpl_Factory(
      Provider<ShippingAddressRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateShippingAddressUseCaseImpl get() {
    return newInstance(repositoryProvider.get());
  }

  public static ValidateShippingAddressUseCaseImpl_Factory create(
      Provider<ShippingAddressRepository> repositoryProvider) {
    return new ValidateShippingAddressUseCaseImpl_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly and passes it to the constructor without checks, so a null
   * argument reaches the constructor unchanged.
   */
  public static ValidateShippingAddressUseCaseImpl newInstance(
      ShippingAddressRepository repository) {
    return new ValidateShippingAddressUseCaseImpl(repository);
  }
}
