/*
 * Parses an IQ by stepping one event forward and reading that element's text, then returns it as
 * an IQDeleteConversation holding that id.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

class IQQueryProvider : IQProvider<IQDeleteConversation>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): IQDeleteConversation {
        parser.next()
        val conversationId = parser.nextText()
        return IQDeleteConversation(conversationId)
    }

}
