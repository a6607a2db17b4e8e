/*
 * Wires the payment details feature into Dagger: requests for the navigator interface receive its
 * implementation, and each contributed fragment gets its own fragment-scoped injector.
 */
package fr.ixvator.bookingreservation.paymentdetails

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import fr.ixvator.common.android.injection.scopes.FragmentScope

/**
 * Dagger module binding the payment details navigator and contributing the payment details fragments.
 */
@Module
internal interface BookingReservationPaymentDetailsModule {

    @Binds
    fun bindBookingReservationPaymentDetailsNavigator(
        navigator: BookingReservationPaymentDetailsNavigatorImpl
    ): BookingReservationPaymentDetailsNavigator

    @FragmentScope
    @ContributesAndroidInjector
    fun bookingReservationPaymentDetailsStepFragment(): BookingReservationPaymentDetailsStepFragment

    @FragmentScope
    @ContributesAndroidInjector
    fun bookingReservationPaymentDetailsDialogFragment(): BookingReservationPaymentDetailsDialogFragment
}
