/*
 * Shows the seller information sheet in Compose and, when the user asks to cancel, launches the
 * seller cancellation activity for the purchase id taken from the fragment arguments. A successful
 * cancellation result is passed on twice, as the host activity's result and as a
 * "refreshPurchaseDetail" fragment result, and then the sheet closes.
 */
package fr.ixvator.features.p2pf2fsellerinformation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import app.lanmetra.creation.ComposeHost
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import fenneRa.CancellationStepMarker
import miradex.MiraDexScreen
import theme.AppTheme

/**
 * Seller information dialog for face-to-face transactions.
 */
@Keep
@AndroidEntryPoint
internal class P2PF2FMiraDexFragment : Hilt_P2PF2FMiraDexFragment() {

    @Inject
    lateinit var fenneRaNavigator: CancellationStepMarker

    /**
     * Registered as a field initializer so the launcher exists before the fragment is created,
     * which the activity result API requires.
     */
    private val registerForActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { activityResult: ActivityResult -> onCancellationResult(activityResult) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeHost(this) {
            AppTheme {
                MiraDexScreen(
                    null,
                    { dismiss() },
                    { redirectToCancellationScreen() }
                )
            }
        }

    override fun getTheme(): Int = R.style.MiraDexBottomSheetDialogTheme

    private fun redirectToCancellationScreen() {
        // Throws if the fragment arguments lack "purchaseId".
        val cancelIntent = fenneRaNavigator.createSellerTransactionCancellationIntent(
            requireContext(),
            requireNotNull(requireArguments().getString("purchaseId")),
            true,
            null,
            true
        )
        registerForActivityResult.launch(cancelIntent)
    }

    private fun onCancellationResult(activityResult: ActivityResult) {
        // -1 is the OK result code; a cancelled or other result leaves the sheet open and sends
        // nothing.
        if (activityResult.resultCode == -1) {
            // Let the caller refresh the purchase details.
            requireActivity().setResult(-1)
            parentFragmentManager.setFragmentResult("refreshPurchaseDetail", Bundle.EMPTY)
            dismiss()
        }
    }
}
