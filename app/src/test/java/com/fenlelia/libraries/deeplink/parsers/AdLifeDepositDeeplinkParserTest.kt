/*
 * Checks that the deposit-ad parser maps web paths and brand-scheme hosts to a Deposit link. It
 * resolves the category query parameter through a proxy-backed categories use case. Each call
 * builds a fresh parser with the scheme "brand" and runs its suspend invoke under runBlocking. A
 * null result means the link is left to other parsers.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLifeDepositDeeplinkParserTest {

    /**
     * Only ids 9 and 10 resolve; any other id, such as 77, makes byId return null, which the
     * parser treats as an unknown category.
     */
    private val known = mapOf("9" to Category(id = "9"), "10" to Category(id = "10"))

    // byId is the only member the parser calls; a suspend call gets its continuation as last argument.
    private val categories = Proxy.newProxyInstance(
        CategoriesUseCase::class.java.classLoader,
        arrayOf(CategoriesUseCase::class.java),
    ) { _, method, args -> if (method.name == "byId") known[args[0]] else error(method.name) } as CategoriesUseCase

    private fun parse(link: String) = runBlocking { AdLifeDepositDeeplinkParser(categories, "brand").invoke(Uri.parse(link)) }

    @Test
    fun `the deposit page opens the deposit with its category`() {
        assertEquals(AdLifeDeepLinks.Deposit(Category(id = "9")), parse("https://x.fr/deposer-une-annonce?category=9"))
        assertEquals(AdLifeDeepLinks.Deposit(), parse("https://x.fr/deposer-une-annonce"))
    }

    @Test
    fun `the old category parameter is read when the new one is missing or unknown`() {
        assertEquals(AdLifeDeepLinks.Deposit(Category(id = "10")), parse("https://x.fr/deposer-une-annonce?c=10"))
        // category=77 is not in known, so the parser falls back to c=10; on the next line the
        // known category=9 wins over c.
        assertEquals(AdLifeDeepLinks.Deposit(Category(id = "10")), parse("https://x.fr/deposer-une-annonce?category=77&c=10"))
        assertEquals(AdLifeDeepLinks.Deposit(Category(id = "9")), parse("https://x.fr/deposer-une-annonce?category=9&c=10"))
    }

    @Test
    fun `the deposit and result hosts count only in the brand's own scheme`() {
        assertEquals(AdLifeDeepLinks.Deposit(), parse("brand://deposit"))
        assertEquals(AdLifeDeepLinks.Deposit(Category(id = "9")), parse("brand://result?category=9"))
        assertEquals(AdLifeDeepLinks.Deposit(), parse("brand://deposer-une-annonce"))
        // result counts as a host only under the brand scheme, so an https link with that host
        // yields null, and so does a deposit segment that is not the first one in the path.
        assertNull(parse("https://result/annonce"))
        assertNull(parse("https://x.fr/annonces/deposer-une-annonce"))
    }
}
