/*
 * Checks that AcquizLandingPageDeeplinkParser opens the landing page, with the whole path, when
 * the first path segment is one it handles, such as evenement, promotions or features. Other links
 * give null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.AcquizDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AcquizLandingPageDeeplinkParserTest {

    private fun parse(link: String) = runBlocking { AcquizLandingPageDeeplinkParser().invoke(Uri.parse(link)) }

    @Test
    fun `an event or service path opens the landing page with the whole path`() {
        assertEquals(AcquizDeepLinks.LandingPage("/evenement/soldes"), parse("https://www.x.fr/evenement/soldes"))
        assertEquals(AcquizDeepLinks.LandingPage("/promotions"), parse("https://www.x.fr/promotions"))
        assertEquals(AcquizDeepLinks.LandingPage("/features/pro"), parse("https://www.x.fr/features/pro"))
    }

    @Test
    fun `another first segment is left to other parsers`() {
        // The handled word as a later segment does not count, and a bare root path gives null.
        assertNull(parse("https://www.x.fr/recherche/evenement"))
        assertNull(parse("https://www.x.fr/"))
    }
}
