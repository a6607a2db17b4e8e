/*
 * Runs the installments authentication step behind a full-screen loading indicator and reports the
 * outcome to the caller. The view model confirms the payment and stores a flag in saved state.
 * This activity observes that flag, puts it into the result intent and finishes. Callers launch it
 * through newIntent so that the payment id and redirect result are present as extras.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.installments.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.common.extensions.livedata.observeNotNull
import fr.ixvator.libraries.compose.common.LoadingContent
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
class InstallmentsAuthenticationActivity : Hilt_InstallmentsAuthenticationActivity() {
    // region properties
    private val viewModel: InstallmentsAuthenticationViewModel by viewModels()
    // endregion

    // region overrides
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViewModel()

        setContent {
            LighthouseTheme {
                // Loading is always true: the screen has no other state and shows the indicator
                // until the result callback finishes the activity.
                LoadingContent(isLoading = true, modifier = Modifier.fillMaxSize())
            }
        }
    }
    // endregion

    private fun initViewModel() {
        viewModel.isInstallmentsConfirmedState().observeNotNull(this) { isInstallmentConfirmed ->
            val intent = Intent().apply {
                putExtra(RESULT_IS_INSTALLMENTS_CONFIRMED, isInstallmentConfirmed)
            }

            // RESULT_OK is sent for both a confirmed and a failed authentication, so callers must
            // read the boolean extra to tell them apart.
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    companion object {
        /**
         * The view model reads these extra keys from its SavedStateHandle, which holds the launch
         * intent's extras, so renaming one here changes what it looks up.
         */
        const val EXTRA_PAYMENT_ID = "extra:payment_id"
        const val EXTRA_REDIRECT_RESULT = "extra:redirect_result"
        const val RESULT_IS_INSTALLMENTS_CONFIRMED = "result:is_installments_confirmed"

        /**
         * Creates a new intent.
         *
         * @param context The context to use.
         * @return The intent.
         */
        fun newIntent(context: Context, paymentId: String, redirectResult: String): Intent {
            // Both extras are required, because the view model's requireNotNull throws when either
            // one is missing.
            return Intent(context, InstallmentsAuthenticationActivity::class.java).apply {
                putExtra(EXTRA_PAYMENT_ID, paymentId)
                putExtra(EXTRA_REDIRECT_RESULT, redirectResult)
            }
        }
    }
}
