/*
 * Exposes KeyModule's provide binding as a Factory of Boolean. create returns one shared instance
 * held by InstanceHolder, and both get and the static provide forward to KeyModule.provide, so
 * every call yields true.
 */
package fr.ixvator.features.daltavel.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class DaltaVelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive true to Boolean to satisfy the Factory type.
    return provide();
  }

  public static DaltaVelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DaltaVelViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DaltaVelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DaltaVelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
