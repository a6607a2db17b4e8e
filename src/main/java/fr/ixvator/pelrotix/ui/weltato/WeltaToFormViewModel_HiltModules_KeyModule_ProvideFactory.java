/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean qualified with HiltViewModelMap.KeySet.
 * get boxes the result of the static provide, which forwards to KeyModule.provide and so always
 * returns true.
 */
package fr.ixvator.pelrotix.ui.weltato;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * GENERATED CODE
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WeltaToFormViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeltaToFormViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeltaToFormViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * One stateless instance serves all callers, and the holder class delays creating it until
   * create is first called.
   */
  public static final class InstanceHolder {
    public static final WeltaToFormViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeltaToFormViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
