/*
 * Supplies the injector with WalletCancelRequestViewModel.Factory objects: get() builds a new
 * factory on every call, while create() always returns the same shared provider.
 */
package fr.ixvator.daltador.ui.wallet.cancel.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WalletCancelRequestViewModel_Factory_Factory implements Factory<WalletCancelRequestViewModel.Factory> {
  @Override
  public WalletCancelRequestViewModel.Factory get() {
    return newInstance();
  }

  public static WalletCancelRequestViewModel_Factory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletCancelRequestViewModel.Factory newInstance() {
    return new WalletCancelRequestViewModel.Factory();
  }

  /**
   * The holder class is loaded only when create() first reads it, so the shared provider is built
   * lazily, and JVM class initialization builds it only once.
   */
  private static final class InstanceHolder {
    private static final WalletCancelRequestViewModel_Factory_Factory INSTANCE = new WalletCancelRequestViewModel_Factory_Factory();
  }
}
