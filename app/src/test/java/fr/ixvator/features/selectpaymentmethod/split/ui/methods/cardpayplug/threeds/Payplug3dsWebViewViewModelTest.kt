/*
 * Checks that the 3DS web view model decodes its base64 HTML argument from saved state into its
 * state value, and that building it without that argument throws IllegalArgumentException.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds

import android.util.Base64
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Payplug3dsWebViewViewModelTest {

    @Test
    fun `the 3ds page is shown from its base64 html, and cannot open without it`() {
        val html = "<html><body>3DS</body></html>"
        // Encoded from UTF-8 bytes, so decoding must give back exactly the html string asserted
        // below.
        val encoded = Base64.encodeToString(html.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        val viewModel = Payplug3dsWebViewViewModel(SavedStateHandle(mapOf(Payplug3dsWebViewViewModel.HTML_CONTENT_ARG to encoded)))

        assertEquals(html, viewModel.state.value)
        // An empty SavedStateHandle has no HTML argument, so construction itself must fail.
        assertThrows(IllegalArgumentException::class.java) { Payplug3dsWebViewViewModel(SavedStateHandle()) }
    }
}
