/*
 * IQ stanza in the urn:mc:delete namespace carrying an optional conversation id; its child-element
 * builder returns null, so the id is never serialised.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.IQ

class IQDeleteConversation(val conversationId: String? = null) : IQ(ELEMENT, NAMESPACE) {
    companion object {
        const val ELEMENT = "data"
        const val NAMESPACE = "urn:mc:delete"
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder? {
        return null
    }
}
