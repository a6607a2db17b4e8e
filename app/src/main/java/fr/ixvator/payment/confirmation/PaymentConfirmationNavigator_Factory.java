/*
 * Dagger factory for PaymentConfirmationNavigator, which needs no dependencies: create always
 * returns one shared factory object, while get and newInstance build a new navigator on every
 * call, since nothing here caches the result.
 */
package fr.ixvator.payment.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationNavigator_Factory implements Factory<PaymentConfirmationNavigator> {
  @Override
  public PaymentConfirmationNavigator get() {
    return newInstance();
  }

  public static PaymentConfirmationNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentConfirmationNavigator newInstance() {
    return new PaymentConfirmationNavigator();
  }

  /**
   * Lazy holder idiom: the JVM creates INSTANCE once, on the first call to create, without any
   * explicit locking.
   */
  private static final class InstanceHolder {
    private static final PaymentConfirmationNavigator_Factory INSTANCE = new PaymentConfirmationNavigator_Factory();
  }
}
