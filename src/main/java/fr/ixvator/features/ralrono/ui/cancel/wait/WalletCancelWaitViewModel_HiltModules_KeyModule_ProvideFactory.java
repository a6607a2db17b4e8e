/*
 * Wraps KeyModule.provide for WalletCancelWaitViewModel in a Dagger Factory of Boolean, so the
 * component can supply the key-set entry; get boxes the true that provide returns. Because the
 * factory has no fields, create hands out one shared instance from InstanceHolder.
 */
package fr.ixvator.features.ralrono.ui.cancel.wait;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalletCancelWaitViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletCancelWaitViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletCancelWaitViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WalletCancelWaitViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletCancelWaitViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
