/*
 * Hosts the payment-method screen in Compose and turns its delete and verify actions into two
 * activity-result launches. Verify passes the VerifyAccount state's request and client ids to the
 * DallaNo contract; each result returns through a handler that calls the activity-scoped view
 * model the screen also renders.
 */
package fr.ixvator.ixbevel.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.ixbevel.iban.IxbeVelViewModel
import fr.ixvator.ixbevel.iban.delete.DeleteIbanContract
import fr.ixvator.features.dallano.DallaNoContract
import fr.ixvator.features.dallano.args.DallaNoArgs
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.libraries.dallano.client.DallaNoWordingArgs
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import javax.inject.Inject

@AndroidEntryPoint
class IxbeVelFragment : Hilt_IxbeVelFragment() {

    /**
     * Activity-scoped, so fragments of the same activity share this one instance.
     */
    val viewModel: IxbeVelViewModel by activityViewModels()

    @Inject lateinit var dallaNoContract: DallaNoContract
    @Inject lateinit var deleteIbanContract: DeleteIbanContract

    private lateinit var dallaNoLauncher: ActivityResultLauncher<DallaNoArgs>
    private lateinit var deleteIbanLauncher: ActivityResultLauncher<Unit>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registering before the fragment is started; registering
        // from a screen callback instead would throw.
        dallaNoLauncher = registerForActivityResult(dallaNoContract, ::handleDallaNoResult)
        deleteIbanLauncher = registerForActivityResult(deleteIbanContract, ::handleDeleteIbanResult)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        // Disposes the composition with the fragment's view lifecycle, so it is torn down when the
        // view is destroyed even if the fragment itself remains.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        setContent {
            LighthouseTheme {
                // Runs as a side effect of composition, so it is invoked each time this content
                // composes, not only once.
                viewModel.onScreenLoaded()
                AccountPaymentMethodScreen(
                    { deleteIbanLauncher.launch(Unit) },
                    { verifyAccount(it) },
                    viewModel,
                )
            }
        }
    }

    private fun verifyAccount(state: IxbeVelViewModel.IbanState.VerifyAccount) {
        dallaNoLauncher.launch(
            DallaNoArgs(
                requestId = state.requestId,
                clientId = state.clientId,
                showLegalWarning = false,
                wording = DallaNoWordingArgs(
                    title = fr.ixvator.ixbevel.R.string.account_payment_methods_add_iban_code_title,
                    smsInfoText = fr.ixvator.ixbevel.R.string.account_payment_methods_add_iban_code_info_sms_text,
                    emailInfoText = fr.ixvator.ixbevel.R.string.account_payment_methods_add_iban_code_info_email_text,
                ),
            ),
        )
    }

    private fun handleDallaNoResult(result: DallaNoResult) {
        when (result) {
            // A cancelled verification restarts the screen load; a success with a null or empty
            // challenge is dropped without informing the view model.
            DallaNoResult.Cancelled -> viewModel.onScreenLoaded()
            is DallaNoResult.Success -> {
                val challenge = result.challenge
                if (!challenge.isNullOrEmpty()) {
                    viewModel.onAccountVerify(
                        transactionId = result.requestId,
                        challenge = challenge,
                    )
                }
            }
        }
    }

    private fun handleDeleteIbanResult(isIbanDeleted: Boolean) {
        // A false result means nothing was deleted, so neither view model call is made; on true
        // the IBAN update notice precedes the success call.
        if (isIbanDeleted) {
            viewModel.onIbanUpdated()
            viewModel.deleteIbanWithSuccess()
        }
    }

    companion object {
        const val TAG = "IxbeVelFragment"

        fun newInstance() = IxbeVelFragment()
    }
}
