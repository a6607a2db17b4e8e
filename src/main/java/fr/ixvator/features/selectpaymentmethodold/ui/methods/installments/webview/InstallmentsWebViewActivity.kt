/*
 * Runs the installments authentication page in a progress WebView and ends when the page navigates
 * to a URL matching the view model's result pattern. That URL is split into two captured values
 * and stored as a result event, and the collector set up in onCreate then finishes the activity.
 * Results from child activities are copied onto this activity's result.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.webview

import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import extensions.collectInActivity
import fr.ixvator.libraries.webview.ProgressWebViewActivity
import webview.InstallmentsAuthenticationResult
import webview.InstallmentsWebViewViewModel

@AndroidEntryPoint
class InstallmentsWebViewActivity : ProgressWebViewActivity() {
    private val viewModel: InstallmentsWebViewViewModel by viewModels()
    /**
     * Registered as a field because launchers must exist before the activity starts; the child's
     * result code becomes this activity's own.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.authenticationClosedEvent.collectInActivity(this) {
            finish()
        }
    }

    override fun shouldOverrideUrlLoading(url: Uri?): Boolean {
        val urlString = url?.toString() ?: ""
        val regex = InstallmentsWebViewViewModel.AUTHENTICATION_RESULT_REGEX
        if (!regex.matches(urlString)) {
            // Non-matching URLs load normally in the WebView.
            return false
        }
        // The full match already passed, so find succeeds; Destructured maps groups one and two to
        // first and second.
        val (first, second) = requireNotNull(regex.find(urlString)?.destructured)
        viewModel.authenticationClosedEvent.value = InstallmentsAuthenticationResult(first, second)
        // Returning true keeps the WebView from loading the result URL.
        return true
    }
}
