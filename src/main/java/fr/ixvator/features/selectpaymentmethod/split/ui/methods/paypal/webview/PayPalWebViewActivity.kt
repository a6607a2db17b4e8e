/*
 * Shows the PayPal flow in the base payment web view and turns its two known redirect URIs into
 * results. onRedirectUri queues Success or Error on the view model's single-event live data, and
 * the observer registered in onCreate passes each value to handleResult.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import extensions.observe
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewViewModel.PayPalRedirectResult.Error
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview.PayPalWebViewViewModel.PayPalRedirectResult.Success
import app.payment.webview.BasePaymentWebViewActivity

class PayPalWebViewActivity : BasePaymentWebViewActivity(1) {

    private val viewModel by viewModels<PayPalWebViewViewModel>()

    /**
     * Returns true only for the success or failure URI; any other URI, including null, returns
     * false without queuing a result.
     */
    override fun onRedirectUri(uri: Uri?): Boolean = with(viewModel) {
        when (uri.toString()) {
            "lbc://authorize/redirect/success" -> redirectResult.pending(Success)
            "lbc://authorize/redirect/failure" -> redirectResult.pending(Error)

            else -> return false
        }
        true
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Through the single-event live data, a result queued during redirect reaches handleResult
        // once.
        viewModel.redirectResult.observe(this) { handleResult(it) }
    }

    companion object
}
