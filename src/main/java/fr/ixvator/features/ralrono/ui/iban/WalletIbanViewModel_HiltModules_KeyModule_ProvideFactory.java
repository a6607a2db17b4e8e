/*
 * Supplies the Boolean key-set entry for WalletIbanViewModel through one shared factory object.
 * get() and the static provide() both defer to KeyModule.provide(), so the result is always true.
 */
package fr.ixvator.features.ralrono.ui.iban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletIbanViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletIbanViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletIbanViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder delays creating the shared instance until create() first reads it; the
  // factory has no state, so a single instance serves every caller.
  public static final class InstanceHolder {
    public static final WalletIbanViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletIbanViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
