/*
 * Registers RequestVehicleAvailabilityViewModel with Hilt's view model lookup. BindsModule, in
 * ViewModelComponent, maps the view model under its fully qualified class name. KeyModule, in
 * ActivityRetainedComponent, adds that same name to the key set.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.request;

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
    topLevelClass = RequestVehicleAvailabilityViewModel.class
)
public final class RequestVehicleAvailabilityViewModel_HiltModules {
  /**
   * The private constructor keeps the outer class from ever being created; it only groups the two
   * modules.
   */
  private RequestVehicleAvailabilityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key, the KeyModule string and the class's real package and name must all agree. A
     * mismatch would leave Hilt unable to pair the key with its binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.vehicleavailability.ui.availability.request.RequestVehicleAvailabilityViewModel")
    public abstract ViewModel binds(RequestVehicleAvailabilityViewModel vm);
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
      return "fr.ixvator.features.vehicleavailability.ui.availability.request.RequestVehicleAvailabilityViewModel";
    }
  }
}
