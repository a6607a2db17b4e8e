/*
 * Supplies PaymentNavigatorImpl objects for dependency injection. get and newInstance both call
 * the no-argument constructor, so each get call returns a new navigator, while create always
 * returns the one shared factory kept in InstanceHolder.
 */
package fr.ixvator.payment;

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
    "cast",
    "deprecation"
})
public final class PaymentNavigatorImpl_Factory implements Factory<PaymentNavigatorImpl> {
  @Override
  public PaymentNavigatorImpl get() {
    return newInstance();
  }

  public static PaymentNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentNavigatorImpl newInstance() {
    return new PaymentNavigatorImpl();
  }

  // The holder class defers building the shared factory until create first reads INSTANCE.
  public static final class InstanceHolder {
    public static final PaymentNavigatorImpl_Factory INSTANCE = new PaymentNavigatorImpl_Factory();
  }
}
