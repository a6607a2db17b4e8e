/*
 * Hooks BookingReservationViewModel into Hilt's view-model lookup. BindsModule binds it into the
 * class-keyed ViewModel map in ViewModelComponent. KeyModule adds its class to the key set in
 * ActivityRetainedComponent.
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
    topLevelClass = BookingReservationViewModel.class
)
public final class BookingReservationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BookingReservationViewModel.class)
    public abstract ViewModel binds(BookingReservationViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BookingReservationViewModel.class)
    public static boolean provide() {
      // The value true only marks the entry; the class key is what the key set uses.
      return true;
    }
  }
}
