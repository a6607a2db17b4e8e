/*
 * Supplies the Boolean entry for LanmeTraCreationViewModel in the view model key set. It delegates
 * to KeyModule.provide, which returns true. The factory has no state, so create returns one lazily
 * created instance, and get boxes the primitive result.
 */
package fr.ixvator.features.p2ppurchasecreation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The KeySet qualifier recorded here keeps this Boolean apart from any other Boolean binding.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LanmeTraCreationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanmeTraCreationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanmeTraCreationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LanmeTraCreationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanmeTraCreationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
