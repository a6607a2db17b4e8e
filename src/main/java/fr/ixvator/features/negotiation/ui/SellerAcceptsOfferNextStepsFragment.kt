/*
 * Shows a modal dialog whose content is built in Compose. onCreateView returns a ComposeView that
 * draws SellerNextStepsScreen inside LighthouseTheme with the accepted-offer flag set, and the
 * screen's click closes the dialog.
 */
package fr.ixvator.features.negotiation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.libraries.compose.theme.LighthouseTheme

@AndroidEntryPoint
internal class SellerAcceptsOfferNextStepsFragment : Hilt_SellerAcceptsOfferNextStepsFragment() {

    companion object {
        internal const val TAG = "SellerAcceptsOfferNextStepsFragment"
        fun newInstance() = SellerAcceptsOfferNextStepsFragment()
    }

    /**
     * Uses the shared light modal dialog style instead of the default dialog theme.
     */
    override fun getTheme() = fr.ixvator.design.R.style.Theme_Brikke_Light_Dialog_Modal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = ComposeView(requireContext()).apply {
        setContent {
            LighthouseTheme {
                // Passing true selects the accepted-offer variant. Dismiss closes only this
                // dialog, while SellerOfferNextStepsFragment also finishes its activity.
                SellerNextStepsScreen(
                    isSellerAcceptsOffer = true,
                    onClick = ::dismiss,
                )
            }
        }
    }
}
