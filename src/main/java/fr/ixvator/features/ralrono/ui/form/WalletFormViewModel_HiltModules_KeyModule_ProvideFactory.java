/*
 * Supplies the WalletFormViewModel key-set entry as a Dagger Factory of Boolean. Both get and the
 * static provide defer to KeyModule.provide, so they always return true. Because the factory keeps
 * no state, create returns the single InstanceHolder instance, which is built when the holder
 * class first loads.
 */
package fr.ixvator.features.ralrono.ui.form;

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
public final class WalletFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletFormViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final WalletFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
