/*
 * Creates PaymentConfirmationNavigatorIml through its no-argument constructor. Both get and
 * newInstance build a new navigator on each call, while create returns the single stateless
 * factory from InstanceHolder.
 */
package fr.ixvator.features.paymentconfirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentConfirmationNavigatorIml_Factory implements Factory<PaymentConfirmationNavigatorIml> {
  @Override
  public PaymentConfirmationNavigatorIml get() {
    return newInstance();
  }

  public static PaymentConfirmationNavigatorIml_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentConfirmationNavigatorIml newInstance() {
    return new PaymentConfirmationNavigatorIml();
  }

  /**
   * INSTANCE is built when create first touches this class, and only once.
   */
  public static final class InstanceHolder {
    public static final PaymentConfirmationNavigatorIml_Factory INSTANCE = new PaymentConfirmationNavigatorIml_Factory();
  }
}
