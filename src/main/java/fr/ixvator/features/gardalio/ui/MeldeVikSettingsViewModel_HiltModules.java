/*
 * Registers MeldeVikSettingsViewModel with Hilt through two entries keyed by its class.
 * BindsModule, in ViewModelComponent, maps that key to the instance typed as ViewModel. KeyModule,
 * in ActivityRetainedComponent, maps the same key to a constant true in the HiltViewModelMap key
 * set.
 */
package fr.ixvator.features.gardalio.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MeldeVikSettingsViewModel.class
)
public final class MeldeVikSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(MeldeVikSettingsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikSettingsViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MeldeVikSettingsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value never varies, so the entry serves only to list the class key.
      return true;
    }
  }
}
