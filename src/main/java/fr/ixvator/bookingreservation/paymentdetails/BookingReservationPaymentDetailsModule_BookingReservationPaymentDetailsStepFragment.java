/*
 * Applies the same dagger.android wiring to BookingReservationPaymentDetailsStepFragment: a
 * FragmentScope subcomponent whose Factory is bound into the map of injector factories under the
 * step fragment's class. When the step fragment requests injection, its class selects this
 * factory, which creates a subcomponent that injects the fragment's members.
 */
package fr.ixvator.bookingreservation.paymentdetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import fr.ixvator.common.android.injection.scopes.FragmentScope;

/**
 * This module adds the dependency injection information for the {@link
 * BookingReservationPaymentDetailsStepFragment} fragment
 */
@dagger.Module(subcomponents = BookingReservationPaymentDetailsModule_BookingReservationPaymentDetailsStepFragment.BookingReservationPaymentDetailsStepFragmentSubcomponent.class)
public abstract class BookingReservationPaymentDetailsModule_BookingReservationPaymentDetailsStepFragment {

    private BookingReservationPaymentDetailsModule_BookingReservationPaymentDetailsStepFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(BookingReservationPaymentDetailsStepFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BookingReservationPaymentDetailsStepFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface BookingReservationPaymentDetailsStepFragmentSubcomponent
            extends AndroidInjector<BookingReservationPaymentDetailsStepFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingReservationPaymentDetailsStepFragment> {
        }
    }
}
