/*
 * Supplies a ShippingConfigUseCase built around a GetDepositShippingConfigUseCase. The constructor
 * and create store the Provider without reading it, and every get call reads it and passes the
 * result to newInstance. newInstance can also be called directly with an existing dependency.
 */
package fr.ixvator.usecases.extrashippingfields.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import fr.ixvator.usecases.getdepositshippingconfig.GetDepositShippingConfigUseCase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShippingConfigUseCase_Factory implements Factory<ShippingConfigUseCase> {
  public final Provider<GetDepositShippingConfigUseCase> depositConfigUseCaseProvider;

  public ShippingConfigUseCase_Factory(
      Provider<GetDepositShippingConfigUseCase> depositConfigUseCaseProvider) {
    this.depositConfigUseCaseProvider = depositConfigUseCaseProvider;
  }

  @Override
  public ShippingConfigUseCase get() {
    // Each call creates a new ShippingConfigUseCase, and whether the deposit config use case is
    // shared depends only on its Provider.
    return newInstance(depositConfigUseCaseProvider.get());
  }

  public static ShippingConfigUseCase_Factory create(
      Provider<GetDepositShippingConfigUseCase> depositConfigUseCaseProvider) {
    return new ShippingConfigUseCase_Factory(depositConfigUseCaseProvider);
  }

  public static ShippingConfigUseCase newInstance(GetDepositShippingConfigUseCase depositConfigUseCase) {
    return new ShippingConfigUseCase(depositConfigUseCase);
  }
}
