/*
 * Registers MeldeVikSettingsActivityViewModel for name-based lookup by Hilt. In the
 * activity-retained component, KeyModule adds the fully qualified class name to the view-model key
 * set. In the view-model component, BindsModule maps the same string key to the view model. If the
 * two strings ever differ, the key set lists a name that the map cannot resolve.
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

@OriginatingElement(
    topLevelClass = MeldeVikSettingsActivityViewModel.class
)
public final class MeldeVikSettingsActivityViewModel_HiltModules {
  /**
   * A private constructor means nothing outside can instantiate this wrapper around the two
   * modules.
   */
  private MeldeVikSettingsActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSettingsActivityViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.gardalio.ui.meldevik.MeldeVikSettingsActivityViewModel")
    public abstract ViewModel binds(MeldeVikSettingsActivityViewModel vm);
  }
}
