/*
 * Checks the landlord dashboard parser: compte/espace-bailleur/<id> becomes an
 * ImmoLandlordDashboard with the id read as a Long, userId from the query or an empty string, and
 * entryPoint from the query.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.ImmoDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ImmoLandlordDashboardDeeplinkUriParserTest {

    private fun parse(link: String) = runBlocking { ImmoLandlordDashboardDeeplinkUriParser().invoke(Uri.parse(link)) }

    @Test
    fun `the landlord space link carries the company id, the user and the entry point`() {
        assertEquals(
            ImmoDeepLinks.ImmoLandlordDashboard(listId = 123L, userId = "u1", entryPoint = "mail"),
            parse("https://www.x.fr/compte/espace-bailleur/123?userId=u1&entryPoint=mail"),
        )
        assertEquals(
            ImmoDeepLinks.ImmoLandlordDashboard(listId = 123L, userId = "", entryPoint = "mail"),
            parse("https://www.x.fr/compte/espace-bailleur/123?entryPoint=mail"),
        )
    }

    @Test
    fun `a missing or non-numeric id, a missing entry point or another path is not this link`() {
        // The link is rejected when the id segment is missing or not numeric, such as abc, or when
        // entryPoint is empty, or when the segment before the id differs; a missing userId alone
        // is accepted.
        assertNull(parse("https://www.x.fr/compte/espace-bailleur?entryPoint=mail"))
        assertNull(parse("https://www.x.fr/compte/espace-bailleur/abc?entryPoint=mail"))
        assertNull(parse("https://www.x.fr/compte/espace-bailleur/123?entryPoint="))
        assertNull(parse("https://www.x.fr/compte/annonces/123?entryPoint=mail"))
    }
}
