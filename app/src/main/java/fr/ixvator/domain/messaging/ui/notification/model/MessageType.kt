/*
 * Names three message kinds, each with a type string, and is made parcelable through @Parcelize.
 */
package fr.ixvator.domain.messaging.ui.notification.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MessageType(val type: String) : Parcelable {
    TEXT_MESSAGE("textMessage"),
    INTEGRATION_MESSAGE("integrationMessage"),
    SYSTEM_MESSAGE("systemMessage")
}
