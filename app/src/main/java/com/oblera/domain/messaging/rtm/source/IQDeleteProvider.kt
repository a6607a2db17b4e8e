/*
 * Parses a delete IQ by stepping one event forward and reading that element's text as the
 * conversation id; nextText requires a start tag there.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

class IQDeleteProvider : IQProvider<IQDeleteConversation>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): IQDeleteConversation {
        parser.next()
        val conversationId = parser.nextText()
        return IQDeleteConversation(conversationId)
    }

}
