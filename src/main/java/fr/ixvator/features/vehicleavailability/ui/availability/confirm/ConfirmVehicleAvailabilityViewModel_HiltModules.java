/*
 * Registers ConfirmVehicleAvailabilityViewModel with Hilt's view-model lookup in two halves.
 * KeyModule adds the class to the key set in the activity-retained component. BindsModule maps the
 * same class key to the instance in the view-model component.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.confirm;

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

@OriginatingElement(topLevelClass = ConfirmVehicleAvailabilityViewModel.class)
public final class ConfirmVehicleAvailabilityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmVehicleAvailabilityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is not used; only the presence of the class key in the key set matters.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(ConfirmVehicleAvailabilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmVehicleAvailabilityViewModel vm);
  }
}
