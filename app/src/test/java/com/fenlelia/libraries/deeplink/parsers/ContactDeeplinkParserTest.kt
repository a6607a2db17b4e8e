/*
 * Checks how messaging links map: messages/id/<id> opens that conversation, while messages alone
 * or messages/id without an id falls back to the inbox, Messaging. A messages segment that is not
 * first in the path yields null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.ContactDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { ContactDeeplinkParser().invoke(Uri.parse(link)) }

    @Test
    fun `a messages link opens its conversation, or the inbox when it names none`() {
        assertEquals(ContactDeepLinks.Conversation("42"), parse("https://www.x.fr/messages/id/42"))
        assertEquals(ContactDeepLinks.Messaging, parse("https://www.x.fr/messages"))
        assertEquals(ContactDeepLinks.Messaging, parse("https://www.x.fr/messages/id"))
        assertNull(parse("https://www.x.fr/compte/messages/id/42"))
    }
}
