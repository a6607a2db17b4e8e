/*
 * Supplies the boolean KeyModule entry to Dagger: get and provide both return KeyModule.provide(),
 * and create hands out one shared instance kept in InstanceHolder.
 */
package fr.ixvator.features.dralatra.ui.create.preview;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValtaVoCreateProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValtaVoCreateProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory holds no state, so the single holder instance, created when the holder class
    // first loads, serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, mirroring the module method.
    return ValtaVoCreateProfilePreviewViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ValtaVoCreateProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValtaVoCreateProfilePreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
