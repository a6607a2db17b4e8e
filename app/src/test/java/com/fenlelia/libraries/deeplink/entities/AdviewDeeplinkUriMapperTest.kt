/*
 * Checks that AdviewDeeplinkUriMapper takes the ad id from the uri's last path segment, dropping a
 * .htm suffix. It returns null for segments it rejects and for a uri with no path.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.AdviewDeepLinks
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdviewDeeplinkUriMapperTest {

    private fun map(link: String) = AdviewDeeplinkUriMapper(Uri.parse(link))

    @Test
    fun `the ad id is the last segment without its page suffix`() {
        assertEquals(AdviewDeepLinks.AdView("1234"), map("https://x.fr/voitures/1234.htm"))
        assertEquals(AdviewDeepLinks.AdView("1234"), map("https://x.fr/ad/1234"))
        // A colon and digits after the id stay part of it, as in 1234:5, while 12a4:5, which has a
        // letter among its leading digits, gives null.
        assertEquals(AdviewDeepLinks.AdView("1234:5"), map("https://x.fr/ad/1234:5"))
    }

    @Test
    fun `a segment not starting with digits or no segment at all is no ad`() {
        assertNull(map("https://x.fr/voitures/offres.htm"))
        assertNull(map("https://x.fr/ad/12a4:5"))
        assertNull(map("https://x.fr"))
    }
}
