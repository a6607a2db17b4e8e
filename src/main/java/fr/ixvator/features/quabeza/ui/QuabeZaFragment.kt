/*
 * Fills the modal views inherited from ModalFragment with the purchase feedback illustration,
 * title, description and main button label, and hides the secondary button. Closing starts the
 * home screen with the discovery target and finishes the host activity. The main button opens the
 * transaction feedback flow with the rating parameters passed in the fragment arguments, then
 * finishes the host with RESULT_OK.
 */
package fr.ixvator.features.quabeza.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import fr.ixvator.features.feedback.TransactionFeedbackNavigator
import fr.ixvator.features.quabeza.QuabeZaNavigator
import fr.ixvator.features.quabeza.R
import fr.ixvator.features.quabeza.mapper.toRatingFlowParam
import fr.ixvator.features.home.HomeNavigator
import fr.ixvator.navigationtarget.DiscoveryTarget
import javax.inject.Inject

/**
 * Fragment hosting the transaction modal for buyers information.
 */
@AndroidEntryPoint
class QuabeZaFragment : ModalFragment() {

    @Inject
    lateinit var homeNavigator: HomeNavigator

    @Inject
    lateinit var feedbackNavigator: TransactionFeedbackNavigator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getImageView().setImageResource(R.drawable.purchase_feedback_modal_illustration)
        getTitleTextView().setText(getString(R.string.purchase_feedback_modal_title))
        getDescriptionTextView().setText(getString(R.string.purchase_feedback_modal_description))
        getSecondaryButton().visibility = View.GONE
        getMainButton().setText(getString(R.string.purchase_feedback_trigger_modal_main_button))
        // No result is set here, so the caller receives the default RESULT_CANCELED.
        getCloseIcon().setOnClickListener {
            startActivity(homeNavigator.newIntent(requireActivity(), DiscoveryTarget))
            requireActivity().finish()
        }

        getMainButton().setOnClickListener {
            // Read at tap time: a missing arguments bundle or a missing "ratingFlowParam" entry
            // throws and crashes.
            val ratingFlowParam = requireNotNull(
                requireArguments().getParcelable<QuabeZaNavigator.PurchaseRatingFlow>("ratingFlowParam"),
            )
            startActivity(feedbackNavigator.newIntent(requireActivity(), ratingFlowParam.toRatingFlowParam()))
            // The result is set before finish so it reaches the caller.
            requireActivity().run {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
