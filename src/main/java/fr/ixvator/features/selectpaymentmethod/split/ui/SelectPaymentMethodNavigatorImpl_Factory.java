/*
 * Dagger factory for SelectPaymentMethodNavigatorImpl, which has no constructor dependencies.
 * Callers share one stateless factory object, and every get call returns a new navigator made by
 * newInstance.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui;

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
public final class SelectPaymentMethodNavigatorImpl_Factory implements Factory<SelectPaymentMethodNavigatorImpl> {
  @Override
  public SelectPaymentMethodNavigatorImpl get() {
    return newInstance();
  }

  public static SelectPaymentMethodNavigatorImpl_Factory create() {
    // Returns the shared holder instance, so repeated create calls never allocate another factory.
    return InstanceHolder.INSTANCE;
  }

  public static SelectPaymentMethodNavigatorImpl newInstance() {
    return new SelectPaymentMethodNavigatorImpl();
  }

  // The JVM creates INSTANCE the first time it initializes this holder, which is when create is
  // first called.
  public static final class InstanceHolder {
    public static final SelectPaymentMethodNavigatorImpl_Factory INSTANCE = new SelectPaymentMethodNavigatorImpl_Factory();
  }
}
