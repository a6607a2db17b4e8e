/*
 * Builds a MessageUriExtension from the text content of an incoming messageUri element. nextText
 * leaves the parser on the element's end tag, as Smack providers require.
 */
package com.oblera.domain.messaging.rtm.source

import java.io.IOException
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class MessageUriExtensionProvider : ExtensionElementProvider<MessageUriExtension>() {

    @Throws(XmlPullParserException::class, IOException::class)
    override fun parse(xmlparser: XmlPullParser, initialDepth: Int): MessageUriExtension =
        MessageUriExtension(xmlparser.nextText())
}
