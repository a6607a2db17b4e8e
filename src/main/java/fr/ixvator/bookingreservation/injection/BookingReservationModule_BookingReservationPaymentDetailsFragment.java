/*
 * Declares a Dagger module whose subcomponents attribute registers the FragmentScope subcomponent
 * for BookingReservationPaymentDetailsFragment. Installing the module makes the nested Factory
 * available to the parent component, which uses it to build an AndroidInjector that injects that
 * fragment's members.
 */
package fr.ixvator.bookingreservation.injection;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import fr.ixvator.bookingreservation.paymentdetails.BookingReservationPaymentDetailsFragment;
import fr.ixvator.common.android.injection.scopes.FragmentScope;

/**
 * This module adds the dependency injection information for the {@link
 * BookingReservationPaymentDetailsFragment} fragment
 */
@dagger.Module(subcomponents = BookingReservationModule_BookingReservationPaymentDetailsFragment.BookingReservationPaymentDetailsFragmentSubcomponent.class)
public abstract class BookingReservationModule_BookingReservationPaymentDetailsFragment {

    /**
     * The private constructor means the module is only read by Dagger and never instantiated.
     */
    private BookingReservationModule_BookingReservationPaymentDetailsFragment() {
    }

    @Subcomponent
    @FragmentScope
    public interface BookingReservationPaymentDetailsFragmentSubcomponent
            extends AndroidInjector<BookingReservationPaymentDetailsFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingReservationPaymentDetailsFragment> {
        }
    }
}
