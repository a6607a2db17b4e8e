/*
 * Checks that MessageUriExtensionProvider reads back the same URI that a MessageUriExtension wrote
 * to XML.
 */
package com.oblera.domain.messaging.rtm.source

import android.util.Xml
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class MessageUriExtensionProviderTest {

    @Test
    fun readsBackTheUriThatTheExtensionWrites() {
        // The ?, = and & must come through escaping on write and unescaping on read unchanged.
        val uri = "/conversations/c1/messages?id=7&from=me"
        val parser = Xml.newPullParser().apply {
            setInput(StringReader(MessageUriExtension(uri).toXML().toString()))
            nextTag()
        }

        val extension = MessageUriExtensionProvider().parse(parser, parser.depth)

        assertEquals(uri, extension.messageUri)
    }
}
