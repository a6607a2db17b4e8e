/*
 * Supplies GetPaymentMethodToSelectByDefaultUseCase objects through Dagger's Factory interface.
 * The use case constructor takes no arguments, so the factory has no fields, and create always
 * returns the one shared factory.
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
public final class GetPaymentMethodToSelectByDefaultUseCase_Factory implements Factory<GetPaymentMethodToSelectByDefaultUseCase> {
  @Override
  public GetPaymentMethodToSelectByDefaultUseCase get() {
    // The factory is shared, but every call builds a separate use case.
    return newInstance();
  }

  public static GetPaymentMethodToSelectByDefaultUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPaymentMethodToSelectByDefaultUseCase newInstance() {
    return new GetPaymentMethodToSelectByDefaultUseCase();
  }

  private static final class InstanceHolder {
    private static final GetPaymentMethodToSelectByDefaultUseCase_Factory INSTANCE = new GetPaymentMethodToSelectByDefaultUseCase_Factory();
  }
}
