/*
 * Shows the installments authorization page and closes on its redirect: handleUri matches the
 * success or failure URL and sends the result into the view model's channel, and onCreate collects
 * that flow while started, returns the result, and finishes.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.webview.InstallmentsWebViewViewModel.InstallmentsRedirectResult
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.payment.webview.BasePaymentWebViewActivity

public class InstallmentsWebViewActivity : BasePaymentWebViewActivity(0) {

    private val viewModel: InstallmentsWebViewViewModel by viewModels()

    // Intercepts the redirect URLs that end the installments authorization
    override fun handleUri(uri: Uri?): Boolean {
        // A null uri becomes an empty string, falls to the else branch and returns false.
        return when (uri?.toString().orEmpty()) {
            "lbc://authorize/redirect/success" -> {
                // Launched in the view model scope because send suspends until the collector in
                // onCreate receives it, which happens only while the activity is started.
                viewModel.viewModelScope.launch {
                    viewModel.resultChannel.send(InstallmentsRedirectResult.Success)
                }
                true
            }
            "lbc://authorize/redirect/failure" -> {
                viewModel.viewModelScope.launch {
                    viewModel.resultChannel.send(InstallmentsRedirectResult.Error)
                }
                true
            }
            else -> false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.result
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .onEach {
                val data = Intent().apply {
                    putExtra("installments:redirect_result_key", it)
                }
                // Both outcomes return RESULT_OK; the caller tells them apart by the Parcelable
                // extra.
                setResult(RESULT_OK, data)
                finish()
            }.launchIn(lifecycleScope)
    }
}
