/*
 * Registers BookingReservationPayinViewModel with Hilt's view-model lookup in two halves.
 * BindsModule puts the view model into the class-keyed ViewModel map inside ViewModelComponent.
 * KeyModule adds the same class key to the key set inside ActivityRetainedComponent.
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
    topLevelClass = BookingReservationPayinViewModel.class
)
public final class BookingReservationPayinViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BookingReservationPayinViewModel.class)
    public abstract ViewModel binds(BookingReservationPayinViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BookingReservationPayinViewModel.class)
    public static boolean provide() {
      // The value true only marks the entry; the class key is what the key set records.
      return true;
    }
  }
}
