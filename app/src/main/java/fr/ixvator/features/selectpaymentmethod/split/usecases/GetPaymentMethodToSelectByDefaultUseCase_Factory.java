/*
 * Supplies GetPaymentMethodToSelectByDefaultUseCase objects, whose constructor takes no arguments.
 * The factory holds no state, so create() always returns the one instance kept in InstanceHolder,
 * while get() still builds a new use case on each call.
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
public final class GetPaymentMethodToSelectByDefaultUseCase_Factory implements Factory<GetPaymentMethodToSelectByDefaultUseCase> {
  @Override
  public GetPaymentMethodToSelectByDefaultUseCase get() {
    return newInstance();
  }

  public static GetPaymentMethodToSelectByDefaultUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetPaymentMethodToSelectByDefaultUseCase newInstance() {
    return new GetPaymentMethodToSelectByDefaultUseCase();
  }

  // The nested holder delays building the shared factory until create() first reads INSTANCE;
  // class initialization makes that build happen once.
  public static final class InstanceHolder {
    public static final GetPaymentMethodToSelectByDefaultUseCase_Factory INSTANCE = new GetPaymentMethodToSelectByDefaultUseCase_Factory();
  }
}
