/*
 * Dagger factory that supplies PaymentNavigator objects, building each one with its no-argument
 * constructor.
 */
package fr.ixvator.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentNavigator_Factory implements Factory<PaymentNavigator> {
  @Override
  public PaymentNavigator get() {
    // Builds a new PaymentNavigator on every call and caches nothing.
    return newInstance();
  }

  public static PaymentNavigator_Factory create() {
    // Always returns the one shared factory held by InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static PaymentNavigator newInstance() {
    return new PaymentNavigator();
  }

  public static final class InstanceHolder {
    public static final PaymentNavigator_Factory INSTANCE = new PaymentNavigator_Factory();
  }
}
