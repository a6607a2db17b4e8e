/*
 * Supplies the boolean KeyModule entry to Dagger: get and provide both return KeyModule.provide(),
 * and create returns the single instance held in InstanceHolder.
 */
package fr.ixvator.features.dralatra.ui.create.project;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ValtaVoCreateProfileProjectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ValtaVoCreateProfileProjectViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // With no state in the factory, one holder instance, created when the holder class first
    // loads, serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Always true, forwarded from the module method.
    return ValtaVoCreateProfileProjectViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ValtaVoCreateProfileProjectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValtaVoCreateProfileProjectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
