/*
 * Feeds the KeySet map entry for CancelPurchaseViewModel to Dagger by delegating to
 * KeyModule.provide(). The factory has no state, so create() returns one shared instance.
 */
package fr.ixvator.features.p2pf2fsellertransactioncancellation;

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
public final class CancelPurchaseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive result into Boolean, as Factory<Boolean> requires.
    return provide();
  }

  public static CancelPurchaseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CancelPurchaseViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * The JVM builds this the first time the holder class is touched, and every create() call then
     * returns it.
     */
    public static final CancelPurchaseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CancelPurchaseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
