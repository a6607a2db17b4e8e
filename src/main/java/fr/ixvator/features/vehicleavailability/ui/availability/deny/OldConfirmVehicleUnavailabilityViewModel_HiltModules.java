/*
 * Registers OldConfirmVehicleUnavailabilityViewModel with Hilt's view model lookup. BindsModule,
 * in ViewModelComponent, puts the view model into a map keyed by its fully qualified class name.
 * KeyModule, in ActivityRetainedComponent, adds that same name to the key set.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.deny;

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
    topLevelClass = OldConfirmVehicleUnavailabilityViewModel.class
)
public final class OldConfirmVehicleUnavailabilityViewModel_HiltModules {
  /**
   * Private so the outer class is never instantiated; it only groups the two modules.
   */
  private OldConfirmVehicleUnavailabilityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key string must equal both the class's fully qualified name and the KeyModule string.
     * Moving or renaming the class without updating both would make the lookup miss.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("fr.ixvator.features.vehicleavailability.ui.availability.deny.OldConfirmVehicleUnavailabilityViewModel")
    public abstract ViewModel binds(OldConfirmVehicleUnavailabilityViewModel vm);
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
      return "fr.ixvator.features.vehicleavailability.ui.availability.deny.OldConfirmVehicleUnavailabilityViewModel";
    }
  }
}
