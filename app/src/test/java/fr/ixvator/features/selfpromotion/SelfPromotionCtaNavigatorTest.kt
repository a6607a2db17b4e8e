/*
 * Checks that the call-to-action navigator turns a link into a view intent. The test runs under
 * Robolectric so that Intent and Uri behave as they do on a device.
 */
package fr.ixvator.features.selfpromotion

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SelfPromotionCtaNavigatorTest {

    private val navigator = SelfPromotionCtaNavigator()

    @Test
    fun `a banner's link opens as a view intent, and an empty link opens nothing`() {
        // The !! makes the test fail at once if a non-empty link gives no intent.
        val intent = navigator.newIntent("ixvator://search?category=2")!!

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(Uri.parse("ixvator://search?category=2"), intent.data)
        // An empty link is expected to give null, not an intent.
        assertNull(navigator.newIntent(""))
    }
}
