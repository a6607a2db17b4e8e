/*
 * Checks that exactly auto/estimation opens SynoZo, taking entry_point from the query and using
 * direct_entry when it is absent or blank. For example, %20 decodes to a single space, which
 * counts as blank.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.SynoZoDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SynoZoDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { SynoZoDeeplinkParser().invoke(Uri.parse(link)) }

    @Test
    fun `the car estimation path opens the estimation with its entry point or the direct one`() {
        assertEquals(SynoZoDeepLinks.SynoZo(entryPoint = "newsletter"), parse("https://www.x.fr/auto/estimation?entry_point=newsletter"))
        assertEquals(SynoZoDeepLinks.SynoZo(entryPoint = "direct_entry"), parse("https://www.x.fr/auto/estimation?entry_point=%20"))
        assertEquals(SynoZoDeepLinks.SynoZo(entryPoint = "direct_entry"), parse("https://www.x.fr/auto/estimation"))
        // A further segment after estimation, or the two segments reversed, yields null.
        assertNull(parse("https://www.x.fr/auto/estimation/resultat"))
        assertNull(parse("https://www.x.fr/estimation/auto"))
    }
}
