/*
 * Hands WalletFormNavigatorImpl to Dagger through one shared factory from create(). Its get()
 * calls newInstance(), so every request builds a new navigator.
 */
package fr.ixvator.features.ralrono.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletFormNavigatorImpl_Factory implements Factory<WalletFormNavigatorImpl> {
  @Override
  public WalletFormNavigatorImpl get() {
    return newInstance();
  }

  public static WalletFormNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletFormNavigatorImpl newInstance() {
    return new WalletFormNavigatorImpl();
  }

  /**
   * INSTANCE is created only when this holder class is first initialized, which the JVM does once
   * and thread-safely.
   */
  public static final class InstanceHolder {
    public static final WalletFormNavigatorImpl_Factory INSTANCE = new WalletFormNavigatorImpl_Factory();
  }
}
