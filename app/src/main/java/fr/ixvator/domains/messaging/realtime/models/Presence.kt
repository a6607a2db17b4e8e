/*
 * Realtime event whose isAvailable defaults to false rather than null, yet can still be null.
 */
package fr.ixvator.domains.messaging.realtime.models

data class Presence(
    val partnerId: String? = null,
    val isAvailable: Boolean? = false
) : RealTimeEvent
