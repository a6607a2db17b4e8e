/*
 * Drives the PayPal redirect view model through resume and redirect calls, reading its two
 * channels with `tryReceive` after idling the main looper. `openCustomTab` does the first resume,
 * which must send the checkout URL from saved state to `customTabsChannel`. The tests fix three
 * ordering rules. A second resume with no redirect reports one Error, and a later redirect reports
 * nothing. A success redirect reports Success, and a later resume sends neither a result nor a
 * tab. A resume while Success still waits in the channel adds nothing further.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview

import android.net.Uri
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PaypalRedirectViewModelTest {

    /**
     * Built once per test instance, so every test starts from a view model that has not yet opened
     * the tab.
     */
    private val viewModel = PaypalRedirectViewModel(SavedStateHandle(mapOf("PAYPAL_URL_ARG" to "https://pay.example/checkout")))

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openCustomTab() {
        viewModel.resume()
        idle()
        // `tryReceive` does not wait; `getOrNull` gives null when nothing is queued, so this
        // asserts the URL was already sent.
        assertEquals("https://pay.example/checkout", viewModel.customTabsChannel.tryReceive().getOrNull())
        idle()
    }

    @Test
    fun `coming back from the custom tab without a redirect reports one error`() {
        openCustomTab()

        viewModel.resume()
        idle()
        assertEquals(PayPalWebViewViewModel.PayPalRedirectResult.Error, viewModel.resultChannel.tryReceive().getOrNull())
        idle()

        viewModel.handleResult(Uri.parse("lbc://authorize/redirect/success"))
        idle()
        // Once the Error is reported, a later success redirect is ignored and the channel stays
        // empty.
        assertNull(viewModel.resultChannel.tryReceive().getOrNull())
    }

    @Test
    fun `the success redirect reports a success and a later resume reports nothing`() {
        openCustomTab()

        viewModel.handleResult(Uri.parse("lbc://authorize/redirect/success"))
        idle()
        assertEquals(PayPalWebViewViewModel.PayPalRedirectResult.Success, viewModel.resultChannel.tryReceive().getOrNull())
        idle()

        viewModel.resume()
        idle()
        // After Success, resuming neither reports another result nor opens the tab again.
        assertNull(viewModel.resultChannel.tryReceive().getOrNull())
        assertNull(viewModel.customTabsChannel.tryReceive().getOrNull())
    }

    @Test
    fun `a resume while the redirect's result waits to be collected reports nothing more`() {
        openCustomTab()

        viewModel.handleResult(Uri.parse("lbc://authorize/redirect/success"))
        idle()
        viewModel.resume()
        idle()

        assertEquals(PayPalWebViewViewModel.PayPalRedirectResult.Success, viewModel.resultChannel.tryReceive().getOrNull())
        idle()
        // Only the one Success was queued; the resume before it added no second result.
        assertNull(viewModel.resultChannel.tryReceive().getOrNull())
    }
}
