package fr.ixvator.libraries.bookingmanagementtracker

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import javax.inject.Inject

class BookingManagementTracker @Inject constructor(
    private val domainTagger: DomainTagger
) {

    fun track(event: Event) {

        // The when only adds "original_section" for the three messaging events; since every
        // current Event subtype matches, each tag is marked as coming from messaging.
        val tag = BookingManagementTrackerTag(event.stepName, event.adId).apply {
            when(event) {
                is Event.HostApproveBookingFromMessaging, is Event.HostRefuseBookingFromMessaging, is Event.HostDisablePeriodFromMessaging -> put(
                    "original_section",
                    "messaging"
                )
            }
        }

        domainTagger.send(tag)
    }

    /**
     * Each subtype fixes its own step name, so callers pass only the ad id.
     */
    sealed class Event(val stepName: String, open val adId: String) {
        data class HostApproveBookingFromMessaging(override val adId: String) : Event(stepName = "booking_acceptance", adId = adId)
        data class HostRefuseBookingFromMessaging(override val adId: String) : Event(stepName = "booking_refusal", adId = adId)
        data class HostDisablePeriodFromMessaging(override val adId: String) : Event(stepName = "date_unavailable_confirmed", adId = adId)
    }

    private class BookingManagementTrackerTag(stepName: String, adId: String) : LegacyDomainTrackingTag() {

        /**
         * Every tag carries the same event name, path and holidays category; only step_name and
         * listid vary per event.
         */
        init {
            put("eventname", "holidays")
            put("path", "bookings_management")
            put("step_name", stepName)
            put("listid", adId)
            put("cat_id_clean", CategoryId.Vacances.toString())
        }

        override val trackType: Int
            get() = 1
    }

    companion object
}
