/*
 * Converts incoming Smack stanzas into the app's RtmMessage types. create dispatches on the
 * stanza's runtime type, and messages go through extractRtmInMessage, which checks chat-state and
 * receipt extensions in a fixed order before treating the rest as new messages. Direction and
 * message URI come from the custom extensions, defaulting to "out" and "".
 */
package com.oblera.domain.messaging.rtm

import com.oblera.domain.messaging.model.rtm.RtmMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmBlockedUserInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmComposingInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmDeleteConversationInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmNewInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPartnerReceivedInMessage
import com.oblera.domain.messaging.model.rtm.`in`.RtmPresenceInMessage
import com.oblera.domain.messaging.rtm.source.DirectionExtension
import com.oblera.domain.messaging.rtm.source.IQBlockUser
import com.oblera.domain.messaging.rtm.source.IQDeleteConversation
import com.oblera.domain.messaging.rtm.source.IQUnblockUser
import com.oblera.domain.messaging.rtm.source.MessageUriExtension
import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smackx.chatstates.ChatState

object XmppMessageFactory {

    private const val CHATSTATES_NAMESPACE = "http://jabber.org/protocol/chatstates"
    private const val RECEIPTS_EXTENSION = "urn:xmpp:receipts"
    /**
     * Must equal DirectionExtension.NAMESPACE for extractDirection to find that extension.
     */
    private const val DIRECTION_NAMESPACE = "urn:mc:direction:2"
    private const val MESSAGE_URI_NAMESPACE = "urn:mc:messageURI:2"

    /**
     * Types are checked in order, and a stanza matching none of them becomes a plain RtmInMessage
     * with only from and to. Block and unblock IQs both map to RtmBlockedUserInMessage, told apart
     * by the final flag.
     */
    fun create(stanza: Stanza): RtmMessage {
        return if (stanza is Message) {
            extractRtmInMessage(stanza)
        } else if (stanza is Presence) {
            RtmPresenceInMessage(stanza.from, stanza.to, stanza.isAvailable)
        } else if (stanza is IQDeleteConversation) {
            RtmDeleteConversationInMessage(stanza.from, stanza.to, stanza.conversationId)
        } else if (stanza is IQBlockUser) {
            RtmBlockedUserInMessage(stanza.from, stanza.to, stanza.partnerId, true)
        } else if (stanza is IQUnblockUser) {
            RtmBlockedUserInMessage(stanza.from, stanza.to, stanza.partnerId, false)
        } else {
            RtmInMessage(stanza.from, stanza.to)
        }
    }

    private fun extractRtmInMessage(message: Message): RtmMessage {
        return when {
            // The first matching branch wins, so a message carrying both a composing state and a
            // receipt becomes a composing event. Chat-state branches use the stanza id as thread;
            // the others use the message's thread.
            message.hasExtension(ChatState.composing.name, CHATSTATES_NAMESPACE) ->
                RtmComposingInMessage(
                    from = message.from,
                    to = message.to,
                    thread = message.stanzaId,
                    isComposing = true)

            message.hasExtension(ChatState.active.name, CHATSTATES_NAMESPACE) ->
                RtmComposingInMessage(
                    from = message.from,
                    to = message.to,
                    thread = message.stanzaId,
                    isComposing = false)

            // Matches any element in the receipts namespace, whatever its name.
            message.hasExtension(RECEIPTS_EXTENSION) -> RtmPartnerReceivedInMessage(
                from = message.from,
                to = message.to,
                direction = extractDirection(message),
                messageUri = extractMessageUri(message),
                body = message.body,
                thread = message.thread)

            else -> RtmNewInMessage(
                from = message.from,
                to = message.to,
                direction = extractDirection(message),
                messageUri = extractMessageUri(message),
                body = message.body,
                thread = message.thread)
        }
    }

    /**
     * Needs the extension both present and an actual DirectionExtension instance; otherwise, or
     * when absent, the direction is "out".
     */
    private fun extractDirection(message: Message): String =
            if (message.hasExtension(DIRECTION_NAMESPACE) &&
                    message.getExtension<ExtensionElement>(DIRECTION_NAMESPACE) is DirectionExtension) {
                (message.getExtension<ExtensionElement>(DIRECTION_NAMESPACE) as DirectionExtension).direction
            } else {
                "out"
            }

    /**
     * Gives "" when the extension is absent or its messageUri is null.
     */
    internal fun extractMessageUri(message: Message): String =
            if (message.hasExtension(MESSAGE_URI_NAMESPACE)) {
                (message.getExtension<ExtensionElement>(MESSAGE_URI_NAMESPACE) as MessageUriExtension).messageUri
                        ?: ""
            } else ""

}
