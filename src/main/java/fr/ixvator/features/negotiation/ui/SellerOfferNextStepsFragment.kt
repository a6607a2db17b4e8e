/*
 * Shows the same Compose-backed modal as SellerAcceptsOfferNextStepsFragment, but draws
 * SellerNextStepsScreen with the flag false and ties the dialog's dismissal to closing its host
 * activity.
 */
package fr.ixvator.features.negotiation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
internal class SellerOfferNextStepsFragment : Hilt_SellerOfferNextStepsFragment() {

    companion object {
        internal const val TAG = "SellerOfferNextStepsFragment"
        fun newInstance() = SellerOfferNextStepsFragment()
    }

    override fun getTheme() = fr.ixvator.design.R.style.Theme_Brikke_Light_Dialog_Modal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setContent {
            LighthouseTheme {
                // False selects the variant for an offer that has not been accepted.
                SellerNextStepsScreen(
                    isSellerAcceptsOffer = false,
                    onClick = ::dismiss,
                )
            }
        }
    }

    /**
     * Every dismissal ends the host activity, whether it comes from the screen's click or from
     * cancelling the dialog. Closing this modal therefore also leaves the screen behind it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        requireActivity().finish()
    }
}
