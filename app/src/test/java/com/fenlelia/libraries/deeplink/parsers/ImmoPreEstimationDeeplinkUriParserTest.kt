/*
 * Checks that a path beginning with immo/estimation opens ImmoPreEstimation whatever extra
 * segments or query follow, for example /maison?step=2. The same segments in reverse order yield
 * null.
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
class ImmoPreEstimationDeeplinkUriParserTest {

    private fun parse(link: String) = runBlocking { ImmoPreEstimationDeeplinkUriParser().invoke(Uri.parse(link)) }

    @Test
    fun `an immo estimation path, with whatever follows, opens the pre-estimation`() {
        assertEquals(ImmoDeepLinks.ImmoPreEstimation, parse("https://www.x.fr/immo/estimation"))
        assertEquals(ImmoDeepLinks.ImmoPreEstimation, parse("https://www.x.fr/immo/estimation/maison?step=2"))
        assertNull(parse("https://www.x.fr/estimation/immo"))
    }
}
