/*
 * Dagger factory for WalletIbanNavigator, which takes no dependencies. The factory itself is one
 * shared instance, and get returns a new navigator each time.
 */
package fr.ixvator.navigation.daltador;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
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

  // The nested holder class defers creation of INSTANCE until create first reads it.
  private static final class InstanceHolder {
    private static final WalletIbanNavigator_Factory INSTANCE = new WalletIbanNavigator_Factory();
  }
}
