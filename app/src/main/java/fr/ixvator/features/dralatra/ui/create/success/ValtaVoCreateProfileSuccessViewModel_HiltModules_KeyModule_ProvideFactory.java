/*
 * Hands KeyModule's marker to Dagger as a Factory<Boolean>. Both get and the static provide
 * delegate to KeyModule.provide, so the value is always true.
 */
package fr.ixvator.features.dralatra.ui.create.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class ValtaVoCreateProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValtaVoCreateProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // There are no dependencies to hold, so one shared instance serves every caller; Java
    // initialises InstanceHolder, and with it the instance, on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ValtaVoCreateProfileSuccessViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder class so the single instance is created only when create is first called.
   */
  public static final class InstanceHolder {
    public static final ValtaVoCreateProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValtaVoCreateProfileSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
