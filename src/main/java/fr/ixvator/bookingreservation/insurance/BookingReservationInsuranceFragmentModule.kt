/*
 * Dagger module that binds the insurance fragment as the SavedStateRegistryOwner under a named
 * qualifier, scoped to the fragment.
 */
package fr.ixvator.bookingreservation.insurance

import androidx.savedstate.SavedStateRegistryOwner
import dagger.Binds
import dagger.Module
import fr.ixvator.common.android.injection.scopes.FragmentScope
import javax.inject.Named

@Module
internal interface BookingReservationInsuranceFragmentModule {

    @Binds
    @FragmentScope
    @Named(BOOKING_RESERVATION_INSURANCE_REGISTRY_OWNER)
    fun provideBookingReservationSavedStateRegistryOwner(
        fragment: BookingReservationInsuranceFragment
    ): SavedStateRegistryOwner

    companion object {
        /**
         * Injection sites must use this same qualifier string, or Dagger finds no matching
         * binding.
         */
        const val BOOKING_RESERVATION_INSURANCE_REGISTRY_OWNER =
            "named:booking_reservation_insurance_registry_owner"
    }
}
