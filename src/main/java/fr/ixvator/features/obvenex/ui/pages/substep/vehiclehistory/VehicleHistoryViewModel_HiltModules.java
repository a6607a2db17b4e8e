/*
 * Registers VehicleHistoryViewModel with Hilt's view model lookup through two modules. KeyModule,
 * in the activity-retained component, adds the class to the HiltViewModelMap key set with the
 * value true. BindsModule, in the view model component, binds the view model as a ViewModel in the
 * map keyed by its class, so Hilt can look it up by class.
 */
package fr.ixvator.features.obvenex.ui.pages.substep.vehiclehistory;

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
    topLevelClass = VehicleHistoryViewModel.class
)
public final class VehicleHistoryViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VehicleHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VehicleHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleHistoryViewModel vm);
  }
}
