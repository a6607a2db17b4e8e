/*
 * Wraps KeyModule.provide for WalletCancelSuccessViewModel in a Dagger Factory of Boolean, so the
 * component can supply the key-set entry. Both get and the static provide end in
 * KeyModule.provide, so every call yields true. The qualifier metadata ties this factory to the
 * key-set binding rather than to a plain Boolean.
 */
package fr.ixvator.features.ralrono.ui.cancel.success;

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
public final class WalletCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletCancelSuccessViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class is initialized on first access to INSTANCE, so the JVM's class-initialization
  // rules create the single stateless instance lazily and once.
  public static final class InstanceHolder {
    public static final WalletCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletCancelSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
