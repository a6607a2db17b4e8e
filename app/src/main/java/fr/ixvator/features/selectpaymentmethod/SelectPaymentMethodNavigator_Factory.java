/*
 * Creates SelectPaymentMethodNavigator objects for Dagger. Because the navigator needs no
 * dependencies, one stateless factory is shared through create(), yet each get() returns a new
 * navigator.
 */
package fr.ixvator.features.selectpaymentmethod;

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

  // INSTANCE is built the first time create() touches this holder class, and the JVM initializes a
  // class once, so every caller receives the same factory.
  private static final class InstanceHolder {
    private static final SelectPaymentMethodNavigator_Factory INSTANCE = new SelectPaymentMethodNavigator_Factory();
  }
}
