/*
 * Supplies Dagger with GetAvailablePaymentMethodsUseCase objects that need no dependencies. get
 * goes through newInstance, which calls the no-argument constructor, so every get returns a new
 * use case while create always hands back one shared factory.
 */
package fr.ixvator.features.selectpaymentmethodold.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GetAvailablePaymentMethodsUseCase_Factory implements Factory<GetAvailablePaymentMethodsUseCase> {
  @Override
  public GetAvailablePaymentMethodsUseCase get() {
    return newInstance();
  }

  // The shared factory is built once, the first time InstanceHolder is touched, through JVM class
  // initialization, so no locking is needed here.
  public static GetAvailablePaymentMethodsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAvailablePaymentMethodsUseCase newInstance() {
    return new GetAvailablePaymentMethodsUseCase();
  }

  public static final class InstanceHolder {
    public static final GetAvailablePaymentMethodsUseCase_Factory INSTANCE = new GetAvailablePaymentMethodsUseCase_Factory();
  }
}
