/*
 * Registers a subcomponent in a Dagger module so that a BookingReservationSummaryFragment can be
 * injected. The nested Builder extends AndroidInjector.Builder, which Dagger uses to create that
 * subcomponent with the fragment instance.
 */
package fr.ixvator.bookingreservation.dagger;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.bookingreservation.summary.BookingReservationSummaryFragment;

@dagger.Module(
    subcomponents = BookingReservationActivityModule_BookingReservationFragment.BookingReservationSummaryFragmentSubcomponent.class
)
public abstract class BookingReservationActivityModule_BookingReservationFragment {
  /**
   * The private constructor stops this abstract module from being instantiated or subclassed from
   * outside.
   */
  private BookingReservationActivityModule_BookingReservationFragment() {}

  @Subcomponent
  public interface BookingReservationSummaryFragmentSubcomponent extends AndroidInjector<BookingReservationSummaryFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingReservationSummaryFragment> {
    }
  }
}
