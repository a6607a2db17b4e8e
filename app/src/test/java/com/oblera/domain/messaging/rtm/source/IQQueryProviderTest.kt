/*
 * Checks that IQQueryProvider reads the conversation id from the text of the conversation element
 * inside a query element.
 */
package com.oblera.domain.messaging.rtm.source

import android.util.Xml
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class IQQueryProviderTest {

    @Test
    fun readsTheConversationIdFromTheTextOfTheChildElement() {
        val parser = Xml.newPullParser().apply {
            // Namespace processing is on, and nextTag leaves the parser on the root element, which
            // is where parse starts with that depth.
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
            setInput(StringReader("<query xmlns='jabber:x:data'><conversation>conv-12</conversation></query>"))
            nextTag()
        }

        val iq = IQQueryProvider().parse(parser, parser.depth)

        assertEquals("conv-12", iq.conversationId)
    }
}
