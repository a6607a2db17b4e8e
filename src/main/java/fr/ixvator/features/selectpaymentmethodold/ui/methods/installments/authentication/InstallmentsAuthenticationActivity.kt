/*
 * Shows the installments authentication Compose screen and turns a confirmation flag in the view
 * model's saved state into an activity result. The flag is observed under a fixed key: true
 * finishes with RESULT_OK, false finishes with RESULT_CANCELED, and null leaves the activity open.
 */
package fr.ixvator.features.selectpaymentmethodold.ui.methods.installments.authentication

import android.os.Bundle
import androidx.activity.viewModels
import authentication.InstallmentsAuthenticationViewModel
import base.BaseComponentActivity
import compose.setComposeContent
import dagger.hilt.android.AndroidEntryPoint
import extensions.collectInActivity

/**
 * Activity that handles the Installments Authentication flow.
 */
@AndroidEntryPoint
class InstallmentsAuthenticationActivity : BaseComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            InstallmentsAuthenticationScreen()
        }
        // This activity finishes itself only once a Boolean is stored under this exact key.
        viewModel.savedStateHandle
            .getLiveData<Boolean>("saved_state:is_installments_confirmed")
            .collectInActivity(this) {
                onInstallmentsResult(isInstallmentsConfirmed = it)
            }
    }

    private fun onInstallmentsResult(isInstallmentsConfirmed: Boolean?) {
        when (isInstallmentsConfirmed) {
            // No value stored yet, so keep waiting.
            null -> Unit
            true -> {
                setResult(RESULT_OK)
                finish()
            }

            false -> {
                setResult(RESULT_CANCELED)
                finish()
            }
        }
    }

    private val viewModel by viewModels<InstallmentsAuthenticationViewModel>()
}
