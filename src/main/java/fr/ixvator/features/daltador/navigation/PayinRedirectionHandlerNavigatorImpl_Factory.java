/*
 * Dagger factory for PayinRedirectionHandlerNavigatorImpl with no scope, so every get() builds a
 * fresh navigator through its no-argument constructor.
 */
package fr.ixvator.features.daltador.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PayinRedirectionHandlerNavigatorImpl_Factory implements Factory<PayinRedirectionHandlerNavigatorImpl> {
  @Override
  public PayinRedirectionHandlerNavigatorImpl get() {
    return newInstance();
  }

  /**
   * Hands out the one factory from InstanceHolder; the factory keeps no state, so sharing it
   * changes nothing.
   */
  public static PayinRedirectionHandlerNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Lets callers build the navigator directly, without a factory object.
   */
  public static PayinRedirectionHandlerNavigatorImpl newInstance() {
    return new PayinRedirectionHandlerNavigatorImpl();
  }

  public static final class InstanceHolder {
    public static final PayinRedirectionHandlerNavigatorImpl_Factory INSTANCE = new PayinRedirectionHandlerNavigatorImpl_Factory();
  }
}
