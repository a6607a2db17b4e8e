/*
 * Checks how the installments web view view model decides whether to take over a URL.
 * onUrlIntercept returns true and publishes a ShowInstallmentsAuthentication event for the
 * authentication redirect. For the other URLs tested it returns false and publishes no event.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.webview

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InstallmentsWebViewViewModelTest {

    @Test
    fun `the authentication redirect is intercepted with its payment id and raw redirect result`() {
        val viewModel = InstallmentsWebViewViewModel()

        val handled = viewModel.onUrlIntercept(
            "https://pay.example.test/payment/ab-12/installments/authentication/?redirectResult=Xy%3D9",
        )

        assertTrue(handled)
        // The payment id is the path segment after payment, and redirectResult is kept still
        // percent-encoded.
        assertEquals(
            InstallmentsWebViewViewModel.NavigationEvent.ShowInstallmentsAuthentication("ab-12", "Xy%3D9"),
            viewModel.navigationEvents.value,
        )
    }

    @Test
    fun `other pages and redirects with more parameters load normally`() {
        val viewModel = InstallmentsWebViewViewModel()

        assertFalse(viewModel.onUrlIntercept("https://pay.example.test/payment/ab-12/installments/summary"))
        // This redirect has an extra lang parameter and no slash before the query, and the view
        // model leaves it to load normally.
        assertFalse(
            viewModel.onUrlIntercept(
                "https://pay.example.test/payment/ab-12/installments/authentication?redirectResult=Xy&lang=fr",
            ),
        )
        assertNull(viewModel.navigationEvents.value)
    }
}
