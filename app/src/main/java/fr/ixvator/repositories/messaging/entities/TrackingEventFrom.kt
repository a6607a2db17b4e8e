/*
 * Enum of message origins, each with an integer trackingValue; kotlinx serializes the constant
 * name, not that number.
 */
package fr.ixvator.repositories.messaging.entities

import kotlinx.serialization.Serializable

@Serializable
enum class TrackingEventFrom(val trackingValue: Int) {
    FROM_UNDEFINED(-1),
    FROM_CONVERSATION(0),
    FROM_INBOX(1),
    FROM_DIRECT_REPLY_MESSAGING_UI(2),
    FROM_DIRECT_REPLY_ANDROID_UI(3),
    FROM_INTEGRATION_VIEW(4)
}
