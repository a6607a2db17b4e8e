/*
 * Supplies the Boolean for DaltaDorViewModel's key set entry. get() boxes the result of the static
 * provide(), which forwards to KeyModule.provide() and therefore returns true. create() returns
 * one shared instance, since the factory holds no state.
 */
package fr.ixvator.features.daltador.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the key set entry for DaltaDorViewModel; the qualifier ties it to
 * HiltViewModelMap.KeySet rather than the view model map itself.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaltaDorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DaltaDorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DaltaDorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Created on first access to InstanceHolder, so the instance only comes into being once
     * create() is first called.
     */
    public static final DaltaDorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DaltaDorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
