/*
 * Checks the ad life parser and the transaction and purchase parser on sample links. Each returns
 * a deep link for a path it handles and null for paths left to other parsers. Each throws
 * UriCorruptedException when a handled path lacks a needed part, such as an id or a category.
 * AdLifeDeeplinkParser takes a Configuration for the edit-refused link template; BdCDeeplinkParser
 * takes nothing.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.errors.UriCorruptedException
import fr.ixvator.libraries.applicationconfiguration.Configuration
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdLifeAndBdCDeeplinkParserTest {

    /**
     * A JDK dynamic proxy implements Configuration: getIgnoreDeepLinkEditRefusedUrl returns a
     * template with one %s, and any other method returns null.
     */
    private val configuration = Proxy.newProxyInstance(
        Configuration::class.java.classLoader,
        arrayOf(Configuration::class.java),
    ) { _, method, _ -> if (method.name == "getIgnoreDeepLinkEditRefusedUrl") "https://x.fr/corriger/%s" else null } as Configuration

    private fun adLife(link: String) = runBlocking { AdLifeDeeplinkParser(configuration).invoke(Uri.parse(link)) }

    private fun bdc(link: String) = runBlocking { BdCDeeplinkParser().invoke(Uri.parse(link)) }

    @Test
    fun `ad links carry the ad id, its category and the edit-refused link, no bad id, and a missing category is corrupted`() {
        // The category comes from the cat_id query parameter.
        assertEquals(AdLifeDeepLinks.NewProlong(adId = "123", categoryId = "9"), adLife("https://x.fr/annonce/123/prolonger?cat_id=9"))
        assertEquals(AdLifeDeepLinks.NewEditRefused(link = "https://x.fr/corriger/123"), adLife("https://x.fr/annonce/123/corriger"))
        // An id with a dash, 12-3, gives null rather than a corrupted error.
        assertNull(adLife("https://x.fr/annonce/12-3/prolonger?cat_id=9"))
        // A prolong link without cat_id is handled but incomplete, so it throws instead of
        // returning null.
        assertThrows(UriCorruptedException::class.java) { adLife("https://x.fr/annonce/123/prolonger") }
    }

    @Test
    fun `transaction links carry their list type or id, and a transaction link without an id is corrupted`() {
        // The list type is the segment after mes-transactions.
        assertEquals(BdCDeepLinks.P2PMyTransactions(defaultListType = "sales"), bdc("https://x.fr/compte/part/mes-transactions/sales"))
        assertEquals(BdCDeepLinks.PelroTixDetails(transactionId = "77"), bdc("https://x.fr/compte/part/transaction/77"))
        // A transaction path with no id segment throws.
        assertThrows(UriCorruptedException::class.java) { bdc("https://x.fr/compte/part/transaction") }
    }

    @Test
    fun `seller settings and purchase links open their screen, an unknown item type is corrupted and other paths are not handled`() {
        // This screen is chosen by the uri fragment, not by the path.
        assertEquals(BdCDeepLinks.P2PSellerDiscounts, bdc("https://x.fr/compte/edit#seller-discount-preferences"))
        assertEquals(BdCDeepLinks.P2PSellerPreferences, bdc("https://x.fr/compte/edit/profile"))
        assertEquals(BdCDeepLinks.LanmeTraFormOld(adId = "5", purchaseId = "p9"), bdc("https://x.fr/p2p/deal/direct/5?purchaseId=p9"))
        // A purchaseId made only of a space (%20) counts as absent and becomes null.
        assertEquals(BdCDeepLinks.LanmeTraFormOld(adId = "5", purchaseId = null), bdc("https://x.fr/p2p/deal/direct/5?purchaseId=%20"))
        assertEquals(BdCDeepLinks.P2PAdPurchaseForm(adId = "42"), bdc("https://x.fr/consumer-goods/buy-item/ad/42"))
        // The segment after buy-item picks ad or bundle. The unknown type car throws, and so does
        // a known type with no id after it.
        assertEquals(BdCDeepLinks.ObvoMexPurchaseForm(bundleId = "8"), bdc("https://x.fr/consumer-goods/buy-item/bundle/8"))
        assertEquals(BdCDeepLinks.LanmeTraForm(purchaseId = "77"), bdc("https://x.fr/consumer-goods/purchases/77"))
        assertThrows(UriCorruptedException::class.java) { bdc("https://x.fr/consumer-goods/buy-item/car/42") }
        assertThrows(UriCorruptedException::class.java) { bdc("https://x.fr/consumer-goods/buy-item/ad") }
        assertThrows(UriCorruptedException::class.java) { bdc("https://x.fr/p2p/deal/direct") }
        // The account path on its own is not handled and gives null.
        assertNull(bdc("https://x.fr/compte/part"))
    }

    @Test
    fun `an ad link opens its edit screen, and other ad actions or paths are left to other parsers`() {
        assertEquals(AdLifeDeepLinks.Edit(listId = "123"), adLife("https://x.fr/annonce/123/editer"))
        // Only known actions are handled: supprimer gives null, and so does an editer link outside
        // the annonce path.
        assertNull(adLife("https://x.fr/annonce/123/supprimer"))
        assertNull(adLife("https://x.fr/offres/123/editer"))
    }
}
