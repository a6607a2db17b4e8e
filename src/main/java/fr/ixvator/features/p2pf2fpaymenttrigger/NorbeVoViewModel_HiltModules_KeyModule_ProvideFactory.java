/*
 * Wraps KeyModule.provide() as a Dagger Factory<Boolean> under the HiltViewModelMap.KeySet
 * qualifier, so the key-set entry for NorbeVoViewModel can be requested like any other binding. It
 * holds no state, and create() returns one lazily built shared instance.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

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
    "KotlinInternalInJava",
    "cast"
})
public final class NorbeVoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result of provide() into a Boolean.
    return provide();
  }

  public static NorbeVoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NorbeVoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final NorbeVoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NorbeVoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
