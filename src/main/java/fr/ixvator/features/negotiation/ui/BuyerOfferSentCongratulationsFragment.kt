/*
 * Shows a modal Compose dialog after a buyer's offer is sent, and ending the dialog in any way
 * also finishes the activity that hosts it. The close action dismisses the dialog, which reaches
 * onDismiss and then finishes the activity. The secondary action starts the home screen with the
 * discovery target but does not dismiss the dialog itself.
 */
package fr.ixvator.features.negotiation.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.navigationtarget.DiscoveryTarget
import javax.inject.Inject

@AndroidEntryPoint
class BuyerOfferSentCongratulationsFragment : Hilt_BuyerOfferSentCongratulationsFragment() {

    @Inject
    lateinit var homeNavigator: HomeNavigator

    /**
     * DialogFragment applies this style to the dialog window it creates.
     */
    override fun getTheme(): Int = fr.ixvator.design.R.style.Theme_Brikke_Light_Dialog_Modal

    /**
     * The UI is a ComposeView built on the fragment's context rather than an inflated layout, so
     * the inflater and container go unused.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = ComposeView(requireContext()).apply {
        setContent {
            LighthouseTheme {
                BuyerOfferSentCongratulationScreen(
                    onClose = { dismiss() },
                    onSecondaryButtonClicked = {
                        requireActivity().startActivity(
                            homeNavigator.newIntent(requireContext(), target = DiscoveryTarget),
                        )
                    },
                )
            }
        }
    }

    /**
     * This runs for every dismissal, including back presses and the close callback, and so the
     * host activity always ends with the dialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // It is called after super so the fragment's own dismissal handling finishes before the
        // activity does.
        requireActivity().finish()
    }

    companion object {
        /**
         * The tag is a fixed string, unlike the navigators, which use class names.
         */
        const val TAG = "BuyerOfferSentCongratulationsFragment"

        fun newInstance(): BuyerOfferSentCongratulationsFragment = BuyerOfferSentCongratulationsFragment()
    }
}
