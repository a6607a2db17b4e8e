/*
 * Supplies the KeySet entry for ObmeNoSettingsViewModel by forwarding to KeyModule.provide, which
 * returns true. The factory holds no state, so create returns one shared INSTANCE from
 * InstanceHolder.
 */
package fr.ixvator.features.bundlediscountsettings.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ObmeNoSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // get boxes the primitive result into a Boolean so the method matches Factory<Boolean>.
    return provide();
  }

  public static ObmeNoSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ObmeNoSettingsViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    public static final ObmeNoSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ObmeNoSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
