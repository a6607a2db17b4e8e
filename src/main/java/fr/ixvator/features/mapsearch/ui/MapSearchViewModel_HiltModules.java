/*
 * Registers MapSearchViewModel with Hilt's view model lookup through two modules. KeyModule, in
 * the activity-retained component, adds the class to the key set map, marking it as a Hilt view
 * model. BindsModule, in the view model component, maps the same class key to the
 * MapSearchViewModel instance, typed as ViewModel.
 */
package fr.ixvator.features.mapsearch.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = MapSearchViewModel.class
)
public final class MapSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(MapSearchViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The entry's value is the constant true; what the key set records is the class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Uses the same MapSearchViewModel class key as KeyModule, so the key set entry and this
     * binding name the same view model.
     */
    @Binds
    @IntoMap
    @LazyClassKey(MapSearchViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MapSearchViewModel vm);
  }
}
