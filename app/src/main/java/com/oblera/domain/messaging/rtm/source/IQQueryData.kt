/*
 * IQ stanza for a query element in the jabber:x:data namespace with an optional conversation id;
 * its child-element builder returns null, writing nothing.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.IQ

class IQQueryData(val conversationId: String? = null) : IQ(ELEMENT, NAMESPACE) {
    companion object {
        const val ELEMENT = "query"
        const val NAMESPACE = "jabber:x:data"
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder? {
        return null
    }

}
