/*
 * Registers VehicleP2PPageViewModel with Hilt's view model lookup in two parts. KeyModule,
 * installed in the activity-retained component, adds the class to the key set. BindsModule,
 * installed in the view model component, binds the concrete view model into the map of ViewModel
 * instances. Both use the same class key, so lookups in the set and the map line up.
 */
package fr.ixvator.features.obvenex.ui.pages.vehiclep2p;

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
    topLevelClass = VehicleP2PPageViewModel.class
)
public final class VehicleP2PPageViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VehicleP2PPageViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VehicleP2PPageViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleP2PPageViewModel vm);
  }
}
