/*
 * Checks that account creation is recognised by the first path segment. create-account, even with
 * further segments such as /pro, yields CreateAccount. The bare root, or create-account nested
 * under another segment, yields null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.AuthentDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthentDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { AuthentDeeplinkParser().invoke(Uri.parse(link)) }

    @Test
    fun `the create-account path opens account creation, other paths and the root do not`() {
        assertEquals(AuthentDeepLinks.CreateAccount, parse("https://www.x.fr/create-account"))
        assertEquals(AuthentDeepLinks.CreateAccount, parse("https://www.x.fr/create-account/pro"))
        assertNull(parse("https://www.x.fr/"))
        assertNull(parse("https://www.x.fr/login/create-account"))
    }
}
