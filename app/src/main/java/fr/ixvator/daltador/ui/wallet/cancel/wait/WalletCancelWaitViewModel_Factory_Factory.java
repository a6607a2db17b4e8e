/*
 * Supplies WalletCancelWaitViewModel.Factory objects to the injector with no dependencies: get()
 * and newInstance() each construct a new factory, while create() reuses one provider.
 */
package fr.ixvator.daltador.ui.wallet.cancel.wait;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WalletCancelWaitViewModel_Factory_Factory implements Factory<WalletCancelWaitViewModel.Factory> {
  @Override
  public WalletCancelWaitViewModel.Factory get() {
    return newInstance();
  }

  public static WalletCancelWaitViewModel_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletCancelWaitViewModel.Factory newInstance() {
    return new WalletCancelWaitViewModel.Factory();
  }

  /**
   * This holder is loaded only on the first create() call, so the single provider instance is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final WalletCancelWaitViewModel_Factory_Factory INSTANCE = new WalletCancelWaitViewModel_Factory_Factory();
  }
}
