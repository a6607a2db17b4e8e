/*
 * Dagger module that has dagger-android generate an injector subcomponent for each of the three
 * booking reservation fragments, so they can be injected in their host activity.
 */
package fr.ixvator.bookingreservation.dagger

import dagger.Module
import dagger.android.ContributesAndroidInjector

import fr.ixvator.bookingreservation.insurance.BookingReservationInsuranceFragment
import fr.ixvator.bookingreservation.payin.BookingReservationPayinFragment
import fr.ixvator.bookingreservation.summary.BookingReservationSummaryFragment

@Module
abstract class BookingReservationActivityModule {

    /**
     * These methods are never called; only the return type picks the fragment.
     */
    @ContributesAndroidInjector
    abstract fun bookingReservationFragment(): BookingReservationSummaryFragment

    @ContributesAndroidInjector
    abstract fun bookingReservationInsuranceFragment(): BookingReservationInsuranceFragment

    @ContributesAndroidInjector
    abstract fun bookingReservationPayoutFragment(): BookingReservationPayinFragment
}
