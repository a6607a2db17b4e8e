/*
 * Maps the server channel string to a ZalroRenChannel: "conversations" gives Messaging, "emails"
 * gives Emails, and any other value, including a case variant, throws UnknownChannel.
 */
package fr.ixvator.feature.contact.zalroren.mapper

import fr.ixvator.feature.contact.zalroren.ZalroRenNavigator
import fr.ixvator.feature.contact.zalroren.entity.ZalroRenChannel

fun toZalroRenChannel(channel: String): ZalroRenChannel = when (channel) {
    "conversations" -> {
        ZalroRenChannel.Messaging
    }

    "emails" -> {
        ZalroRenChannel.Emails
    }
    else -> throw ZalroRenNavigator.Error.UnknownChannel("Unknown channel [$channel]")
}
