/*
 * Exposes KeyModule.provide() to Dagger as a Factory<String>. get() and the static provide() both
 * return the key-set name, and checkNotNullFromProvides fails if the module method returns null.
 * The factory is stateless, so create() hands out one shared instance held in InstanceHolder,
 * built when that nested class is first loaded.
 */
package fr.ixvator.features.cyrenex.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CyreNexViewModelCompose_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CyreNexViewModelCompose_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CyreNexViewModelCompose_HiltModules.KeyModule.provide());
  }

  public static final class InstanceHolder {
    public static final CyreNexViewModelCompose_HiltModules_KeyModule_ProvideFactory INSTANCE = new CyreNexViewModelCompose_HiltModules_KeyModule_ProvideFactory();
  }
}
