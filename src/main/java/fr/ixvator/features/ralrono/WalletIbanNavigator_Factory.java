/*
 * Gives Dagger WalletIbanNavigator instances through Factory. The shared factory from create comes
 * from the InstanceHolder idiom, and each get or newInstance returns a fresh navigator with no
 * arguments.
 */
package fr.ixvator.features.ralrono;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletIbanNavigator_Factory implements Factory<WalletIbanNavigator> {
  @Override
  public WalletIbanNavigator get() {
    return newInstance();
  }

  public static WalletIbanNavigator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletIbanNavigator newInstance() {
    return new WalletIbanNavigator();
  }

  private static final class InstanceHolder {
    private static final WalletIbanNavigator_Factory INSTANCE = new WalletIbanNavigator_Factory();
  }
}
