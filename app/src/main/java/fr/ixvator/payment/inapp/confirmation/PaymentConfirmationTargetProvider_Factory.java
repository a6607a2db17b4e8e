/*
 * Supplies PaymentConfirmationTargetProvider instances to Dagger through a stateless factory. Both
 * get and newInstance call the no-argument constructor, so every request yields a new object and
 * nothing is cached here.
 */
package fr.ixvator.payment.inapp.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationTargetProvider_Factory implements Factory<PaymentConfirmationTargetProvider> {
  @Override
  public PaymentConfirmationTargetProvider get() {
    return newInstance();
  }

  public static PaymentConfirmationTargetProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentConfirmationTargetProvider newInstance() {
    return new PaymentConfirmationTargetProvider();
  }

  /**
   * Holds the one shared factory; the JVM creates it lazily, the first time create reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final PaymentConfirmationTargetProvider_Factory INSTANCE = new PaymentConfirmationTargetProvider_Factory();
  }
}
