/*
 * Registers DiscoveryTopCatsViewModel with Hilt's view model lookup in two parts. KeyModule adds
 * the view model's class name to the key set in the activity-retained component. BindsModule maps
 * the same name to the view model in the view model component.
 */
package fr.ixvator.features.discoverytopcats;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = DiscoveryTopCatsViewModel.class
)
public final class DiscoveryTopCatsViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the StringKey in BindsModule exactly, since the set entry and the map entry are
      // paired by this name.
      return "fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    /**
     * Exposes the injected DiscoveryTopCatsViewModel as a ViewModel map entry under the same
     * class-name key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.discoverytopcats.DiscoveryTopCatsViewModel")
    public abstract ViewModel binds(DiscoveryTopCatsViewModel vm);
  }
}
