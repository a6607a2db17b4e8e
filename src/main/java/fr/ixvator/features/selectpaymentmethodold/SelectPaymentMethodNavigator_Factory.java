/*
 * Lets Dagger create SelectPaymentMethodNavigator through its no-argument constructor. Every call
 * to create returns the same shared factory, because it holds no state. Every get yields a
 * separate navigator, since nothing is scoped or cached.
 */
package fr.ixvator.features.selectpaymentmethodold;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectPaymentMethodNavigator_Factory implements Factory<SelectPaymentMethodNavigator> {
  @Override
  public SelectPaymentMethodNavigator get() {
    return newInstance();
  }

  public static SelectPaymentMethodNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectPaymentMethodNavigator newInstance() {
    return new SelectPaymentMethodNavigator();
  }

  /**
   * Keeping INSTANCE in its own class defers building the factory until create needs it.
   */
  public static final class InstanceHolder {
    public static final SelectPaymentMethodNavigator_Factory INSTANCE = new SelectPaymentMethodNavigator_Factory();
  }
}
