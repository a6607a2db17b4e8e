/*
 * Declares a fragment-scoped subcomponent that injects a BookingReservationPayinFragment and draws
 * extra bindings from BookingReservationPayinFragmentModule. The subcomponents attribute attaches
 * it to the enclosing graph, and the nested Factory takes the fragment instance to build it.
 */
package fr.ixvator.bookingreservation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.bookingreservation.payin.BookingReservationPayinFragment;
import fr.ixvator.common.android.injection.scopes.FragmentScope;

@dagger.Module(subcomponents = BookingReservationActivityModule_BookingReservationPayinFragment.BookingReservationPayinFragmentSubcomponent.class)
abstract public class BookingReservationActivityModule_BookingReservationPayinFragment {
  /**
   * The private constructor means the class is never instantiated and only carries annotations.
   */
  private BookingReservationActivityModule_BookingReservationPayinFragment() {}

  @FragmentScope
  @Subcomponent(modules = BookingReservationPayinFragmentModule.class)
  public interface BookingReservationPayinFragmentSubcomponent extends
      AndroidInjector<BookingReservationPayinFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingReservationPayinFragment> {
    }
  }
}
