/*
 * Registers ConfirmVehicleUnavailabilityViewModel with Hilt's view-model lookup in two halves.
 * KeyModule puts the class into the key set in the activity-retained component. BindsModule maps
 * the same class key to the instance in the view-model component.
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
import dagger.multibindings.LazyClassKey;

@OriginatingElement(topLevelClass = ConfirmVehicleUnavailabilityViewModel.class)
public final class ConfirmVehicleUnavailabilityViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(ConfirmVehicleUnavailabilityViewModel.class)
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
    @LazyClassKey(ConfirmVehicleUnavailabilityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ConfirmVehicleUnavailabilityViewModel vm);
  }
}
