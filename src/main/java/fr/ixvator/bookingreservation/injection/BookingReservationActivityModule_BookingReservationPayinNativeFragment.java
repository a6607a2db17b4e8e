/*
 * Declares a fragment-scoped subcomponent for BookingReservationPayinNativeFragment. Unlike the
 * payin fragment's subcomponent, it lists no modules, so it sees only its parent's bindings and
 * the fragment instance passed to its Factory.
 */
package fr.ixvator.bookingreservation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.bookingreservation.payin.BookingReservationPayinNativeFragment;
import fr.ixvator.common.android.injection.scopes.FragmentScope;

@dagger.Module(subcomponents = BookingReservationActivityModule_BookingReservationPayinNativeFragment.BookingReservationPayinNativeFragmentSubcomponent.class)
abstract public class BookingReservationActivityModule_BookingReservationPayinNativeFragment {
  private BookingReservationActivityModule_BookingReservationPayinNativeFragment() {}

  /**
   * FragmentScope bindings are shared within one subcomponent, that is, within one injected
   * fragment.
   */
  @FragmentScope
  @Subcomponent
  public interface BookingReservationPayinNativeFragmentSubcomponent extends
      AndroidInjector<BookingReservationPayinNativeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingReservationPayinNativeFragment> {
    }
  }
}
