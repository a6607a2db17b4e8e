/*
 * Shows the decoded HTML in Payplug3dsWebViewScreen and closes with an activity result. Screen
 * callbacks feed the view model's event channel. A collector started in onCreate maps each event
 * to RESULT_OK or RESULT_CANCELED, then finishes. A back click finishes directly and leaves the
 * default cancelled result.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds.Payplug3dsWebViewViewModel.Payplug3dsRedirectResult
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class Payplug3dsWebViewActivity : ComponentActivity() {

    private val viewModel: Payplug3dsWebViewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Launched before setContent in lifecycleScope, so it keeps collecting until the activity
        // is destroyed, even while stopped.
        lifecycleScope.launch {
            viewModel.events.collectLatest { result ->
                handleResults(result)
            }
        }

        setContent {
            // Lifecycle-aware collection recomposes with the empty initial string first, then with
            // the decoded page.
            val htmlContent by viewModel.state.collectAsStateWithLifecycle()
            Payplug3dsWebViewScreen(
                htmlContent = htmlContent,
                onBackButtonClick = ::finish,
                onRedirectSuccess = viewModel::sendSuccess,
                onRedirectError = viewModel::sendError,
            )
        }
    }

    /**
     * Both branches finish the activity; only the result code returned to the caller differs.
     */
    private fun handleResults(result: Payplug3dsRedirectResult) {
        when (result) {
            is Payplug3dsRedirectResult.Success -> {
                setResult(RESULT_OK)
                finish()
            }

            is Payplug3dsRedirectResult.Error -> {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }
}
