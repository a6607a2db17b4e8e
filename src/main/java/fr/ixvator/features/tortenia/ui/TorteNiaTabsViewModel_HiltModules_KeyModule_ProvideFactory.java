/*
 * Exposes KeyModule.provide as a Factory<Boolean> for the key-set entry of TorteNiaTabsViewModel.
 * get and the static provide both forward to the module, so every call returns true.
 */
package fr.ixvator.features.tortenia.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TorteNiaTabsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TorteNiaTabsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory holds no state, so the single InstanceHolder instance serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TorteNiaTabsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Built the first time InstanceHolder is touched, through the JVM's lazy class initialization.
     */
    public static final TorteNiaTabsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TorteNiaTabsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
