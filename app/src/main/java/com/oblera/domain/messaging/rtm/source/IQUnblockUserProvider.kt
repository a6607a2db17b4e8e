/*
 * Parses an incoming unblock IQ into an IQUnblockUser whose partner id is the jid attribute.
 */
package com.oblera.domain.messaging.rtm.source

import java.io.IOException
import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class IQUnblockUserProvider : IQProvider<IQUnblockUser>() {

    @Throws(XmlPullParserException::class, IOException::class)
    override fun parse(parser: XmlPullParser, initialDepth: Int): IQUnblockUser {
        // Steps off the unblock start tag, so the jid attribute below is read from the element
        // that follows rather than from unblock itself.
        parser.next()
        val partnerId = parser.getAttributeValue(NAMESPACE, NAME)
        return IQUnblockUser(partnerId)
    }

    companion object {
        const val NAMESPACE = ""
        const val NAME = "jid"
    }
}
