/*
 * Lets Dagger obtain WalletFormNavigator via Factory. create hands out one lazily built shared
 * factory, and every get or newInstance call constructs a separate navigator with no arguments.
 */
package fr.ixvator.features.ralrono;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletFormNavigator_Factory implements Factory<WalletFormNavigator> {
  @Override
  public WalletFormNavigator get() {
    return newInstance();
  }

  public static WalletFormNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletFormNavigator newInstance() {
    return new WalletFormNavigator();
  }

  private static final class InstanceHolder {
    private static final WalletFormNavigator_Factory INSTANCE = new WalletFormNavigator_Factory();
  }
}
