/*
 * Carries a message URI as a messageUri element in its own namespace. It is written into outgoing
 * stanzas and read back by MessageUriExtensionProvider.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.StringUtils

class MessageUriExtension @JvmOverloads constructor(val messageUri: String? = null) : ExtensionElement {

    override fun getElementName(): String = ELEMENT
    override fun getNamespace(): String = NAMESPACE
    override fun toXML(): CharSequence {
        // The URI is XML-escaped so characters such as & or < cannot break the stanza.
        return "<$ELEMENT xmlns=\"$NAMESPACE\">${StringUtils.escapeForXML(messageUri)}</$ELEMENT>"
    }

    companion object {
        const val NAMESPACE = "urn:mc:messageURI:2"
        const val ELEMENT = "messageUri"
    }
}
