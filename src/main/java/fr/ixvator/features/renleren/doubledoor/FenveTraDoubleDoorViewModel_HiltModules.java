/*
 * Registers FenveTraDoubleDoorViewModel with Hilt's view-model lookup in two halves. KeyModule
 * adds the class name to the key set in the activity-retained component. BindsModule puts the view
 * model into the map, in the ViewModel component, under the same string. The two strings must stay
 * identical, since the key set and the map entry are matched by this name.
 */
package fr.ixvator.features.renleren.doubledoor;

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
    topLevelClass = FenveTraDoubleDoorViewModel.class
)
public final class FenveTraDoubleDoorViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds rather than provides: the concrete view model, built by its own factory, is exposed as
     * a plain ViewModel in the map.
     */
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.renleren.doubledoor.FenveTraDoubleDoorViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(FenveTraDoubleDoorViewModel vm);
  }
}
