/*
 * Parses a block IQ by advancing one parser event, then reading the jid attribute with an empty
 * namespace; a missing attribute gives a null partnerId.
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

class IQBlockUserProvider : IQProvider<IQBlockUser>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): IQBlockUser {
        parser.next()
        val partnerId = parser.getAttributeValue(NAMESPACE, NAME)
        return IQBlockUser(partnerId)
    }

    companion object {
        const val NAME = "jid"
        const val NAMESPACE = ""
    }

}
