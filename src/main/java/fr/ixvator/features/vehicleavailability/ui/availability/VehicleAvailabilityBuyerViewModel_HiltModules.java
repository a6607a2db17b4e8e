/*
 * Registers the buyer ViewModel with Hilt in two parts that share one key, the ViewModel's fully
 * qualified class name. KeyModule adds that name to a string set in the activity-retained
 * component, and BindsModule maps the same name to the ViewModel in the ViewModel component. Both
 * strings must match exactly for the ViewModel to be found.
 */
package fr.ixvator.features.vehicleavailability.ui.availability;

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
    topLevelClass = VehicleAvailabilityBuyerViewModel.class
)
public final class VehicleAvailabilityBuyerViewModel_HiltModules {
  private VehicleAvailabilityBuyerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey below and the class's real qualified name; renaming or moving the
      // class requires updating both.
      return "fr.ixvator.features.vehicleavailability.ui.availability.VehicleAvailabilityBuyerViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("fr.ixvator.features.vehicleavailability.ui.availability.VehicleAvailabilityBuyerViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleAvailabilityBuyerViewModel vm);
  }
}
