/*
 * Shows SellerNextStepsScreen in a dialog-styled fragment and finishes the host activity when the
 * dialog goes away. newInstance stores the offer id, item type and counter-offer flag as a
 * MakeAnOfferNextStepsModel in the arguments. onCreateView first sends the proposal-displayed
 * event from those arguments, then returns a ComposeView with the screen, whose close action calls
 * dismiss and so reaches onDismiss.
 */
package fr.ixvator.features.negotiation.ui.sellernextsteps

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.compose.ui.platform.ComposeView
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.negotiation.tracking.NegotiationTracker
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.libraries.compose.theme.LighthouseTheme
import fr.ixvator.libraries.p2ptracker.negotiation.NegotiationTrackingData
import javax.inject.Inject
import fr.ixvator.design.R as LighthouseR

@AndroidEntryPoint
class SellerOfferNextStepsFragment : Hilt_SellerOfferNextStepsFragment() {

    /**
     * Injected by Hilt during attachment, before onCreateView calls trackScreenDisplayed.
     */
    @Inject
    lateinit var negotiationTracker: NegotiationTracker

    override fun getTheme(): Int = LighthouseR.style.Theme_Brikke_Light_Dialog_Modal

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Runs on every view creation, so a recreated view reports the display event again.
        trackScreenDisplayed()
        return ComposeView(requireContext()).apply {
            setContent {
                LighthouseTheme(false) {
                    SellerNextStepsScreen(
                        onClose = { dismiss() }
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any dismissal, from the screen's close action or otherwise, also ends the host activity.
        requireActivity().finish()
    }

    fun trackScreenDisplayed() {
        // With no arguments nothing is tracked; with arguments but no model under the key,
        // checkNotNull throws IllegalStateException.
        if (arguments != null) {
            val congratulationModel = requireNotNull(
                arguments?.let { bundle ->
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= 33) {
                        bundle.getParcelable(
                            "makeASingleOfferSellerCongratulation",
                            MakeAnOfferNextStepsModel::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getParcelable("makeASingleOfferSellerCongratulation")
                    }
                    checkNotNull(parcelable) {
                        "makeASingleOfferSellerCongratulation parcelable value is required but not present in the bundle."
                    } as MakeAnOfferNextStepsModel
                }
            )

            // Same event and flags as the sellerNextSteps destination: isSeller false,
            // counter-offer flag taken from the model.
            negotiationTracker.trackConfirmationOfferProposalDisplayed(
                NegotiationTrackingData(
                    offerId = congratulationModel.offerId,
                    isSeller = false,
                    isCounterOffer = congratulationModel.isCounterOffer,
                    itemType = congratulationModel.itemType
                )
            )
        }
    }

    companion object {
        const val TAG = "SellerOfferNextStepsFragment"

        fun newInstance(
            isCounterOffer: Boolean,
            offerId: String,
            itemTypeValue: String
        ): SellerOfferNextStepsFragment {
            return SellerOfferNextStepsFragment().apply {
                // This key must match the one trackScreenDisplayed reads, or the first view
                // creation throws.
                arguments = bundleOf(
                    "makeASingleOfferSellerCongratulation" to MakeAnOfferNextStepsModel(
                        offerId = offerId,
                        itemType = itemTypeValue,
                        isCounterOffer = isCounterOffer
                    )
                )
            }
        }
    }
}
