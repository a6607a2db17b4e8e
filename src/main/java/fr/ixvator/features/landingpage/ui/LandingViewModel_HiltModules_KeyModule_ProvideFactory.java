/*
 * Exposes KeyModule.provide() through Dagger's Factory interface so the LandingViewModel key-set
 * entry can be produced. It takes no dependencies, so create() shares one holder-initialized
 * instance.
 */
package fr.ixvator.features.landingpage.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "cast",
    "deprecation"
})
public final class LandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // This method delegates to the module's static method, so it always returns true.
  public static boolean provide() {
    return LandingViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final LandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
