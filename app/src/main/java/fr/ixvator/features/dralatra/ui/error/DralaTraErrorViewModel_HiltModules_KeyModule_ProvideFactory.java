/*
 * Exposes DralaTraErrorViewModel's key-set marker as a Factory<Boolean> that delegates to
 * KeyModule.provide and so always yields true.
 */
package fr.ixvator.features.dralatra.ui.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class DralaTraErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static DralaTraErrorViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Returns the same stateless instance every time, created lazily through InstanceHolder.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DralaTraErrorViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final DralaTraErrorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DralaTraErrorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
