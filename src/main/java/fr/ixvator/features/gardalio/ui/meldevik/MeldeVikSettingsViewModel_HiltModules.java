/*
 * Registers MeldeVikSettingsViewModel with Hilt in two halves that share one string key. The key
 * module adds the class's fully qualified name to the view model key set in the activity-retained
 * component. The binds module puts the view model into the ViewModel map under that same name in
 * the view model component.
 */
package fr.ixvator.features.gardalio.ui.meldevik;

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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

/**
 * Ties these modules to MeldeVikSettingsViewModel so Hilt regenerates them together.
 */
@OriginatingElement(
    topLevelClass = MeldeVikSettingsViewModel.class
)
public final class MeldeVikSettingsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey below and the class's real name, or Hilt cannot pair the key
      // with the map entry.
      return "fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSettingsViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MeldeVikSettingsViewModel vm);
  }
}
