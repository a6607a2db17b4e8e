/*
 * Registers a subcomponent in a Dagger module so that a BookingReservationInsuranceFragment can be
 * injected. The nested Builder extends AndroidInjector.Builder and is how Dagger creates the
 * subcomponent, seeded with that fragment.
 */
package fr.ixvator.bookingreservation.dagger;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.bookingreservation.insurance.BookingReservationInsuranceFragment;

@dagger.Module(
    subcomponents = BookingReservationActivityModule_BookingReservationInsuranceFragment.BookingReservationInsuranceFragmentSubcomponent.class
)
public abstract class BookingReservationActivityModule_BookingReservationInsuranceFragment {
  /**
   * The private constructor keeps the abstract module from being instantiated or extended
   * elsewhere.
   */
  private BookingReservationActivityModule_BookingReservationInsuranceFragment() {}

  @Subcomponent
  public interface BookingReservationInsuranceFragmentSubcomponent extends AndroidInjector<BookingReservationInsuranceFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BookingReservationInsuranceFragment> {
    }
  }
}
