/*
 * Intercepts the web view's navigation to two fixed redirect URIs and stores each one as a Klarna
 * result on the view model. The observer set up in onCreate then returns that result to the caller
 * and closes the screen.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview.KlarnaWebViewViewModel.KlarnaRedirectResult
import fr.ixvator.libraries.webview.ProgressWebViewActivity

/**
 * Activity that handle Klarna Web flow
 */
class KlarnaWebViewActivity : ProgressWebViewActivity() {

    private val viewModel: KlarnaWebViewViewModel by viewModels()

    /**
     * Returns true only for the exact success or failure URI, so the web view does not load them.
     * Any other URI goes to else and loads normally, and so does null, whose string is "null".
     */
    override fun shouldOverrideUrlLoading(redirectUri: Uri?): Boolean {
        var isHandled = true
        when (redirectUri.toString()) {
            "lbc://authorize/redirect/success" -> viewModel.redirectResult.setValue(KlarnaRedirectResult.Success)
            "lbc://authorize/redirect/failure" -> viewModel.redirectResult.setValue(KlarnaRedirectResult.Error)
            else -> isHandled = false
        }
        return isHandled
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Using the activity as lifecycle owner means the result is handled only while the
        // activity is active.
        viewModel.redirectResult.observe(this) { result -> handleRedirectResult(result) }
    }

    private fun handleRedirectResult(result: KlarnaRedirectResult) {
        // Both outcomes come back as RESULT_OK; the caller reads the parcelled result to tell them apart.
        setResult(RESULT_OK, Intent().putExtra("klarna:redirect_result_key", result))
        finish()
    }
}
