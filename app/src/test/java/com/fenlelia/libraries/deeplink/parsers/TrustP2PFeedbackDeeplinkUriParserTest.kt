/*
 * Checks that the recommandation path opens the P2P feedback form only when both itemtype and
 * itemid are present, mapping them to itemType and itemId. A missing one, or the same parameters
 * on another path, yields null.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.TrustDeepLinks
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TrustP2PFeedbackDeeplinkUriParserTest {

    private fun parse(link: String) = runBlocking { TrustP2PFeedbackDeeplinkUriParser().invoke(Uri.parse(link)) }

    @Test
    fun `a recommendation link with item type and id opens the feedback form`() {
        assertEquals(TrustDeepLinks.P2PFeedBack(itemType = "ad", itemId = "42"), parse("https://www.x.fr/recommandation?itemtype=ad&itemid=42"))
    }

    @Test
    fun `a missing item type or id, or another path, is not this link`() {
        assertNull(parse("https://www.x.fr/recommandation?itemid=42"))
        assertNull(parse("https://www.x.fr/recommandation?itemtype=ad"))
        assertNull(parse("https://www.x.fr/annonces?itemtype=ad&itemid=42"))
    }
}
