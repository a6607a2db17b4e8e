/*
 * Supplies GetAvailablePaymentMethodsUseCase objects through Dagger's Factory interface. The use
 * case takes no constructor arguments, so the factory holds no state, and create returns the one
 * instance kept in InstanceHolder.
 */
package fr.ixvator.features.selectpaymentmethod.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAvailablePaymentMethodsUseCase_Factory implements Factory<GetAvailablePaymentMethodsUseCase> {
  @Override
  public GetAvailablePaymentMethodsUseCase get() {
    // A new use case is built on every call; only the factory is shared.
    return newInstance();
  }

  public static GetAvailablePaymentMethodsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAvailablePaymentMethodsUseCase newInstance() {
    return new GetAvailablePaymentMethodsUseCase();
  }

  private static final class InstanceHolder {
    private static final GetAvailablePaymentMethodsUseCase_Factory INSTANCE = new GetAvailablePaymentMethodsUseCase_Factory();
  }
}
