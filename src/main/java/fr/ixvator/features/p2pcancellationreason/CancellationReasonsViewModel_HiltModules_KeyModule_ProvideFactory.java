/*
 * Supplies the boolean from KeyModule.provide as a factory: get and the static provide both
 * delegate there, and create returns one shared instance held by InstanceHolder.
 */
package fr.ixvator.features.p2pcancellationreason;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CancellationReasonsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CancellationReasonsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancellationReasonsViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder creates the instance only when create first touches it, relying on Java
  // class initialization to run that creation once.
  public static final class InstanceHolder {
    public static final CancellationReasonsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancellationReasonsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
