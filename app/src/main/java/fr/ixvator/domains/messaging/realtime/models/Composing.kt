/*
 * Realtime event whose three fields all default to null, isTyping included.
 */
package fr.ixvator.domains.messaging.realtime.models

data class Composing(
    val partnerId: String? = null,
    val itemId: String? = null,
    val isTyping: Boolean? = null
) : RealTimeEvent
