/*
 * Registers a subcomponent in a Dagger module so that a BookingReservationPayinFragment can be
 * injected. The nested Builder extends AndroidInjector.Builder and creates the subcomponent for a
 * given fragment instance.
 */
package fr.ixvator.bookingreservation.dagger;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.bookingreservation.payin.BookingReservationPayinFragment;

@dagger.Module(
    subcomponents = BookingReservationActivityModule_BookingReservationPayoutFragment.BookingReservationPayinFragmentSubcomponent.class
)
public abstract class BookingReservationActivityModule_BookingReservationPayoutFragment {
  /**
   * The private constructor blocks instantiation and outside subclassing of this abstract module.
   */
  private BookingReservationActivityModule_BookingReservationPayoutFragment() {}

  @Subcomponent
  public interface BookingReservationPayinFragmentSubcomponent extends AndroidInjector<BookingReservationPayinFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingReservationPayinFragment> {
    }
  }
}
