/*
 * Exposes KeyModule.provide() as a Dagger factory qualified by HiltViewModelMap.KeySet. get() and
 * the static provide() both delegate to it, so every call returns true.
 */
package fr.ixvator.ixbevel.iban;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class IxbeVelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static IxbeVelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return IxbeVelViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays creating the single shared factory until create() first reads INSTANCE.
   */
  public static final class InstanceHolder {
    public static final IxbeVelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new IxbeVelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
