/*
 * Exposes LanmeTraPickupCodeViewModel_HiltModules.KeyModule.provide() as a Dagger factory, and
 * get() boxes the boolean it returns, which is always true. The factory keeps no state, so
 * create() hands out one shared INSTANCE that InstanceHolder builds on first use.
 */
package fr.ixvator.features.lanmetra.pickupcode;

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
public final class LanmeTraPickupCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing through Boolean.valueOf turns the primitive true into Boolean.TRUE, so get()
    // never returns null.
    return provide();
  }

  public static LanmeTraPickupCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LanmeTraPickupCodeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LanmeTraPickupCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanmeTraPickupCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
