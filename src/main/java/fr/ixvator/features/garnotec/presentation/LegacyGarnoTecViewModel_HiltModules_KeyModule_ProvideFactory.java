/*
 * Dagger Factory that exposes KeyModule's Boolean key-set entry under the HiltViewModelMap.KeySet
 * qualifier.
 */
package fr.ixvator.features.garnotec.presentation;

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
public final class LegacyGarnoTecViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LegacyGarnoTecViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns a single shared instance held by InstanceHolder, since this factory keeps no state.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to KeyModule.provide, so get always yields true.
    return LegacyGarnoTecViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first loaded, which happens on the first call to create.
     */
    public static final LegacyGarnoTecViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LegacyGarnoTecViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
