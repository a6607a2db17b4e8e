/*
 * Wraps KeyModule.provide() in a Dagger factory so the key-set entry for
 * WalletCancelRequestViewModel can be supplied, and the qualifier metadata marks the Boolean as
 * HiltViewModelMap.KeySet. Each get() returns the boxed true from provide(). create() returns the
 * single instance that InstanceHolder builds on first use.
 */
package fr.ixvator.features.ralrono.ui.cancel.request;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletCancelRequestViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletCancelRequestViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletCancelRequestViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WalletCancelRequestViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletCancelRequestViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
