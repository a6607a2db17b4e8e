/*
 * Checks that the search home opens for the root of the configured web host, with or without a
 * trailing slash, and for the main and splashscreen hosts of the brand scheme.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.deeplinkcore.SearchDeepLinks
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchHomeDeeplinkParserTest {

    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> if (method.name == "getDeeplinkHost") "www.x.fr" else null } as Configuration

    private fun parse(link: String) = runBlocking { SearchHomeDeeplinkParser(configuration, "brand").invoke(Uri.parse(link)) }

    @Test
    fun `the site's root and the brand's main or splash screen open the search home`() {
        assertEquals(SearchDeepLinks.Home, parse("https://www.x.fr"))
        assertEquals(SearchDeepLinks.Home, parse("https://www.x.fr/"))
        assertEquals(SearchDeepLinks.Home, parse("brand://main"))
        assertEquals(SearchDeepLinks.Home, parse("brand://splashscreen"))
    }

    @Test
    fun `a path, another host or another scheme is left to other parsers`() {
        // Any path, another host, main under https, or MAIN in capitals under the brand scheme
        // yields null, so the host match is case-sensitive.
        assertNull(parse("https://www.x.fr/recherche"))
        assertNull(parse("https://www.y.fr"))
        assertNull(parse("https://main"))
        assertNull(parse("brand://MAIN"))
    }
}
