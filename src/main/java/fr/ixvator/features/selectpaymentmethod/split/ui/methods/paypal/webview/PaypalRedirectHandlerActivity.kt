/*
 * Starts the Custom Tab from the view model's URL flow, returns its result flow to the caller and
 * finishes. onResume drives resume, and onNewIntent passes the redirect URI to handleResult.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import baseactivity.ActivityHolder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Activity that host the PayPal activity in Custom Tab to handle the redirection; start the Custom
 * Tab only when the activity is resumed.
 *
 * @see PaypalRedirectViewModel
 */
@AndroidEntryPoint
class PaypalRedirectHandlerActivity : ActivityHolder() {

    private val viewModel by viewModels<PaypalRedirectViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Started in onCreate so the collectors exist before resume sends; the rendezvous sends
        // wait for these receivers.
        lifecycleScope.launch {
            viewModel.customTabsFlow.collect {
                CustomTabsIntent.Builder()
                    .build()
                    .launchUrl(this@PaypalRedirectHandlerActivity, it.toUri())
            }
        }
        lifecycleScope.launch {
            viewModel.resultFlow.collect {
                // RESULT_OK is used for Error too, so the caller must read the extra to learn the
                // outcome.
                setResult(RESULT_OK, Intent().putExtra("PAYPAL_REDIRECT_RESULT", it))
                finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The redirect URI arrives as the new intent's data; missing data is reported as Error.
        viewModel.handleResult(intent.data)
    }

    override fun onResume() {
        super.onResume()
        viewModel.resume()
    }

    companion object
}
