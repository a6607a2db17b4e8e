/*
 * Supplies the key-set entry for WarrantyPiecesViewModel. get and provide both delegate to
 * KeyModule.provide, which returns true, and create always returns one shared instance.
 */
package fr.ixvator.features.vehiclewarranty.ui.pieces;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WarrantyPiecesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WarrantyPiecesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WarrantyPiecesViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder only on the first create call, so the single instance is built
   * lazily and with thread-safe initialization.
   */
  public static final class InstanceHolder {
    public static final WarrantyPiecesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WarrantyPiecesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
