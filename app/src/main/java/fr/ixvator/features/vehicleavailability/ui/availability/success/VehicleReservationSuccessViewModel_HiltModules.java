/*
 * Registers VehicleReservationSuccessViewModel with Hilt's view model lookup in two halves.
 * KeyModule sits in the activity-retained component and puts a true entry, keyed by the class,
 * into the HiltViewModelMap.KeySet map. BindsModule sits in the view model component and maps the
 * same class key to the injected view model as a ViewModel. Both halves use the same LazyClassKey,
 * so they stay matched.
 */
package fr.ixvator.features.vehicleavailability.ui.availability.success;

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
    topLevelClass = VehicleReservationSuccessViewModel.class
)
public final class VehicleReservationSuccessViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(VehicleReservationSuccessViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; presence of the class key in the set is what counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(VehicleReservationSuccessViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(VehicleReservationSuccessViewModel vm);
  }
}
