/*
 * Registers BookingReservationSummaryViewModel for Hilt view model lookup. BindsModule binds the
 * view model into the ViewModelComponent map under its fully qualified name, and KeyModule adds
 * that name to the key set in ActivityRetainedComponent. Both literals must keep exactly the same
 * text, or this view model's map entry and its key would fall out of step.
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
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
    topLevelClass = BookingReservationSummaryViewModel.class
)
public final class BookingReservationSummaryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("fr.ixvator.bookingreservation.ui.BookingReservationSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(BookingReservationSummaryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "fr.ixvator.bookingreservation.ui.BookingReservationSummaryViewModel";
    }
  }
}
