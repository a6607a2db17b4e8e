/*
 * Supplies the boolean KeyModule entry to Dagger: get and provide both return KeyModule.provide(),
 * and create returns the one shared instance kept in InstanceHolder.
 */
package fr.ixvator.features.dralatra.ui.create.situation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValtaVoCreateProfileSituationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValtaVoCreateProfileSituationViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The factory has no state, so one holder instance, created when the holder class first loads,
    // serves every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, forwarded unchanged from the module method.
    return ValtaVoCreateProfileSituationViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ValtaVoCreateProfileSituationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValtaVoCreateProfileSituationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
