/*
 * Checks that DirectionExtension survives a write to XML and a parse back through its Provider.
 * Only "in" is kept; any other value, "IN" included, is read as "out".
 */
package com.oblera.domain.messaging.rtm.source

import android.util.Xml
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.StringReader

@RunWith(RobolectricTestRunner::class)
class DirectionExtensionTest {

    private fun readBack(direction: String): DirectionExtension {
        val parser = Xml.newPullParser().apply {
            setInput(StringReader(DirectionExtension(direction).toXML().toString()))
            // nextTag moves the parser onto the root element, so the provider starts at the
            // extension's own depth.
            nextTag()
        }
        return DirectionExtension.Provider().parse(parser, parser.depth)
    }

    @Test
    fun readsBackAnIncomingDirection() {
        assertEquals("in", readBack("in").direction)
    }

    @Test
    fun normalisesAnyOtherDirectionToOut() {
        assertEquals("out", readBack("sent").direction)
        assertEquals("out", readBack("IN").direction)
    }
}
