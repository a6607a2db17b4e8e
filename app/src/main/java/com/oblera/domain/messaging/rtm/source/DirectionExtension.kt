/*
 * Models a custom stanza extension whose element text holds a message direction, plus a Provider
 * that parses that element back. Parsing runs the text through toMessageDirection, so any value
 * other than the exact "in" becomes "out".
 */
package com.oblera.domain.messaging.rtm.source

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import java.io.IOException

data class DirectionExtension(val direction: String) : ExtensionElement {
    override fun toXML(): CharSequence {
        return "<$NAME xmlns=\"$NAMESPACE\">$direction</$NAME>"
    }

    override fun getElementName(): String {
        return NAME
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    class Provider : ExtensionElementProvider<DirectionExtension>() {
        override fun parse(xmlparser: XmlPullParser, initialDepth: Int): DirectionExtension {
            var direction = "out"
            try {
                // If reading the text throws IOException, the default "out" is kept.
                direction = xmlparser.nextText().toMessageDirection()
            } catch (e: IOException) {
            }
            return DirectionExtension(direction)
        }
    }

    companion object {
        const val NAME = "direction"
        /**
         * XmppMessageFactory looks the extension up by this same namespace value, so the two must
         * stay equal.
         */
        const val NAMESPACE = "urn:mc:direction:2"
    }
}
