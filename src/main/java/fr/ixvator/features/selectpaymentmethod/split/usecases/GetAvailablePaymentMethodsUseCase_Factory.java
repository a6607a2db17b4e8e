/*
 * Supplies GetAvailablePaymentMethodsUseCase objects, whose constructor takes no arguments. The
 * factory holds no state, so create() always hands out the single InstanceHolder copy, while get()
 * builds a new use case on each call.
 */
package fr.ixvator.features.selectpaymentmethod.split.usecases;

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
    "KotlinInternalInJava"
})
public final class GetAvailablePaymentMethodsUseCase_Factory implements Factory<GetAvailablePaymentMethodsUseCase> {
  @Override
  public GetAvailablePaymentMethodsUseCase get() {
    return newInstance();
  }

  public static GetAvailablePaymentMethodsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAvailablePaymentMethodsUseCase newInstance() {
    return new GetAvailablePaymentMethodsUseCase();
  }

  // The nested holder delays building the shared factory until create() first reads INSTANCE;
  // class initialization makes that build happen once.
  public static final class InstanceHolder {
    public static final GetAvailablePaymentMethodsUseCase_Factory INSTANCE = new GetAvailablePaymentMethodsUseCase_Factory();
  }
}
