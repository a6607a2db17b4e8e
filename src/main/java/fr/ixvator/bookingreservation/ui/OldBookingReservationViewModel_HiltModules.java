/*
 * Registers OldBookingReservationViewModel with Hilt's view model support through two modules that
 * use the same class key. KeyModule, installed in the activity-retained component, adds the class
 * to the key set. BindsModule, installed in the view model component, maps the class to the
 * concrete instance typed as ViewModel.
 */
package fr.ixvator.bookingreservation.ui;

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
    topLevelClass = OldBookingReservationViewModel.class
)
public final class OldBookingReservationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @LazyClassKey(OldBookingReservationViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a marker; what counts is its presence under the class key.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @LazyClassKey(OldBookingReservationViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OldBookingReservationViewModel vm);
  }
}
