/*
 * Supplies PaymentConfirmationNavigator to Dagger with no dependencies. create hands out one
 * shared, stateless factory. get calls newInstance, so each request produces a new navigator
 * unless a scope elsewhere caches it.
 */
package fr.ixvator.features.paymentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PaymentConfirmationNavigator_Factory implements Factory<PaymentConfirmationNavigator> {
  @Override
  public PaymentConfirmationNavigator get() {
    // Creates a new navigator each time. The factory itself is shared, but the objects it returns
    // are not.
    return newInstance();
  }

  public static PaymentConfirmationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentConfirmationNavigator newInstance() {
    return new PaymentConfirmationNavigator();
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, on first access through create(), without explicit
   * locking.
   */
  public static final class InstanceHolder {
    public static final PaymentConfirmationNavigator_Factory INSTANCE = new PaymentConfirmationNavigator_Factory();
  }
}
