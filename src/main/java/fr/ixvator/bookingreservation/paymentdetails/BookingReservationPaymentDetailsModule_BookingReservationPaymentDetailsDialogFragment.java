/*
 * Wires BookingReservationPaymentDetailsDialogFragment into dagger.android injection. The module
 * declares a FragmentScope subcomponent for the dialog. Through the @Binds @IntoMap method, it
 * puts that subcomponent's Factory into the multibound map keyed by the dialog's class, where the
 * injector looks it up when the dialog asks to be injected.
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
 * BookingReservationPaymentDetailsDialogFragment} fragment
 */
@dagger.Module(subcomponents = BookingReservationPaymentDetailsModule_BookingReservationPaymentDetailsDialogFragment.BookingReservationPaymentDetailsDialogFragmentSubcomponent.class)
public abstract class BookingReservationPaymentDetailsModule_BookingReservationPaymentDetailsDialogFragment {

    private BookingReservationPaymentDetailsModule_BookingReservationPaymentDetailsDialogFragment() {
    }

    /**
     * The ClassKey must be the exact fragment class, since lookup by a different class, including
     * a subclass, does not find this factory.
     */
    @Binds
    @IntoMap
    @ClassKey(BookingReservationPaymentDetailsDialogFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            BookingReservationPaymentDetailsDialogFragmentSubcomponent.Factory factory);

    @Subcomponent
    @FragmentScope
    public interface BookingReservationPaymentDetailsDialogFragmentSubcomponent
            extends AndroidInjector<BookingReservationPaymentDetailsDialogFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BookingReservationPaymentDetailsDialogFragment> {
        }
    }
}
