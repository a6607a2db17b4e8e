package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview

import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview.KlarnaWebViewViewModel.KlarnaRedirectResult
import livedata.observeEvent
import webview.BaseWebViewActivity

/**
 * Activity that handle Klarna Web flow
 */
class KlarnaWebViewActivity : BaseWebViewActivity(1) {

    private val viewModel: KlarnaWebViewViewModel by viewModels()

    /**
     * Only these two exact URIs are consumed. Any other URI, including null (which becomes
     * "null"), returns false so the base activity handles it.
     */
    override fun handleRedirectUri(redirectUri: Uri?): Boolean {
        var isHandled = true
        when (redirectUri.toString()) {
            "lbc://authorize/redirect/success" -> viewModel.redirectResult.l(KlarnaRedirectResult.Success)
            "lbc://authorize/redirect/failure" -> viewModel.redirectResult.l(KlarnaRedirectResult.Error)
            else -> isHandled = false
        }
        return isHandled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A matched redirect only posts a result to the view model, and it is acted on here once
        // observed.
        observeEvent(viewModel.redirectResult, this) { result -> handleRedirectResult(result) }
    }
}
