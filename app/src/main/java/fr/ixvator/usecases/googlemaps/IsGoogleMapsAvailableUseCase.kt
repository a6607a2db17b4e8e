package fr.ixvator.usecases.googlemaps

import fr.ixvator.coreinjection.qualifier.GooglePlayServicesAvailable
import fr.ixvator.coreinjection.qualifier.GooglePlayServicesMightBeSpoofed
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/** Whether Google Maps can be shown: the Google Play services are available and may not be spoofed. */
interface IsGoogleMapsAvailableUseCase {

    operator fun invoke(): Boolean

    @Singleton
    class Impl @Inject constructor(
        @GooglePlayServicesAvailable private val googlePlayServicesAvailability: Provider<Boolean>,
        @GooglePlayServicesMightBeSpoofed private val googlePlayServicesMightBeSpoofed: Provider<Boolean>
    ) : IsGoogleMapsAvailableUseCase {

        override fun invoke(): Boolean = googlePlayServicesAvailability.get() && !googlePlayServicesMightBeSpoofed.get()
    }
}
