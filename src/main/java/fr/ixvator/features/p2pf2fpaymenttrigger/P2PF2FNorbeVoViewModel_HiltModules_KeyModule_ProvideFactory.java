/*
 * Supplies the key string from P2PF2FNorbeVoViewModel_HiltModules.KeyModule.provide() under the
 * HiltViewModelMap.KeySet qualifier. A null result is rejected by
 * Preconditions.checkNotNullFromProvides. create returns one shared, stateless instance held by
 * InstanceHolder and built on first use.
 */
package fr.ixvator.features.p2pf2fpaymenttrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class P2PF2FNorbeVoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static P2PF2FNorbeVoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(P2PF2FNorbeVoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final P2PF2FNorbeVoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new P2PF2FNorbeVoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
