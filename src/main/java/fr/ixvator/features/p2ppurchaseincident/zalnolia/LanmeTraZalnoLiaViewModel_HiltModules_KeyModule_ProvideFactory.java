/*
 * Supplies Dagger with KeyModule's Boolean for the HiltViewModelMap.KeySet-qualified map. Because
 * it holds no state, one shared instance is returned by create().
 */
package fr.ixvator.features.p2ppurchaseincident.zalnolia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LanmeTraZalnoLiaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LanmeTraZalnoLiaViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Forwards to KeyModule.provide(), so get() yields the same value as that method, true in the
    // code shown.
    return LanmeTraZalnoLiaViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LanmeTraZalnoLiaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LanmeTraZalnoLiaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
