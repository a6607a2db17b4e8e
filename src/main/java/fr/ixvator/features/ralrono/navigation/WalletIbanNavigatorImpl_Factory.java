/*
 * Gives Dagger a single reusable factory for WalletIbanNavigatorImpl. The factory holds no state,
 * and each get() delegates to newInstance() to construct a new navigator.
 */
package fr.ixvator.features.ralrono.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletIbanNavigatorImpl_Factory implements Factory<WalletIbanNavigatorImpl> {
  @Override
  public WalletIbanNavigatorImpl get() {
    return newInstance();
  }

  public static WalletIbanNavigatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletIbanNavigatorImpl newInstance() {
    return new WalletIbanNavigatorImpl();
  }

  /**
   * Loading this nested class on the first create() call builds the lone factory; the JVM
   * guarantees that happens only once.
   */
  public static final class InstanceHolder {
    public static final WalletIbanNavigatorImpl_Factory INSTANCE = new WalletIbanNavigatorImpl_Factory();
  }
}
