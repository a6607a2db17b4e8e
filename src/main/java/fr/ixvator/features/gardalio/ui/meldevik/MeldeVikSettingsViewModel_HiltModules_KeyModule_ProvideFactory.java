/*
 * Supplies the key-set string as a Dagger Factory: get() and provide() both return the key
 * module's string after a non-null check, and create() hands back one shared instance, which works
 * because the factory holds no state.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MeldeVikSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MeldeVikSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the @Provides method returns null, since Dagger forbids null from provider methods
    // not marked nullable.
    return Preconditions.checkNotNullFromProvides(MeldeVikSettingsViewModel_HiltModules.KeyModule.provide());
  }

  // The holder class is initialised only on first access, so INSTANCE is built lazily and only
  // once.
  public static final class InstanceHolder {
    public static final MeldeVikSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MeldeVikSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
