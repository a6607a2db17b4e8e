/*
 * Exposes KeyModule.provide() as a Dagger factory for WalletCancelConfirmationViewModel's key-set
 * entry, and the qualifier metadata ties the Boolean to HiltViewModelMap.KeySet. get() boxes the
 * constant true from provide(), and create() always hands out the one instance held in
 * InstanceHolder.
 */
package fr.ixvator.features.ralrono.ui.cancel.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletCancelConfirmationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletCancelConfirmationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletCancelConfirmationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WalletCancelConfirmationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletCancelConfirmationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
