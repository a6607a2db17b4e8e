/*
 * Checks that a path starting with compte/immo/location/profil opens ImmoTenantProfile, with or
 * without trailing segments such as documents. The same path without the leading compte segment
 * yields null.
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
class ImmoTenantProfileDeeplinkUriParserTest {

    private fun parse(link: String) = runBlocking { ImmoTenantProfileDeeplinkUriParser().invoke(Uri.parse(link)) }

    @Test
    fun `the private-space tenant profile path, with whatever follows, opens the tenant profile`() {
        assertEquals(ImmoDeepLinks.ImmoTenantProfile, parse("https://www.x.fr/compte/immo/location/profil"))
        assertEquals(ImmoDeepLinks.ImmoTenantProfile, parse("https://www.x.fr/compte/immo/location/profil/documents"))
        assertNull(parse("https://www.x.fr/immo/location/profil"))
    }
}
