/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier. The factory holds no state, so create hands out one shared instance kept in
 * InstanceHolder, built by class initialization on first access. get() and provide both delegate
 * to the module, which always returns true.
 */
package fr.ixvator.features.proorders.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ProOrdersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ProOrdersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ProOrdersViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ProOrdersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ProOrdersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
