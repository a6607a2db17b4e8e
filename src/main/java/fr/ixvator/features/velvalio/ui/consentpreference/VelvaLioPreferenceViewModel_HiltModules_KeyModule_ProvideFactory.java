/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean marked with the HiltViewModelMap.KeySet
 * qualifier; get, provide and the module method all lead to the constant true.
 */
package fr.ixvator.features.velvalio.ui.consentpreference;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VelvaLioPreferenceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VelvaLioPreferenceViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same stateless instance.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VelvaLioPreferenceViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built lazily, when the holder class is first accessed.
   */
  public static final class InstanceHolder {
    public static final VelvaLioPreferenceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelvaLioPreferenceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
