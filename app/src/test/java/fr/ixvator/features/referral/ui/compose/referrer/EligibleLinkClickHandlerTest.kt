/*
 * Checks that EligibleLinkClickHandler opens the know-more dialog, by setting the given state to
 * true, only for the bare get_information_link. Every other Uri must go to the caller's callback.
 */
package fr.ixvator.features.referral.ui.compose.referrer

import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.After
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class EligibleLinkClickHandlerTest {

    /** Snapshot writes schedule work on Compose's UI dispatcher; it runs before Robolectric resets the looper. */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the information link opens the know more dialog, any other link goes to the caller`() {
        val opened = mutableListOf<Uri>()
        val dialog = mutableStateOf(false)
        val handler = EligibleLinkClickHandler({ opened += it }, dialog)

        // A full URL that ends in the same path is not the information link: it goes to the
        // callback and the dialog stays closed.
        handler(Uri.parse("https://example.fr/get_information_link"))
        assertEquals(false, dialog.value)
        handler(Uri.parse("get_information_link"))

        assertEquals(true, dialog.value)
        assertEquals(listOf(Uri.parse("https://example.fr/get_information_link")), opened)
    }
}
