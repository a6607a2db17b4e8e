/*
 * Supplies WalletCancelRequestNavigatorImpl instances to Dagger through a stateless factory.
 * create() always returns one shared factory, while each get() call goes through newInstance() and
 * builds a new navigator.
 */
package fr.ixvator.features.ralrono.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletCancelRequestNavigatorImpl_Factory implements Factory<WalletCancelRequestNavigatorImpl> {
  @Override
  public WalletCancelRequestNavigatorImpl get() {
    return newInstance();
  }

  public static WalletCancelRequestNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletCancelRequestNavigatorImpl newInstance() {
    return new WalletCancelRequestNavigatorImpl();
  }

  /**
   * The holder delays building the shared factory until create() first reads INSTANCE, relying on
   * the JVM's lazy, thread-safe class initialization.
   */
  public static final class InstanceHolder {
    public static final WalletCancelRequestNavigatorImpl_Factory INSTANCE = new WalletCancelRequestNavigatorImpl_Factory();
  }
}
