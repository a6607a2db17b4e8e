/*
 * Checks that IQBlockUserProvider reads the partner id from the jid attribute of the item element
 * inside a blocking block element.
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
class IQBlockUserProviderTest {

    @Test
    fun readsThePartnerIdFromTheJidOfTheChildItem() {
        val parser = Xml.newPullParser().apply {
            // Namespace processing is on, and nextTag leaves the parser on the root element, which
            // is where parse starts with that depth.
            setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true)
            setInput(StringReader("<block xmlns='urn:xmpp:blocking'><item jid='partner-42'/></block>"))
            nextTag()
        }

        val iq = IQBlockUserProvider().parse(parser, parser.depth)

        assertEquals("partner-42", iq.partnerId)
    }
}
