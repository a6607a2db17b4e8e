/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, qualified by HiltViewModelMap.KeySet.
 * get and the static provide both delegate to the module method, which always yields true.
 */
package fr.ixvator.features.velvalio.ui.consentdialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class VelvaLioViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VelvaLioViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the one shared instance; the factory holds no state, so sharing it changes no
    // result.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VelvaLioViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until it is first accessed, per Java
   * class-initialization rules.
   */
  public static final class InstanceHolder {
    public static final VelvaLioViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelvaLioViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
