/*
 * Provides the MeldeVikSettingsActivityViewModel key string as a Factory. get calls the static
 * provide, which forwards KeyModule.provide() through a non-null check that throws if null comes
 * back. create returns the one shared instance, which the nested holder initializes lazily.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MeldeVikSettingsActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeldeVikSettingsActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MeldeVikSettingsActivityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MeldeVikSettingsActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikSettingsActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
