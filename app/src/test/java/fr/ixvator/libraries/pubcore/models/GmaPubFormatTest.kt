/*
 * Checks that listing pub types map to the format of the same name and that HOME_HEADER has none.
 */
package fr.ixvator.libraries.pubcore.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GmaPubFormatTest {

    @Test
    fun `each listing pub type has its format of the same name, the home header has none`() {
        listOf(PubType.INTERSTITIAL, PubType.BANNER_AD_VIEW, PubType.VIDEO_LISTING, PubType.NATIVE, PubType.SELF_PROMOTION, PubType.BUTTON_TEXT).forEach {
            assertEquals(it.name, GmaPubFormat.fromPubType(it).name)
        }
        // The native format's value ends in an underscore, so a slot number can follow it, as in
        // Native_ad_5.
        assertEquals("Native_ad_", GmaPubFormat.fromPubType(PubType.NATIVE).value)
        assertThrows(Exception::class.java) { GmaPubFormat.fromPubType(PubType.HOME_HEADER) }
    }
}
