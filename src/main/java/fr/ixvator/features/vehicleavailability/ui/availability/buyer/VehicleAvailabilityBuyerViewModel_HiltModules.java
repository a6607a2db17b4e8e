/*
 * Registers VehicleAvailabilityBuyerViewModel with Hilt's view model lookup through two map
 * bindings keyed by the view model class. KeyModule, in ActivityRetainedComponent, adds that class
 * to the key set. BindsModule, in ViewModelComponent, maps the same key to the injected instance
 * typed as ViewModel.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.buyer;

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
    topLevelClass = VehicleAvailabilityBuyerViewModel.class
)
public final class VehicleAvailabilityBuyerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VehicleAvailabilityBuyerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; the entry exists to put the class key into the key set map.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Binds upcasts the injected view model to ViewModel with no body needed, and LazyClassKey
     * keys the entry by class name so the class is not loaded eagerly.
     */
    @Binds
    @IntoMap
    @LazyClassKey(VehicleAvailabilityBuyerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleAvailabilityBuyerViewModel vm);
  }
}
