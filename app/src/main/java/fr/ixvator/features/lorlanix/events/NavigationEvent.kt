/*
 * Models the navigation actions a screen can emit as a sealed set of immutable data classes. Each
 * class holds its own target data plus the booking id and the optional acceptance rate level and
 * percent. Every event says whether the current screen should close: Dismiss fixes that flag to
 * true, and the others take it from the caller.
 */
package fr.ixvator.features.lorlanix.events

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.ad.HolidaysAttributes

sealed interface NavigationEvent {
    /**
     * When true, the handler can navigate and close the screen with one event.
     */
    val shouldDismiss: Boolean

    /**
     * Every variant carries these values, so a handler can read them without checking which event
     * it received.
     */
    val bookingId: String
    val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?
    val acceptanceRatePercent: Int?

    /**
     * This event should open the given [urlResource].
     */
    data class OpenUrl(
        val urlResource: TextResource,
        override val shouldDismiss: Boolean,
        override val bookingId: String,
        override val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        override val acceptanceRatePercent: Int?
    ) : NavigationEvent

    /**
     * This event should show the calendar of the ad with [adId].
     */
    data class OpenCalendar(
        val adId: String,
        override val shouldDismiss: Boolean,
        override val bookingId: String,
        override val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        override val acceptanceRatePercent: Int?
    ) : NavigationEvent

    /**
     * This event should show the conversation with the user with [partnerId]
     */
    data class OpenConversation(
        val adId: String,
        val partnerId: String,
        override val shouldDismiss: Boolean,
        override val bookingId: String,
        override val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        override val acceptanceRatePercent: Int?
    ) : NavigationEvent

    data class OpenAdEdit(
        val adId: String,
        override val shouldDismiss: Boolean,
        override val bookingId: String,
        override val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        override val acceptanceRatePercent: Int?
    ) : NavigationEvent

    data class Dismiss(
        override val bookingId: String,
        override val acceptanceRateLevel: HolidaysAttributes.AcceptanceRateLevel?,
        override val acceptanceRatePercent: Int?
    ) : NavigationEvent {
        /**
         * This is not a constructor parameter, so a Dismiss can never keep the screen open.
         */
        override val shouldDismiss: Boolean = true
    }
}
